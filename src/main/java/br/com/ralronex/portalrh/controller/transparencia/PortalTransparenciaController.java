/*
 * Backs a flow-scoped transparency-portal page with a fixed flow of loading, selection and
 * reporting. iniciar loads the entity with id 1 and parses the configured starting competence. It
 * then reads entity parameters for the person responsible and four lists of class codes, fetches
 * the available competences, derives the years and picks a default year and month. Changing the
 * year rebuilds the month list, clears the month and reloads the competence's documents. Each of
 * the three report actions queries the facade with the selected year, month and classesEmissao,
 * builds a title, and then either returns a navigation outcome or shows a browser alert when
 * nothing comes back.
 */
package br.com.ralronex.portalrh.controller.transparencia;

import static br.com.ralronex.util.list.EloListUtils.safeIsEmpty;
import static br.com.ralronex.util.math.EloNumberUtils.isBiggerThanZero;
import static br.com.ralronex.util.string.EloStringUtils.safeTrim;
import static java.util.Objects.nonNull;
import static java.util.stream.Collectors.toList;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhExercicioMesEntity;
import br.com.ralronex.folha.domain.portalTransparencia.FolhaPagamentoMensalView;
import br.com.ralronex.folha.domain.portalTransparencia.RhDocumentoTransparenciaEntity;
import br.com.ralronex.folha.domain.portalTransparencia.ValoresExerciciosAnterioresView;
import br.com.ralronex.folha.domain.portalTransparencia.VerbasIndenizatoriasOutrasRemuneracoesTemporariasView;
import br.com.ralronex.folha.enumerator.ParametroEntidadeEnum;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.controller.UtilsController;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeGeral;
import br.com.ralronex.portalrh.facade.FacadeParametroEntidade;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.portalrh.facade.transparencia.FacadePortalTransparencia;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeEntity;
import br.com.ralronex.util.date.MesesEnum;
import br.com.ralronex.util.string.EloStringUtils;
import br.com.ralronex.util.string.PadOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.faces.context.FacesContext;

import org.primefaces.PrimeFaces;
import org.springframework.context.annotation.Scope;
import org.springframework.util.StringUtils;

/**
 * Fields keep their values between requests of the same flow, so a selection made on one request
 * is still there when a report action runs later.
 */
@Scope(value = "flow")
@EloController
public class PortalTransparenciaController extends EloLogger implements Serializable {
	
	private static final long serialVersionUID = -2898491189560287506L;
	/**
	 * Fixed labels for the four class groups, exposed only through the static getters below.
	 */
	private static final String DESCRICAO_CLASSES_MEMBROS_ATIVOS = "Membros Ativos";
	private static final String DESCRICAO_CLASSES_MEMBROS_INATIVOS = "Membros Inativos";
	private static final String DESCRICAO_CLASSES_SERVIDORES_ATIVOS = "Servidores Ativos";
	private static final String DESCRICAO_CLASSES_SERVIDORES_INATIVOS = "Servidores Inativos";
	
	/**
	 * Report rows, each list filled by its matching exibirRelatorio method and then read by the
	 * page that method navigates to.
	 */
	List<FolhaPagamentoMensalView> dadosFolhaPagamentoMensal;
	List<ValoresExerciciosAnterioresView> dadosValoresExerciciosAnteriores;
	List<VerbasIndenizatoriasOutrasRemuneracoesTemporariasView> dadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias;
	
	private EntidadeAiseEntity entidade;
	private RhFuncionarioVO responsavelInformacoes;
	
	/**
	 * Class codes per group taken from entity parameters; after carregarClassesEmissao none of
	 * these lists is empty, because a missing or blank parameter becomes a single -1.
	 */
	private List<Long> classesMembrosAtivos;
	private List<Long> classesMembrosInativos;
	private List<Long> classesServidoresAtivos;
	private List<Long> classesServidoresInativos;
	
	/**
	 * Competences returned by the facade from the starting competence onward; both listaExercicios
	 * and listaMeses are derived from this list.
	 */
	private List<RhExercicioMesEntity> listaCompetenciasDisponiveis;
	private List<Long> listaExercicios;
	private List<Long> listaMeses;
	
