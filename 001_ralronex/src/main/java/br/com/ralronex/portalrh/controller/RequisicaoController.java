package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAfastamentoGrauParentescoEntity;
import br.com.ralronex.folha.domain.RhDependenteEntity;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.folha.domain.RhEstagiarioRecessoEntity;
import br.com.ralronex.folha.domain.RhFeriasEntity;
import br.com.ralronex.folha.domain.RhFuncaoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLicencaPremioEntity;
import br.com.ralronex.folha.domain.RhLocalDeTrabalhoEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhProgramacaoFeriasEntity;
import br.com.ralronex.folha.domain.RhProgramacaoPremioEntity;
import br.com.ralronex.folha.domain.RhReqPortalRhInfoGenerica;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoPK;
import br.com.ralronex.folha.domain.RhRequisicaoPontoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoTramiteEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.folha.enumerator.SituacaoRequisicaoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.LicencaPremioVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.domain.vo.RhMovimentacaoPessoalVO;
import br.com.ralronex.portalrh.exception.FuncionarioException;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeLogin;
import br.com.ralronex.portalrh.facade.FacadeRequisicao;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;
import org.springframework.context.annotation.Scope;

/**
 * State lives for the length of the flow, which is why the class is Serializable and fixes
 * serialVersionUID.
 */
@Scope("flow")
@EloController
public class RequisicaoController extends EloLogger implements Serializable {
	
	private static final long serialVersionUID = -1548032515447867867L;

	private static final int SITUACAO_AQUISITIVO_EM_ABERTO = 0;

	private static final String POSSUI_BANCO_FERIAS = "SIM";

	private static final String SIM = "S";
	private static final String NAO = "N";

	private static final long RESPONSAVEL_LOTACAO = 1L;

	private static final String NEW_LINE = "\r\n";

	private static final long MOVIMENTACAO_FERIAS = 56L;
	private static final long MOVIMENTACAO_LICENCA_PREMIO = 16;
	private static final long DIAS_CALCULO_MES = 30;
	/**
	 * At 2.5 days per avo, 12 avos give 30 days, the same as DIAS_CALCULO_MES. 4 avos give 10
	 * days.
	 */
	private static final double DIAS_DIREITO_RECESSO_POR_AVO = 2.5;

	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	private RhFuncionarioWebEntity funcionarioWeb;
	private List<RhRequisicaoEntity> historicoRequisicoes;

	private RhRequisicaoEntity requisicao;

	private List<RhTipoRequisicaoEntity> tiposRequisicao;

	private RhTipoRequisicaoEntity tipoRequisicaoSelecionado;
	private String situacaoRequisicao;

	private RhRequisicaoTramiteEntity tramite;
	private List<RhRequisicaoTramiteEntity> tramites;
	private Boolean usuarioLogadoIgualUsuarioRequisicao;



	private List<RhFuncionarioEntity> listaRhFuncionario;

	private RhFuncionarioEntity funcionarioSelecionado;
	private List<RhFuncionarioVO> listaTodosRhFuncionario;

	private boolean cpfComVariasMatriculas = false;

	private String descricaoTramite;
	private boolean habilitaCampoDescricaoTramite;

	private PeriodoAquisitivoVO periodoAquisitivo;
	private PeriodoAquisitivoFeriasDataSnapVO periodoAquisitivoFerias;
	private String textoPeriodoAquisitivo;
	private Long quantidadeDias;
	/**
	 * This starts at zero rather than null, unlike quantidadeDias.
	 */
	private Long diasDiferenca = 0L;

	private RhFeriasEntity configuracaoFerias;
	private RhLicencaPremioEntity configuracaoLicencaPremio;

	private boolean mostrarRadioButton = false;

	private List<RhAfastamentoGrauParentescoEntity> grausParentescoDefinidos;
	private String parentescoFalecido;

	private boolean trintaDiasSelecionado;
	private boolean desabilitarCheckBoxTrintaDias;

	private boolean existeErroConfiguracao = false;

	private RhFuncionarioVO subordinado;

	private RhFuncionarioVO filtro;

	private FiltroProgramacaoFeriasLicenca filtroFeriasPremio;

	private List<RhProgramacaoFeriasEntity> listFruicaoFerias;

	private List<RhProgramacaoPremioEntity> listFruicaoPremio;

	private List<RhLotacaoEntity> listLotacoes = Lists.newArrayList();
	private RhLotacaoEntity lotacaoNova;

	private List<RhLocalDeTrabalhoEntity> listLocalTrabalho;
	private RhLocalDeTrabalhoEntity localTrabalho;

