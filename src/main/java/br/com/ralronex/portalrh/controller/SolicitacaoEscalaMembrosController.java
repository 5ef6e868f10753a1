/*
 * Backs a page where the logged-in employee records proof for a duty scale they were assigned to.
 * iniciar loads the scale types for the employee's entity. Picking a type and calling
 * filtrarEscala lists the employee's scales that match it. Choosing one and calling preencherDatas
 * copies its dates, counts the days and looks up the comarca of titularity. salvarEscalas turns
 * the form fields into one proof entry, marks the scale as proved, saves it, recalculates day
 * balances and then clears the screen whatever the outcome. All state lives in flow-scoped fields,
 * and filtrarEscala and the comarca lookup read funcionarioWeb, so iniciar must run before them.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaMembroComprovacaoEntity;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhTipoEscalaEntity;
import br.com.ralronex.folha.enumerator.SituacaoEscalaMembroEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.RequisicaoException;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRhEscalaMembro;
import br.com.ralronex.portalrh.filter.FiltroTitularizacaoDesignacao;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.math.EloNumberUtils;

import com.beust.jcommander.internal.Lists;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.faces.context.FacesContext;

import org.primefaces.event.FileUploadEvent;
import org.springframework.context.annotation.Scope;

@Scope("flow")
@EloController
public class SolicitacaoEscalaMembrosController extends EloLogger implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Situation code a scale must carry to pass filtrarEscala; it is compared with equals, so a
	 * null situation never matches.
	 */
	private static final Long SITUACAO_ESCALADO = 1L;
	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	private RhFuncionarioWebEntity funcionarioWeb;
	private List<RhEscalaMembroEntity> escalas;
	/**
	 * Proof entries built by adicionar and attached to escalaMembro on save; salvarEscalas empties
	 * it in its finally block.
	 */
	private List<RhEscalaMembroComprovacaoEntity> escalaMembros = Lists.newArrayList();
	private List<RhTipoEscalaEntity> tipos = Lists.newArrayList();
	private RhEscalaMembroEntity escalaMembro;
	private RhTipoEscalaEntity tipoSelecionado;

	private Date dataInicio;
	private Date dataFim;
	private int qtdDiasEscala;
	private String observacao;
	private FiltroTitularizacaoDesignacao filtro;
	private String comarcaTitularidade;
	private EloArquivoEntity eloArquivo;
	private String nomeArquivo;
	private Long anoResolucao;
	private Long numeroResolucao;

	/**
	 * Casts the logged-in user to RhFuncionarioWebEntity, so any other user type fails here, then
	 * loads the scale types for the entity id reached through the employee's id.
	 */
	public void iniciar() throws BaseException {
		funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();

		tipos = SpringContext.getBean(FacadeRhEscalaMembro.class)
		      .carregarTiposEscala(funcionarioWeb.getRhFuncionario().getId().getEntidade().getId());
	}

	/**
	 * Validation runs first, so nothing is added while dataFim is in the future, and a null
	 * dataFim fails inside it. The entry copies the selected scale, the dates, the note and the
	 * current time; limparCampos then empties the form so the next entry starts blank.
	 */
	public void adicionar() throws ValidacaoException {
		validarPeriodoPermitidoRequisicao();
		Date dataAtual = new Date();
		RhEscalaMembroComprovacaoEntity escalaComp = new RhEscalaMembroComprovacaoEntity();
		escalaComp.setEscalaMembro(escalaMembro);
		escalaComp.setDataInicio(dataInicio);
		escalaComp.setDataFim(dataFim);
		escalaComp.setObservacao(observacao);
		escalaComp.setDataCadastro(dataAtual);
		escalaMembros.add(escalaComp);

		limparCampos();
	}

	/**
	 * adicionar runs first, so the fields on screen always become the last entry, and a validation
	 * failure there skips the save. The scale is saved before processarSaldoDias recalculates the
	 * balance from its entity, type code and id.
	 */
	public void salvarEscalas()  {
		try {
			adicionar();
			escalaMembro.setSituacao(SituacaoEscalaMembroEnum.COMPROVADO.getCodigo());
			escalaMembro.setEscalaMembroComprovacao(escalaMembros);
			SpringContext.getBean(FacadeRhEscalaMembro.class).salvarEscala(escalaMembro);
			SpringContext.getBean(FacadeRhEscalaMembro.class).processarSaldoDias(escalaMembro.getEntidade(), escalaMembro.getTipoEscala().getTipoEscala(), escalaMembro.getEscalaMembro());
			ShowMessage.addInfoMessage("mensagem", "Aviso! Comprovação de Escala salva!");
		}catch (RequisicaoException e) {
			ShowMessage.mostrarErro("mensagem", e.getMessage());
			logger.error(e);
		} catch (ValidacaoException ve){
			// Validation problems are shown as messages only, without logging.
			ShowMessage.mostrarErrosValidacao("mensagem", ve.getMensagens());
		} catch (BaseException e) {
			ShowMessage.mostrarErro("mensagem", "Erro ao salvar a comprovação " + e.getMessage());
			logger.error(e);
		}
		finally{
			// Runs on success and on failure, so after a failed save the user must pick the scale
			// and enter the fields again.
			limparTela();
			escalaMembros.clear();
		}
	}

	/**
	 * Resets only the form fields; the selected scale, type, file and resolution stay until
	 * limparTela.
	 */
	private void limparCampos() {
		dataInicio = null;
		dataFim = null;
		observacao = null;
		qtdDiasEscala = 0;
		comarcaTitularidade = null;
	}

	/**
	 * Gathers messages into one ValidacaoException, and lancarException decides from them whether
	 * to throw. The message names the day after dataFim as the first allowed date: a dataFim on
	 * the 10th gives the 11th.
	 */
	private void validarPeriodoPermitidoRequisicao() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (dataFim.after(new Date())) {
			ve.adicionarMensagem("A comprovação pode ser realizada a partir de " + UtilsController.formatarData(EloDateUtils.addDay(dataFim, 1)));
		}
		ve.lancarException();
	}

	/**
	 * Label "type description - start - end" for a scale; needs a non-null tipoEscala.
	 */
	public String getDescricaoPlantao(RhEscalaMembroEntity escala) {
		return escala.getTipoEscala().getDescricao() + " - " + UtilsController.formatarData(escala.getDataInicio()) + " - " + UtilsController.formatarData(escala.getDataFim());
	}

	/**
	 * Starts at 0 so a missing date leaves no stale count. When both dates are set,
	 * tipoSelecionado is read without a null check. If daysBetween gives 4, a type that counts the
	 * first day yields 5, otherwise 4.
	 */
	private void calcularQtdDiasEscala() {
		qtdDiasEscala = 0;
		if (Objects.nonNull(dataInicio) && Objects.nonNull(dataFim)) {
			qtdDiasEscala = EloDateUtils.daysBetween(dataInicio, dataFim) + ( SimNaoEnum.equalSim(tipoSelecionado.getConsideraPrimeiroDiaSaldo()) ? 1 : 0);
		}
	}

	/**
	 * Events without a file or content are ignored. The upload is only held in eloArquivo in
	 * memory. nomeArquivo is not reset by limparTela, so it keeps the last uploaded name.
	 */
	public void handleFileUpload(FileUploadEvent event) {
		if (event.getFile() != null && event.getFile().getContent() != null) {
			eloArquivo = new EloArquivoEntity();
			eloArquivo.setNome(event.getFile().getFileName());
			eloArquivo.setDataCriacao(new Date());

			eloArquivo.getContent().withArquivo(eloArquivo)
					.withBinary(event.getFile().getContent());

			nomeArquivo = eloArquivo.getNome();
		}
	}

	/**
	 * Returns the description of the first regional found for the scale's regional id. It returns
	 * "" when there is no scale, when the id is not above zero, or when the lookup throws a
	 * BaseException, which is logged.
	 */
	public String getDescricaoRegional()  {
		try {
			if (Objects.nonNull(escalaMembro) && EloNumberUtils.isBiggerThanZero(escalaMembro.getRegional())) {
				return SpringContext.getBean(FacadeRhEscalaMembro.class).getListaAgrupamentoRegionalVOByListaID(Collections.singletonList(escalaMembro.getRegional())).get(0).getDescricao();
			}
		} catch (BaseException e){
			logger.error("Erro ao buscar a descrição da regional",e);
		}
	return "";
	}

	private void carregarComarcaTitularidade() {
		try {
			// Reset first, so a skipped or failed lookup leaves null instead of the previous
			// scale's comarca.
			comarcaTitularidade = null;
			if (Objects.nonNull(escalaMembro)) {
				comarcaTitularidade = SpringContext.getBean(FacadeRhEscalaMembro.class).carregarComarcaTitularidade(getFiltroTitularizacaoDesignacao()).getComarcaForo();
			}
		} catch (BaseException e) {
			logger.error("Erro ao carregar a comarca de titularidade", e);
		}
	}

	/**
	 * Builds a new filter on each call and keeps it in filtro. It uses the selected scale's own
	 * dates, not the edited form dates.
	 */
	private FiltroTitularizacaoDesignacao getFiltroTitularizacaoDesignacao() {
		filtro = new FiltroTitularizacaoDesignacao();
		filtro.setFuncionario(funcionarioWeb.getRhFuncionario());
		filtro.setDataInicio(escalaMembro.getDataInicio());
		filtro.setDataFim(escalaMembro.getDataFim());
		return filtro;
	}

	/**
	 * Refreshes the derived day count and comarca; preencherDatas calls it after a selection.
	 */
	public void atualizarInformacoes() {
		calcularQtdDiasEscala();
		carregarComarcaTitularidade();
	}

	/**
	 * Clears the whole screen, the form fields included, through limparCampos.
	 */
	private void limparTela() {
		escalaMembro = null;
		numeroResolucao = null;
		anoResolucao = null;
		eloArquivo = null;
		tipoSelecionado = null;
		limparCampos();
	}

	/**
	 * Clears the selection first so a scale from the previous list is not left chosen. It loads
	 * every scale for the entity and matricula, then keeps those whose type equals
	 * tipoSelecionado, whose situation is 1 and whose type allows proof. If the load throws, the
	 * error is logged and escalas keeps its previous contents.
	 */
	public void filtrarEscala() {
		try {
			escalaMembro = null;
			limparCampos();
			escalas = SpringContext.getBean(FacadeRhEscalaMembro.class).carregarEscalas(funcionarioWeb.getRhFuncionario().getId().getEntidade().getId()
			, funcionarioWeb.getRhFuncionario().getId().getMatricula(),false);
			escalas = escalas.stream().filter(e -> e.getTipoEscala().equals(tipoSelecionado) && SITUACAO_ESCALADO.equals(e.getSituacao())
			&& e.getTipoEscala().isPermiteComprovacao()).collect(Collectors.toList());
		} catch (BaseException ex) {
			logger.error("Erro ao carregar escalas",ex);
		}
	}

	/**
	 * A null selection clears both dates, so the day count becomes 0.
	 */
	public void preencherDatas() {
		dataInicio = Objects.nonNull(escalaMembro) ? escalaMembro.getDataInicio() : null;
		dataFim = Objects.nonNull(escalaMembro) ? escalaMembro.getDataFim(): null;
		atualizarInformacoes();
	}

	/**
	 * True only when the current request carries the parameter of the save button
	 * formEscalaMembros:btnSalvarComprovacao.
	 */
	public Boolean salvandoComprovacao() {
		FacesContext fc = FacesContext.getCurrentInstance();
		Map<String, String> params = fc.getExternalContext().getRequestParameterMap();
		return Objects.nonNull(params.get("formEscalaMembros:btnSalvarComprovacao"));
	}


	public AuthenticationProviderAise getAuthenticationProviderAise() {
		return authenticationProviderAise;
	}

	public RhFuncionarioWebEntity getFuncionarioWeb() {
		return funcionarioWeb;
	}

	public List<RhEscalaMembroEntity> getEscalas() {
		return escalas;
	}

	public List<RhEscalaMembroComprovacaoEntity> getEscalaMembros() {
		return escalaMembros;
	}

	public List<RhTipoEscalaEntity> getTipos() {
		return tipos;
	}

	public RhEscalaMembroEntity getEscalaMembro() {
		return escalaMembro;
	}

	public RhTipoEscalaEntity getTipoSelecionado() {
		return tipoSelecionado;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public Date getDataFim() {
		return dataFim;
	}

	/**
	 * Only recalculated by atualizarInformacoes and reset by limparCampos; the setter overwrites
	 * it directly.
	 */
	public int getQtdDiasEscala() {
		return qtdDiasEscala;
	}

	public String getObservacao() {
		return observacao;
	}

	public FiltroTitularizacaoDesignacao getFiltro() {
		return filtro;
	}

	public String getComarcaTitularidade() {
		return comarcaTitularidade;
	}

	public EloArquivoEntity getEloArquivo() {
		return eloArquivo;
	}

	public String getNomeArquivo() {
		return nomeArquivo;
	}

	public Long getAnoResolucao() {
		return anoResolucao;
	}

	public Long getNumeroResolucao() {
		return numeroResolucao;
	}


	public void setAuthenticationProviderAise(AuthenticationProviderAise authenticationProviderAise) {
		this.authenticationProviderAise = authenticationProviderAise;
	}

	public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;
	}

	public void setEscalas(List<RhEscalaMembroEntity> escalas) {
		this.escalas = escalas;
	}

	/**
	 * Replaces the list that adicionar appends to and that salvarEscalas clears.
	 */
	public void setEscalaMembros(List<RhEscalaMembroComprovacaoEntity> escalaMembros) {
		this.escalaMembros = escalaMembros;
	}

	public void setTipos(List<RhTipoEscalaEntity> tipos) {
		this.tipos = tipos;
	}

	public void setEscalaMembro(RhEscalaMembroEntity escalaMembro) {
		this.escalaMembro = escalaMembro;
	}

	public void setTipoSelecionado(RhTipoEscalaEntity tipoSelecionado) {
		this.tipoSelecionado = tipoSelecionado;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}

	public void setQtdDiasEscala(int qtdDiasEscala) {
		this.qtdDiasEscala = qtdDiasEscala;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public void setFiltro(FiltroTitularizacaoDesignacao filtro) {
		this.filtro = filtro;
	}

	public void setComarcaTitularidade(String comarcaTitularidade) {
		this.comarcaTitularidade = comarcaTitularidade;
	}

	public void setEloArquivo(EloArquivoEntity eloArquivo) {
		this.eloArquivo = eloArquivo;
	}

	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}

	public void setAnoResolucao(Long anoResolucao) {
		this.anoResolucao = anoResolucao;
	}

	public void setNumeroResolucao(Long numeroResolucao) {
		this.numeroResolucao = numeroResolucao;
	}
}