	/**
	 * Zero means no starting competence is configured, and setCompetenciaSelecionadaDefault then
	 * picks no default.
	 */
	private Long exercicioInicial = 0L;
	private Long mesInicial = 0L;
	
	/**
	 * Bound from the page; carregarMesesExercicio resets mesSelecionado whenever the year changes.
	 */
	private Long exercicioSelecionado;
	private Long mesSelecionado;
	
	/**
	 * Class codes and their label for the report being emitted, set through the setters and passed
	 * unchanged to the report queries.
	 */
	private List<Long> classesEmissao;
	private String descricaoClassesEmissao;
	
	private String descricaoRelatorioTransparencia;
	
	private List<RhDocumentoTransparenciaEntity> listaDocumentosCompetencia;
	
	private Long activeTabPrincipal = 0L;
	
	public static String getDescricaoClassesMembrosAtivos() {
		return DESCRICAO_CLASSES_MEMBROS_ATIVOS;
	}
	
	public static String getDescricaoClassesMembrosInativos() {
		return DESCRICAO_CLASSES_MEMBROS_INATIVOS;
	}
	
	public static String getDescricaoClassesServidoresAtivos() {
		return DESCRICAO_CLASSES_SERVIDORES_ATIVOS;
	}
	
	public static String getDescricaoClassesServidoresInativos() {
		return DESCRICAO_CLASSES_SERVIDORES_INATIVOS;
	}
	
	/**
	 * Order matters: every later step uses entidade.getId(), carregarCompetencias needs
	 * exercicioInicial and mesInicial, and the default selection reads listaExercicios. Any
	 * exception is logged and swallowed, so the page still opens with whatever was loaded before
	 * the failure.
	 */
	public void iniciar() {
		try {
			carregarEntidade();
			carregarParametroCompetenciaInicial();
			carregarParametrosEntidade();
			
			carregarCompetenciasDisponiveis();
			carregarListaExercicios();
			setCompetenciaSelecionadaDefault();
		} catch (Exception e) {
			logger.error("Erro ao carregar os dados na abertura da tela", e);
		}
	}
	
	private void carregarParametrosEntidade() throws BaseException {
		carregarResponsavelInformacoes();
		carregarClassesEmissao();
	}
	
	private void carregarClassesEmissao() throws BaseException {
		classesMembrosAtivos = getListaClassesByParametroEntidade(ParametroEntidadeEnum.CLASSESMEMBROSATIVOSTRANSP);
		classesMembrosInativos = getListaClassesByParametroEntidade(ParametroEntidadeEnum.CLASSESMEMBROSINATIVOSTRANSP);
		classesServidoresAtivos = getListaClassesByParametroEntidade(ParametroEntidadeEnum.CLASSESSERVIDORESATIVOSTRANSP);
		classesServidoresInativos = getListaClassesByParametroEntidade(ParametroEntidadeEnum.CLASSESSERVIDORESINATIVOSTRANSP);
	}
	
	/**
	 * Looks up the parameter for the entity and parses its value; a missing parameter or one with
	 * no numbers yields an immutable singleton [-1], so callers never get an empty list. For
	 * example, "3;7" gives [3, 7] and "" gives [-1].
	 */
	private List<Long> getListaClassesByParametroEntidade(ParametroEntidadeEnum parametroEntidade) throws BaseException {
		List<Long> listaRetorno = new ArrayList<>();
		ParametroEntidadeEntity parametro = SpringContext.getBean(FacadeParametroEntidade.class).consultaParametroEntidade(entidade.getId(), parametroEntidade.name());
		if (nonNull(parametro)) {
			listaRetorno = getListaNumericaByParametroEntidade(parametro.getValor());
		}
		if (listaRetorno.size() == 0) {
			listaRetorno = Collections.singletonList(-1L);
		}
		return listaRetorno;
	}
	