	private List<RhLotacaoEntity> lotacoesFiltradas;

	private HashMap<String, String> variaveisAmbiente = new HashMap<>();

	private List<RhDependenteEntity> dependentes = Lists.newArrayList();

	private List<RhFuncaoEntity> listFuncoes = Lists.newArrayList();

	private List<RhFuncionarioVO> listFuncionariosDesigna = Lists.newArrayList();

	private List<RhFuncionarioVO> listFuncionariosAusentes = Lists.newArrayList();

	private RhFuncionarioVO designado;

	private RhFuncionarioVO ausente;

	private RhFuncaoEntity funcaoDesigna;

	private List<RhMovimentacaoPessoalVO> movimentacoesFuncionario = Lists.newArrayList();

	private RhMovimentacaoPessoalVO movimentacaoSelecionada;

	private List<RhReqPortalRhInfoGenerica> listaCamposTela = Lists.newArrayList();
	private List<String> listaItens = Lists.newArrayList();

	private RhFuncionarioVO resposavelTramite;

	private List<RhFuncionarioVO> funcionarios = Lists.newArrayList();

	private List<PeriodoAquisitivoFeriasDataSnapVO> periodosAquisitivos = Lists.newArrayList();
	private List<PeriodoAquisitivoFeriasDataSnapVO> periodosSelecionados = Lists.newArrayList();

	private EntidadeAiseEntity entidadeFuncionario;

	private int mesSelecionado;

	private RhDependenteEntity dependenteCreche;
	private String cpnjEscola;
	private String nomeEscola;
	private String justificativa;

	private List<LicencaPremioVO> listaLicencaPremio = Lists.newArrayList();
	private List<LicencaPremioVO> licencas;

	private RhRequisicaoPontoEntity requisicaoPonto;

	private List<RhEstagiarioEntity> listEstagiarios = Lists.newArrayList();

	private RhEstagiarioEntity estagiario;
	private String nomeEstagiario;
	private List<RhEstagiarioRecessoEntity> listRecessos = Lists.newArrayList();
	private long saldoDiasRecesso;
	private Double valorMensalidade;

	private RhEscalaMembroEntity escalaMembroSelecionada;

	private List<RhEscalaMembroEntity> listEscalasMembro = Lists.newArrayList();

	private List<RhFuncionarioVO>listMembros = Lists.newArrayList();

	private RhFuncionarioVO membroSubstituto;
	private Date inicioSubstituicao;
	private Date fimSubstituicao;

	private List<RhFuncionarioVO>listSubstitutos = Lists.newArrayList();

	private String nomeMembro;