	/**
	 * When the parameter exists, the employee is loaded by the value read as a number, with a null
	 * value turned into -1. A non-numeric value throws NumberFormatException up to iniciar.
	 * Without the parameter, responsavelInformacoes stays null.
	 */
	private void carregarResponsavelInformacoes() throws BaseException {
		ParametroEntidadeEntity parametro = SpringContext.getBean(FacadeParametroEntidade.class).consultaParametroEntidade(entidade.getId(), ParametroEntidadeEnum.MATRICULARESPONSAVELINFOTRANSP.name());
		if (nonNull(parametro)) {
			responsavelInformacoes = SpringContext.getBean(FacadeRhFuncionario.class).carregarRhFuncionarioVO(entidade.getId(), Long.valueOf(Optional.ofNullable(parametro.getValor()).orElse("-1")));
		}
	}
	
	/**
	 * An existing positive year and month are left as they are. A default needs a configured start
	 * and at least one competence. The first year is the newest, since listaExercicios is sorted
	 * descending, and the last month is the latest, since listaMeses is ascending. With 11/2023,
	 * 12/2023 and 1/2024 available, the result is year 2024, month 1.
	 */
	private void setCompetenciaSelecionadaDefault() {
		if (isBiggerThanZero(exercicioSelecionado) && isBiggerThanZero(mesSelecionado)) return;
		if (!isBiggerThanZero(exercicioInicial) || !isBiggerThanZero(mesInicial) || safeIsEmpty(listaCompetenciasDisponiveis)) return;
		
		exercicioSelecionado = listaExercicios.get(0);
		// carregarMesesExercicio clears mesSelecionado, and its document load finds no month, so
		// documents are loaded again at the end once the month is set.
		carregarMesesExercicio();
		mesSelecionado = listaMeses.get(listaMeses.size() - 1);
		carregarDocumentosCompetencia();
	}
	
	/**
	 * The list is cleared first so an incomplete selection or a failed query leaves no documents
	 * from an earlier competence. On BaseException the list stays null and an error message is
	 * added for the component mensagensForm.
	 */
	public void carregarDocumentosCompetencia() {
		listaDocumentosCompetencia = null;
		if (isBiggerThanZero(exercicioSelecionado) && isBiggerThanZero(mesSelecionado)) {
			try {
				listaDocumentosCompetencia = SpringContext.getBean(FacadePortalTransparencia.class).buscarDocumentosCompetencia(exercicioSelecionado, mesSelecionado);
			} catch (BaseException e) {
				logger.error("Erro ao carregar os documentos da competência selecionada para a central de documentos", e);
				ShowMessage.addErrorMessage("mensagensForm", "Erro ao carregar os documentos da competência selecionada para a central de documentos");
			}
		}
	}
	
	private void carregarEntidade() throws BaseException {
		entidade = SpringContext.getBean(FacadeGeral.class).getEntidadeById(1l);
	}
	
	/**
	 * Expects month/year, e.g. "03/2020" giving mesInicial 3 and exercicioInicial 2020. A null or
	 * blank value leaves both at 0. A value without "/" or with non-numeric parts throws, and
	 * iniciar catches it.
	 */
	private void carregarParametroCompetenciaInicial() throws BaseException {
		String parametro = UtilsController.carregarValorParametroPortalRH(entidade, ParametroPortalRHEnum.COMPETENCIA_INICIAL_PORTAL_TRANSPARENCIA);
		if (nonNull(parametro) && !safeTrim(parametro).equals("")) {
			String[] parametros = parametro.split("/");
			mesInicial = Long.parseLong(parametros[0]);
			exercicioInicial = Long.parseLong(parametros[1]);		
		}
	}
	
	/**
	 * Distinct years, newest first: competences in 2023, 2023 and 2024 give [2024, 2023]. The list
	 * is null when there are no competences.
	 */
	private void carregarListaExercicios() {
	    listaExercicios = null;
	    if (!safeIsEmpty(listaCompetenciasDisponiveis)) {
	         listaExercicios = listaCompetenciasDisponiveis.stream().map(p -> p.getId().getExercicio()).collect(toList()).stream().distinct().collect(toList());
	         listaExercicios.sort(Comparator.reverseOrder());
	    }
	}
	
	private void carregarCompetenciasDisponiveis() throws BaseException {
		listaCompetenciasDisponiveis = SpringContext.getBean(FacadePortalTransparencia.class).carregarCompetencias(entidade.getId(), exercicioInicial, mesInicial);
	}
	
	/**
	 * Clearing mesSelecionado keeps an old month from being paired with the new year. Months of
	 * the chosen year are sorted ascending. The closing document load then only clears the list,
	 * because the month is now null.
	 */
	public void carregarMesesExercicio() {
	    listaMeses = null; mesSelecionado = null;
	    if (isBiggerThanZero(exercicioSelecionado)) {
	         listaMeses = listaCompetenciasDisponiveis.stream().filter(p -> p.getId().getExercicio().equals(exercicioSelecionado)).map(p -> p.getId().getMes()).collect(toList());
	         listaMeses.sort(Comparator.naturalOrder());
	    }
	    carregarDocumentosCompetencia();
	}
	
	/**
	 * The month name is lowercased and its first letter capitalized. A month unknown to MesesEnum
	 * gives an empty string.
	 */
	public String getDescricaoMes(Long mes) {
	    return StringUtils.capitalize(Optional.ofNullable(MesesEnum.descricaoMes(mes.intValue())).orElse("").toLowerCase());
	}
	
	/**
	 * Reads the request parameter validarCompetencia. Boolean.valueOf is true only for "true" in
	 * any letter case, so a missing or other value gives false.
	 */
	public Boolean validarExercicioCompetenciaSelecionada() {
		final FacesContext fc = FacesContext.getCurrentInstance();
		final Map<String, String> params = fc.getExternalContext().getRequestParameterMap();
		
		final String parametro = Optional.ofNullable(params.get("validarCompetencia")).orElse("false"); 
		
		return Boolean.valueOf(parametro);
	}
	
	/**
	 * The title is set before the empty check, so it is updated even when no rows come back. On
	 * empty data a JavaScript alert is run and an empty outcome is returned instead of the report
	 * page's outcome. A BaseException from the facade propagates to the caller.
	 */
	public String exibirRelatorioDadosFolhaPagamentoMensal() throws BaseException {
		dadosFolhaPagamentoMensal = SpringContext.getBean(FacadePortalTransparencia.class).buscarDadosFolhaPagamentoMensal(entidade.getId(), exercicioSelecionado, mesSelecionado, classesEmissao);
	    setDescricaoRelatorioTransparencia("Folha de Pagamento Mensal", descricaoClassesEmissao);
	    if (safeIsEmpty(dadosFolhaPagamentoMensal)) {
	         PrimeFaces.current().executeScript("alert('Informações não disponíveis para consulta');");
	         return "";
	    }
		return "toTranspFolhaPagamentoMensal";
	}
	
	/**
	 * Same query, title and empty-data steps as the monthly payroll report, for prior-year
	 * amounts.
	 */
	public String exibirRelatorioValoresReferentesExerciciosAnteriores() throws BaseException {
		dadosValoresExerciciosAnteriores = SpringContext.getBean(FacadePortalTransparencia.class).buscarDadosValoresExerciciosAnteriores(entidade.getId(), exercicioSelecionado, mesSelecionado, classesEmissao);
		setDescricaoRelatorioTransparencia("Valores Referentes a Exercícios Anteriores", descricaoClassesEmissao);
		if (safeIsEmpty(dadosValoresExerciciosAnteriores)) {
	         PrimeFaces.current().executeScript("alert('Informações não disponíveis para consulta');");
	         return "";
	    }
		return "toTranspValoresExerciciosAnteriores";
	}
	