	/**
	 * Steps run in a fixed order. The logged user must be read before its entity, and
	 * funcionarioSelecionado must be set by carregarFuncionariosPorCpf before tipos and histórico
	 * are loaded, since both read it. Any exception, including a failed cast of the logged user,
	 * shows an error and returns early, which skips the rest of the reset.
	 */
	public void iniciar() {
		try {
			requisicaoPonto = new RhRequisicaoPontoEntity();
			periodoAquisitivo = new PeriodoAquisitivoVO();
			funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
			entidadeFuncionario = funcionarioWeb.getRhFuncionario().getEntidade();
			carregarFuncionariosPorCpf();
			tiposRequisicao = carregarTiposRequisicao();
			carregarLocalTrabalho();

			// Filtering replaces the loaded list. It must happen before carregarAvisos so the
			// empty-list warning reflects the filtered types.
			if (UtilsController.isMinisterioPublico(entidadeFuncionario)) {
				tiposRequisicao = filtrarRequisicoesSomenteDirecao();
			}

			historicoRequisicoes = carregarHistoricoRequisicoes();
			iniciarCampos();
			carregarAvisos();
			filtroFeriasPremio = new FiltroProgramacaoFeriasLicenca();
			ausente = null;
			designado = null;
			funcaoDesigna = null;
			// These lists are created non-null at declaration, so clearing them is enough to reset
			// them. licencas has no initial value and needs the null check in limpaListasLicenca.
			if(movimentacoesFuncionario.size() > 0)
				movimentacoesFuncionario.clear();
			movimentacaoSelecionada = null;
			resposavelTramite = new RhFuncionarioVO();
			if(periodosAquisitivos.size() > 0)
				periodosAquisitivos.clear();
			if(periodosSelecionados.size() > 0)
				periodosSelecionados.clear();
			limpaListasLicenca();
			justificativa = "";
			listEstagiarios.clear();
			nomeEstagiario = "";
			listEscalasMembro.clear();
			escalaMembroSelecionada = null;
			membroSubstituto = new RhFuncionarioVO();
		}catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("requisicao",e.getMessage() );
			return;
		}
		finally {
			// A finally block runs even after the return in the catch, so the status dialog is
			// always hidden, on success and on failure.
			FacesUtil.execute("PF('statusDialog').hide()");
		}
		
	}

	/**
	 * licencas can be null until assigned elsewhere, so only a non-null, non-empty list is
	 * cleared.
	 */
	private void limpaListasLicenca() {
		if (Objects.nonNull(licencas) && licencas.size() > 0) {
			licencas.clear();
		}
	}

	/**
	 * These only warn and do not block. The second message reads the classe of the logged user's
	 * registration, not of funcionarioSelecionado.
	 */
	private void carregarAvisos() {
		if (funcionarioWeb.isFuncionario() && funcionarioWeb.getRhFuncionario().isFuncionarioDemitido())
			ShowMessage.addWarnMessage("requisicao","Opção não disponível para servidores demitidos.");
		// safeIsEmpty treats a null list as empty, so a null result from carregarTiposRequisicao
		// also triggers the warning.
		if (EloListUtils.safeIsEmpty(tiposRequisicao))
			ShowMessage.addWarnMessage("requisicao","Não existem tipos de requisições disponíveis para a sua classe: " + funcionarioWeb.getRhFuncionario().getClasse().getDescricao() + ". ");
	}

	/**
	 * For the Ministério Público the logged user's own registration is used directly. Otherwise
	 * the active registrations are listed by entity and CPF, and the first one returned becomes
	 * the selection. When the contract has no pessoa, listaRhFuncionario keeps whatever it already
	 * held. If that is null or empty, a FuncionarioException aborts iniciar.
	 */
	private void carregarFuncionariosPorCpf() throws BaseException {
		if (UtilsController.isMinisterioPublico(entidadeFuncionario)) {
			funcionarioSelecionado = funcionarioWeb.getRhFuncionario();
		} else {
			if (funcionarioWeb.getContrato().getRhPessoa() != null) {
				listaRhFuncionario = listarFuncionariosNaoDemitidos(funcionarioWeb.getContrato().getEntidade().getId(), funcionarioWeb.getContrato().getRhPessoa().getId().getPessoa().getCnpjCpf());
			}
			if (EloListUtils.safeIsEmpty(listaRhFuncionario)) {
				throw new FuncionarioException("Nenhuma matrícula ativa encontrada.");
			}
			// The first element wins, so the selection depends on the order the facade returns.
			funcionarioSelecionado = listaRhFuncionario.get(0);
		}
	}

	private List<RhFuncionarioEntity> listarFuncionariosNaoDemitidos(Long entidade, String cpf) throws BaseException {
		return SpringContext.getBean(FacadeLogin.class).listarFuncionariosNaoDemitidos(entidade, cpf);
	}

	/**
	 * Returns null, not an empty list, when no registration is selected, so the view must handle
	 * null. The situação and tipo filters are passed as they stand and may still be null on first
	 * load.
	 */
	private List<RhRequisicaoEntity> carregarHistoricoRequisicoes() throws BaseException {
		if (funcionarioSelecionado == null) {
			ShowMessage.addWarnMessage("requisicao","Nenhuma Matrícula selecionada.");
			return null;
		}
		// Entity id and matrícula come from the selected registration's composite id.
		return SpringContext.getBean(FacadeRequisicao.class).carregarRequisicoes(funcionarioSelecionado.getId().getEntidade().getId(), funcionarioSelecionado.getId().getMatricula(), situacaoRequisicao, tipoRequisicaoSelecionado, SimNaoEnum.getSimShortText());
	}

	private List<RhTipoRequisicaoEntity> carregarTiposRequisicao() throws BaseException {
		return SpringContext.getBean(FacadeRequisicao.class).carregarTodosTiposRequisicao(funcionarioSelecionado);
	}

	public RhFuncionarioWebEntity getFuncionarioWeb() {
		return funcionarioWeb;
	}

	public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;
	}

	public RhRequisicaoEntity getRequisicao() {
		return requisicao;
	}

	public void setRequisicao(RhRequisicaoEntity requisicao) {
		this.requisicao = requisicao;
	}

	public List<RhTipoRequisicaoEntity> getTiposRequisicao() {
		return tiposRequisicao;
	}

	public void setTiposRequisicao(List<RhTipoRequisicaoEntity> tiposRequisicao) {
		this.tiposRequisicao = tiposRequisicao;
	}

	public RhTipoRequisicaoEntity getTipoRequisicaoSelecionado() {
		return tipoRequisicaoSelecionado;
	}

	public void setTipoRequisicaoSelecionado(RhTipoRequisicaoEntity tipoSelecionado) {
		this.tipoRequisicaoSelecionado = tipoSelecionado;
	}

	public List<RhRequisicaoEntity> getHistoricoRequisicoes() {
		return historicoRequisicoes;
	}

	public void setHistoricoRequisicoes(List<RhRequisicaoEntity> historicoRequisices) {
		this.historicoRequisicoes = historicoRequisices;
	}

	public String getSituacaoRequisicao() {
		return situacaoRequisicao;
	}

	public void setSituacaoRequisicao(String situacaoRequisicao) {
		this.situacaoRequisicao = situacaoRequisicao;
	}

	/**
	 * Builds a new list of every situação on each call, in declaration order.
	 */
	public List<SituacaoRequisicaoEnum> situacoesRequisicao() {
		return Arrays.asList(SituacaoRequisicaoEnum.values());
	}

	public List<RhRequisicaoTramiteEntity> getTramites() {
		return tramites;
	}

	public void setTramites(List<RhRequisicaoTramiteEntity> tramites) {
		this.tramites = tramites;
	}

	public RhRequisicaoTramiteEntity getTramite() {
		return tramite;
	}

	public void setTramite(RhRequisicaoTramiteEntity tramite) {
		this.tramite = tramite;
	}

	public Boolean getUsuarioLogadoIgualUsuarioRequisicao() {
		return usuarioLogadoIgualUsuarioRequisicao;
	}

	public void setUsuarioLogadoIgualUsuarioRequisicao(Boolean usuarioLogadoIgualUsuarioRequisicao) {
		this.usuarioLogadoIgualUsuarioRequisicao = usuarioLogadoIgualUsuarioRequisicao;
	}

	public List<RhFuncionarioEntity> getListaRhFuncionario() {
		return listaRhFuncionario;
	}

	public void setListaRhFuncionario(List<RhFuncionarioEntity> listaRhFuncionario) {
		this.listaRhFuncionario = listaRhFuncionario;
	}

	public boolean isCpfComVariasMatriculas() {
		return cpfComVariasMatriculas;
	}

	public void setCpfComVariasMatriculas(boolean cpfComVariasMatriculas) {
		this.cpfComVariasMatriculas = cpfComVariasMatriculas;
	}

	public RhFuncionarioEntity getFuncionarioSelecionado() {
		return funcionarioSelecionado;
	}

	public void setFuncionarioSelecionado(RhFuncionarioEntity funcionarioSelecionado) {
		this.funcionarioSelecionado = funcionarioSelecionado;
	}

	public String getDescricaoTramite() {
		return descricaoTramite;
	}

	public void setDescricaoTramite(String descricaoTramite) {
		this.descricaoTramite = descricaoTramite;
	}

	public RhRequisicaoPontoEntity getRequisicaoPonto() {
		return requisicaoPonto;
	}

	public void setRequisicaoPonto(RhRequisicaoPontoEntity requisicaoPonto) {
		this.requisicaoPonto = requisicaoPonto;
	}

	/**
	 * The value is derived from requisicao on every call and never read from the field the setter
	 * stores. It is enabled when a type is chosen and the request is not controle de ponto. The
	 * type must also either have no default description or be a férias movement outside the
	 * Ministério Público. Any exception, for example a null requisicao, is logged and yields
	 * false.
	 */
	public boolean isHabilitaCampoDescricaoTramite() {
		try {
			return Objects.nonNull(requisicao.getTipoRequisicao())
					&& !isRequisicaoControlePonto()
					&& (EloStringUtils.isEmpty(requisicao.getTipoRequisicao().getDescricaoPadrao())
					|| (Objects.nonNull(requisicao.getTipoRequisicao())
					&& Objects.nonNull(requisicao.getTipoRequisicao().getTipoMovimentacaoFolha())
					&& requisicao.getTipoRequisicao().getTipoMovimentacaoFolha().isFerias()
					&& !UtilsController.isMinisterioPublico(entidadeFuncionario)));
		} catch (Exception e) {
			logger.error("Descrição tramite:" + e.getMessage());
		}
		return false;
	}

	public void setHabilitaCampoDescricaoTramite(boolean habilitaCampoDescricaoTramite) {
		this.habilitaCampoDescricaoTramite = habilitaCampoDescricaoTramite;
	}

	public PeriodoAquisitivoVO getPeriodoAquisitivo() {
		return periodoAquisitivo;
	}

	public void setPeriodoAquisitivo(PeriodoAquisitivoVO periodoAquisitivo) {
		this.periodoAquisitivo = periodoAquisitivo;
	}

	public PeriodoAquisitivoFeriasDataSnapVO getPeriodoAquisitivoFerias() {
		return periodoAquisitivoFerias;
	}

	public void setPeriodoAquisitivoFerias(PeriodoAquisitivoFeriasDataSnapVO periodoAquisitivoFerias) {
		this.periodoAquisitivoFerias = periodoAquisitivoFerias;
	}

	public String getTextoPeriodoAquisitivo() {
		return textoPeriodoAquisitivo;
	}

	public void setTextoPeriodoAquisitivo(String textoPeriodoAquisitivo) {
		this.textoPeriodoAquisitivo = textoPeriodoAquisitivo;
	}

	public Long getQuantidadeDias() {
		return quantidadeDias;
	}

	public void setQuantidadeDias(Long quantidadeDias) {
		this.quantidadeDias = quantidadeDias;
	}


	public boolean isMostrarRadioButton() {
		return mostrarRadioButton;
	}

	public void setMostrarRadioButton(boolean mostrarRadioButton) {
		this.mostrarRadioButton = mostrarRadioButton;
	}

	public String getParentescoFalecido() {
		return parentescoFalecido;
	}

	public void setParentescoFalecido(String parentescoFalecido) {
		this.parentescoFalecido = parentescoFalecido;
	}


	public boolean isTrintaDiasSelecionado() {
		return trintaDiasSelecionado;
	}

	public void setTrintaDiasSelecionado(boolean trintaDiasSelecionado) {
		this.trintaDiasSelecionado = trintaDiasSelecionado;
	}

	public boolean isDesabilitarCheckBoxTrintaDias() {
		return desabilitarCheckBoxTrintaDias;
	}

	public void setDesabilitarCheckBoxTrintaDias(boolean desabilitarCheckBoxTrintaDias) {
		this.desabilitarCheckBoxTrintaDias = desabilitarCheckBoxTrintaDias;
	}

	public boolean isExisteErroConfiguracao() {
		return existeErroConfiguracao;
	}

	public void setExisteErroConfiguracao(boolean existeErroConfiguracao) {
		this.existeErroConfiguracao = existeErroConfiguracao;
	}

	/**
	 * This builds a new request for the selected registration. Its key carries only the entity
	 * here. It returns the navigation outcome for the registration screen.
	 */
	public String novaRequisicao() {
		RhRequisicaoPK pk = new RhRequisicaoPK();
		pk.setEntidade(funcionarioSelecionado.getId().getEntidade());
		requisicao = new RhRequisicaoEntity();
		// The tramite list must exist before inicializarTramite, because the next sequence is
		// computed from it. The tramite is added only after its sequence is set.
		requisicao.setTramites(new ArrayList<>());
		requisicao.setDataCadastro(new Date());
		requisicao.setRhFuncionario(funcionarioSelecionado);
		requisicao.setId(pk);
		// These are reset so values from a previous request are not carried into the new one.
		quantidadeDias = null;
		inicializarTramite();
		requisicao.getTramites().add(tramite);
		periodoAquisitivoFerias = null;
		requisicao.setPodeProcessar(SimNaoEnum.getSimShortText());
		return "toCadastroRequisicao";
	}

	/**
	 * The tramite's author is the logged user's contract person, not funcionarioSelecionado. Every
	 * new tramite starts in EM_ANALISE with an empty attachment list.
	 */
	private void inicializarTramite() {
		tramite = new RhRequisicaoTramiteEntity(requisicao);
		tramite.getId().setSequencia(retornarProximaSequencia(requisicao.getTramites()));
		tramite.setPessoa(((RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado()).getContrato().getRhPessoa().getId().getPessoa());
		tramite.setDataCadastro(new Date());
		tramite.setSituacao(SituacaoRequisicaoEnum.EM_ANALISE.getSigla());
		tramite.setArquivos(new ArrayList<>());
	}

	/**
	 * A configuration error hides the date fields whatever the request allows.
	 */
	public Boolean renderizarDatas() {
		return !existeErroConfiguracao && requisicao.habilitarDatas();
	}

	/**
	 * Same rule as renderizarDatas, applied to the end date alone.
	 */
	public boolean renderizarDataFim() {
		return !existeErroConfiguracao && requisicao.habilitarDataFim();
	}
}