	/**
	 * Same query, title and empty-data steps, for indemnity and other temporary payments.
	 */
	public String exibirRelatorioVerbasIndenizatoriasOutrasRemuneracoesTemporarias() throws BaseException {
		dadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias = SpringContext.getBean(FacadePortalTransparencia.class).buscarDadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias(entidade.getId(), exercicioSelecionado, mesSelecionado, classesEmissao);
		setDescricaoRelatorioTransparencia("Valores Referentes a Verbas Indenizatórias e Outras Remunerações Temporárias", descricaoClassesEmissao);
		if (safeIsEmpty(dadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias)) {
	         PrimeFaces.current().executeScript("alert('Informações não disponíveis para consulta');");
	         return "";
	    }
		return "toTranspVerbasIndenizatoriasOutrasRemuneracoesTemporarias";
	}
	
	/**
	 * Builds "report of month of year - Lista Alfabética - classes", with the month name passed
	 * through formatarNome. mesSelecionado must be non-null, since intValue is called on it.
	 */
	public void setDescricaoRelatorioTransparencia(String descricaoRelatorio, String descricaoClasses) {
		descricaoRelatorioTransparencia = String.format("%s de %s de %s - Lista Alfabética - %s", 
				descricaoRelatorio,
				EloStringUtils.formatarNome(Optional.ofNullable(MesesEnum.descricaoMes(mesSelecionado.intValue())).orElse("")),
				exercicioSelecionado,
				descricaoClasses);
	}

	/**
	 * Returns an empty string when no responsible person was loaded.
	 */
	public String getNomeResponsavelInformacoes() {
		if (nonNull(responsavelInformacoes)) {
			return EloStringUtils.formatarNome(responsavelInformacoes.getNome());
		}
		return "";
	}
	
	/**
	 * Trims the whole value, splits it on ";" and drops blank pieces: " 1;;2 " gives [1, 2].
	 * Pieces are not trimmed before parsing, so "1; 2" throws NumberFormatException.
	 */
	private List<Long> getListaNumericaByParametroEntidade(final String valorParametroEntidade) {
		String[] listaValores = Optional.ofNullable(valorParametroEntidade).orElse("").trim().split(";");
		
		// an empty parameter value yields an empty list instead of failing to parse
		return Arrays
			.stream(listaValores)
			.filter(valor -> !valor.trim().isEmpty())
			.map(Long::parseLong)
			.collect(Collectors.toList());
	}
	
	/**
	 * The month is left-padded with zeros to two digits, so month 3 of 2024 reads "03/2024".
	 */
	public String getDescricaoCompetenciaDados() {
		return EloStringUtils.pad(String.valueOf(mesSelecionado), PadOption.LEFT, 2, "0".charAt(0)) + "/" + String.valueOf(exercicioSelecionado);
	}

	
	/**
	 * The accessors below are the properties the page binds; they do no loading or validation.
	 */
	public List<FolhaPagamentoMensalView> getDadosFolhaPagamentoMensal() {
		return dadosFolhaPagamentoMensal;
	}

	public List<ValoresExerciciosAnterioresView> getDadosValoresExerciciosAnteriores() {
		return dadosValoresExerciciosAnteriores;
	}

	public List<VerbasIndenizatoriasOutrasRemuneracoesTemporariasView> getDadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias() {
		return dadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias;
	}

	public EntidadeAiseEntity getEntidade() {
		return entidade;
	}

	public RhFuncionarioVO getResponsavelInformacoes() {
		return responsavelInformacoes;
	}

	public List<Long> getClassesMembrosAtivos() {
		return classesMembrosAtivos;
	}

	public List<Long> getClassesMembrosInativos() {
		return classesMembrosInativos;
	}

	public List<Long> getClassesServidoresAtivos() {
		return classesServidoresAtivos;
	}

	public List<Long> getClassesServidoresInativos() {
		return classesServidoresInativos;
	}

	public List<RhExercicioMesEntity> getListaCompetenciasDisponiveis() {
		return listaCompetenciasDisponiveis;
	}

	public List<Long> getListaExercicios() {
		return listaExercicios;
	}

	public List<Long> getListaMeses() {
		return listaMeses;
	}

	public Long getExercicioInicial() {
		return exercicioInicial;
	}

	public Long getMesInicial() {
		return mesInicial;
	}

	public Long getExercicioSelecionado() {
		return exercicioSelecionado;
	}

	public Long getMesSelecionado() {
		return mesSelecionado;
	}

	public List<Long> getClassesEmissao() {
		return classesEmissao;
	}

	public String getDescricaoClassesEmissao() {
		return descricaoClassesEmissao;
	}

	public String getDescricaoRelatorioTransparencia() {
		return descricaoRelatorioTransparencia;
	}

	public List<RhDocumentoTransparenciaEntity> getListaDocumentosCompetencia() {
		return listaDocumentosCompetencia;
	}

	public Long getActiveTabPrincipal() {
		return activeTabPrincipal;
	}

	public void setDadosFolhaPagamentoMensal(List<FolhaPagamentoMensalView> dadosFolhaPagamentoMensal) {
		this.dadosFolhaPagamentoMensal = dadosFolhaPagamentoMensal;
	}

	public void setDadosValoresExerciciosAnteriores(List<ValoresExerciciosAnterioresView> dadosValoresExerciciosAnteriores) {
		this.dadosValoresExerciciosAnteriores = dadosValoresExerciciosAnteriores;
	}

	public void setDadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias(List<VerbasIndenizatoriasOutrasRemuneracoesTemporariasView> dadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias) {
		this.dadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias = dadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias;
	}

	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	public void setResponsavelInformacoes(RhFuncionarioVO responsavelInformacoes) {
		this.responsavelInformacoes = responsavelInformacoes;
	}

	public void setClassesMembrosAtivos(List<Long> classesMembrosAtivos) {
		this.classesMembrosAtivos = classesMembrosAtivos;
	}

	public void setClassesMembrosInativos(List<Long> classesMembrosInativos) {
		this.classesMembrosInativos = classesMembrosInativos;
	}

	public void setClassesServidoresAtivos(List<Long> classesServidoresAtivos) {
		this.classesServidoresAtivos = classesServidoresAtivos;
	}

	public void setClassesServidoresInativos(List<Long> classesServidoresInativos) {
		this.classesServidoresInativos = classesServidoresInativos;
	}

	public void setListaCompetenciasDisponiveis(List<RhExercicioMesEntity> listaCompetenciasDisponiveis) {
		this.listaCompetenciasDisponiveis = listaCompetenciasDisponiveis;
	}

	public void setListaExercicios(List<Long> listaExercicios) {
		this.listaExercicios = listaExercicios;
	}

	public void setListaMeses(List<Long> listaMeses) {
		this.listaMeses = listaMeses;
	}

	public void setExercicioInicial(Long exercicioInicial) {
		this.exercicioInicial = exercicioInicial;
	}

	public void setMesInicial(Long mesInicial) {
		this.mesInicial = mesInicial;
	}

	/**
	 * Setting the year here does not rebuild the months or documents; carregarMesesExercicio does
	 * that.
	 */
	public void setExercicioSelecionado(Long exercicioSelecionado) {
		this.exercicioSelecionado = exercicioSelecionado;
	}

	public void setMesSelecionado(Long mesSelecionado) {
		this.mesSelecionado = mesSelecionado;
	}

	/**
	 * classesEmissao is set only through this setter and goes unchanged into all three report
	 * queries.
	 */
	public void setClassesEmissao(List<Long> classesEmissao) {
		this.classesEmissao = classesEmissao;
	}

	public void setDescricaoClassesEmissao(String descricaoClassesEmissao) {
		this.descricaoClassesEmissao = descricaoClassesEmissao;
	}

	/**
	 * This overload stores the text as given, unlike the two-argument version, which formats it
	 * from the current selection.
	 */
	public void setDescricaoRelatorioTransparencia(String descricaoRelatorioTransparencia) {
		this.descricaoRelatorioTransparencia = descricaoRelatorioTransparencia;
	}

	public void setListaDocumentosCompetencia(List<RhDocumentoTransparenciaEntity> listaDocumentosCompetencia) {
		this.listaDocumentosCompetencia = listaDocumentosCompetencia;
	}

	public void setActiveTabPrincipal(Long activeTabPrincipal) {
		this.activeTabPrincipal = activeTabPrincipal;
	}
	
}
