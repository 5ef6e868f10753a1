/*
 * Backs the HR portal pages where an employee lists, creates and follows requests and their
 * trâmites. iniciar loads the logged user, the registration, the allowed request types and the
 * history. novaRequisicao and atualizarInformacoes then prepare a draft for the chosen type,
 * loading configurations, acquisition periods and the lists that type needs. The process methods
 * keep the start date, end date and the gozo, bank and pecúnia day counts consistent while the
 * user edits, and salvar validates by type, builds the first trâmite's text from template
 * variables and saves through FacadeRequisicao. All of these methods share the instance fields, so
 * requisicao and funcionarioSelecionado must be loaded before the others run.
 */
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
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.domain.RhEscalaMembroFruicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoArquivoEntity;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import java.util.Collections;
import java.util.Optional;
import java.util.stream.Collectors;
import org.primefaces.event.FileUploadEvent;
import br.com.ralronex.portalrh.exception.RequisicaoException;
import br.com.ralronex.portalrh.facade.FacadeRhEscalaMembro;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.primefaces.util.SerializableSupplier;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.folha.enumerator.ParentescoDiasRequisicaoEnum;
import br.com.ralronex.folha.enumerator.TipoProgressaoEnum;
import br.com.ralronex.folha.enumerator.TipoRequisicaoEnum;
import br.com.ralronex.folha.interfaces.DadosConfiguracaoPeriodoAquisitivo;
import br.com.ralronex.folha.interfaces.DadosPeriodoAquisitivo;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.portalrh.facade.FacadeRhParametroPortalRh;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.folha.enumerator.SituacaoFuncionarioEnum;
import br.com.ralronex.portalrh.facade.FacadeProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.facade.FacadeRhLocalTrabalho;
import br.com.ralronex.portalrh.facade.FacadeRhLotacao;
import br.com.ralronex.portalrh.facade.FacadeUsuario;
import org.apache.commons.lang.StringUtils;
import org.primefaces.PrimeFaces;
import br.com.ralronex.folha.domain.RhFuncaoPK;
import br.com.ralronex.folha.domain.RhLotacaoPK;
import br.com.ralronex.folha.enumerator.TipoPeriodoMaxPecuniaEnum;
import java.time.Year;
import br.com.ralronex.folha.enumerator.MesEnum;
import br.com.ralronex.folha.enumerator.TipoMovimentacaoFolhaEnum;
import br.com.ralronex.portalrh.facade.FacadeTipoRequisicaoCamposGenericos;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import br.com.ralronex.folha.domain.RhEstagiarioPeriodoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoMatriculaBloqueadaEntity;
import br.com.ralronex.folha.enumerator.TipoControlePontoEnum;
import br.com.ralronex.portalrh.facade.FacadeRhEstagiario;
import br.com.ralronex.portalrh.facade.FacadeVidaFuncional;
import br.com.ralronex.folha.domain.RhRequPortalRhMembroSubstitutoEntity;
import org.joda.time.LocalDateTime;

/**
 * The flow scope keeps one instance, with every field below, alive across the pages of a
 * navigation flow. A value set by one action, such as the draft request, the selected registration
 * or a loaded configuration, is read by later actions. Services are not injected except the
 * authentication provider: each method looks up its facade from SpringContext when it runs.
 */
@Scope("flow")
@EloController
public class RequisicaoController extends EloLogger implements Serializable {
	
	private static final long serialVersionUID = -1548032515447867867L;

	private static final int SITUACAO_AQUISITIVO_EM_ABERTO = 0;

	/**
	 * Compared with the value of the POSSUI_CONVERSAO_FERIAS_BANCO portal parameter, which is
	 * matched against the whole word, while the one-letter SIM and NAO below are matched against
	 * configuration flags.
	 */
	private static final String POSSUI_BANCO_FERIAS = "SIM";

	/**
	 * One-letter flags stored in the vacation and request-type configuration, for example
	 * getZerarDiasDireito, getPecunia, getSolicitaAbaixoMinDiasGozo and
	 * getObrigatorioEnvioDocumento. NAO is also compared with the bank-conversion parameter in
	 * atualizarDiasBanco.
	 */
	private static final String SIM = "S";
	private static final String NAO = "N";

	private static final long RESPONSAVEL_LOTACAO = 1L;

	/**
	 * Separates the lines of every trâmite description this controller builds, such as the creche,
	 * ponto, estagiário and substitute-member texts.
	 */
	private static final String NEW_LINE = "\r\n";

	/**
	 * Both are compared with the type's getTipoMovimentacaoFolhaCancela in descricaoDataInicio, to
	 * choose the cassação label for the start date field.
	 */
	private static final long MOVIMENTACAO_FERIAS = 56L;
	private static final long MOVIMENTACAO_LICENCA_PREMIO = 16;
	private static final long DIAS_CALCULO_MES = 30;
	private static final double DIAS_DIREITO_RECESSO_POR_AVO = 2.5;

	/**
	 * Source of the logged user. iniciar and inicializarTramite cast the returned principal to
	 * RhFuncionarioWebEntity.
	 */
	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	/**
	 * The logged portal user, set in iniciar. verificarUsuarioLogadoIgualUsuarioRequisicao fills
	 * it from its argument only when it is still null.
	 */
	private RhFuncionarioWebEntity funcionarioWeb;
	/**
	 * Filled by carregarHistoricoRequisicoes using situacaoRequisicao and
	 * tipoRequisicaoSelecionado as filters. It is null when no registration is selected and after
	 * limpar.
	 */
	private List<RhRequisicaoEntity> historicoRequisicoes;

	/**
	 * The request being drafted or viewed. novaRequisicao replaces it with an empty draft,
	 * visualizarDetalhes replaces it with a reloaded copy, and the single-save paths of salvar
	 * replace it with the object that salvarRequisicao returns.
	 */
	private RhRequisicaoEntity requisicao;

	private List<RhTipoRequisicaoEntity> tiposRequisicao;

	private RhTipoRequisicaoEntity tipoRequisicaoSelecionado;
	private String situacaoRequisicao;

	/**
	 * The trâmite being written. It is the first trâmite of a new request, a new step from
	 * novoTramite, or one picked with selecionarTramite, and uploaded files are attached to it.
	 */
	private RhRequisicaoTramiteEntity tramite;
	private List<RhRequisicaoTramiteEntity> tramites;
	private Boolean usuarioLogadoIgualUsuarioRequisicao;



	/**
	 * Registrations not dismissed for the user's CPF in the contract's entity. The first one
	 * becomes funcionarioSelecionado.
	 */
	private List<RhFuncionarioEntity> listaRhFuncionario;

	/**
	 * The registration the request is made for. preencherRequisicaoFerias can replace it with a
	 * subordinate's registration, and the configuration and period loaders then read that
	 * registration.
	 */
	private RhFuncionarioEntity funcionarioSelecionado;
	private List<RhFuncionarioVO> listaTodosRhFuncionario;

	private boolean cpfComVariasMatriculas = false;

	/**
	 * Free text typed for the trâmite. Depending on the type, salvar uses it as it is, prefixes it
	 * to the filled template or appends it to a generated text.
	 */
	private String descricaoTramite;
	/**
	 * Only the setter and limpar write this. isHabilitaCampoDescricaoTramite computes its answer
	 * each time and does not read the field.
	 */
	private boolean habilitaCampoDescricaoTramite;

	/**
	 * Acquisition period for licença prêmio. periodoAquisitivoFerias below holds the vacation
	 * period, and getDadosPeriodoAquisitivo picks between the two by request type.
	 */
	private PeriodoAquisitivoVO periodoAquisitivo;
	private PeriodoAquisitivoFeriasDataSnapVO periodoAquisitivoFerias;
	private String textoPeriodoAquisitivo;
	/**
	 * Gozo days requested. Null means not chosen yet. Several helpers turn null into 0 before
	 * doing arithmetic, and atualizarDataFimPeloCampoDias derives the end date from it.
	 */
	private Long quantidadeDias;
	/**
	 * Written as a side effect by getDiasMaxBancoFerias, always as a non-negative difference.
	 */
	private Long diasDiferenca = 0L;

	private RhFeriasEntity configuracaoFerias;
	private RhLicencaPremioEntity configuracaoLicencaPremio;

	private boolean mostrarRadioButton = false;

	// Variavel utilizada com relacao ao Afastamento e ao parentesco do
	// falecido
	private List<RhAfastamentoGrauParentescoEntity> grausParentescoDefinidos;
	private String parentescoFalecido;

	private boolean trintaDiasSelecionado;
	private boolean desabilitarCheckBoxTrintaDias;

	/**
	 * Set when a configuration or acquisition period fails to load or validate. It hides the date
	 * and day fields through the render methods and disables saving in desativaBtnSalvar.
	 * atualizarInformacoes resets it before it loads a new type.
	 */
	private boolean existeErroConfiguracao = false;

	/**
	 * Employee a superior acts on. It is chosen in a dialog, or set by carregarFuncionariosLotacao
	 * to the first listed employee when the logged user is a membro.
	 */
	private RhFuncionarioVO subordinado;

	/**
	 * Search criteria built in carregarFuncionariosLotacao for the employee dialog.
	 */
	private RhFuncionarioVO filtro;

	/**
	 * Reused filter for the fruição lists. iniciar creates it, so carregarListaFruicaoFerias and
	 * carregarListaFruicaoPremio must not run before iniciar.
	 */
	private FiltroProgramacaoFeriasLicenca filtroFeriasPremio;

	private List<RhProgramacaoFeriasEntity> listFruicaoFerias;

	private List<RhProgramacaoPremioEntity> listFruicaoPremio;

	private List<RhLotacaoEntity> listLotacoes = Lists.newArrayList();
	private RhLotacaoEntity lotacaoNova;

	private List<RhLocalDeTrabalhoEntity> listLocalTrabalho;
	private RhLocalDeTrabalhoEntity localTrabalho;

	private List<RhLotacaoEntity> lotacoesFiltradas;

	/**
	 * Maps "$[NAME]" placeholders to text. adicionarVariaveisRequisicao replaces the map on each
	 * save, adicionarCamposRequisicaoGenericaVariaveisAmbiente adds the generic fields, and the
	 * split-save loops overwrite the period and gozo keys for each copy they save.
	 */
	private HashMap<String, String> variaveisAmbiente = new HashMap<>();

	private List<RhDependenteEntity> dependentes = Lists.newArrayList();

	private List<RhFuncaoEntity> listFuncoes = Lists.newArrayList();

	private List<RhFuncionarioVO> listFuncionariosDesigna = Lists.newArrayList();

	private List<RhFuncionarioVO> listFuncionariosAusentes = Lists.newArrayList();

	private RhFuncionarioVO designado;

	private RhFuncionarioVO ausente;

	private RhFuncaoEntity funcaoDesigna;

	/**
	 * Movements listed in the movements dialog. A supervisor fills it through selectFuncionario;
	 * carregarFuncionariosLotacao fills it for a membro.
	 */
	private List<RhMovimentacaoPessoalVO> movimentacoesFuncionario = Lists.newArrayList();

	private RhMovimentacaoPessoalVO movimentacaoSelecionada;

	/**
	 * Generic fields shown for generic request types. They are reloaded by atualizarInformacoes
	 * and saved after the request once it has its key.
	 */
	private List<RhReqPortalRhInfoGenerica> listaCamposTela = Lists.newArrayList();
	private List<String> listaItens = Lists.newArrayList();

	/**
	 * Chefia for the next trâmite. iniciar sets it to an empty VO, so its name and matrícula can
	 * be null until a responsible is loaded or chosen.
	 */
	private RhFuncionarioVO resposavelTramite;

	private List<RhFuncionarioVO> funcionarios = Lists.newArrayList();

	/**
	 * Periods offered for Ministério Público vacation requests. periodosSelecionados holds the
	 * periods salvarVariasRequisicoes spreads the requested days over.
	 */
	private List<PeriodoAquisitivoFeriasDataSnapVO> periodosAquisitivos = Lists.newArrayList();
	private List<PeriodoAquisitivoFeriasDataSnapVO> periodosSelecionados = Lists.newArrayList();

	/**
	 * Entity of the logged employee, set in iniciar. It is the argument of every
	 * isMinisterioPublico branch test.
	 */
	private EntidadeAiseEntity entidadeFuncionario;

	/**
	 * The setter also writes mesCompetencia on the request, so requisicao must exist before the
	 * page sets it.
	 */
	private int mesSelecionado;

	private RhDependenteEntity dependenteCreche;
	private String cpnjEscola;
	private String nomeEscola;
	private String justificativa;

	/**
	 * Licença prêmio periods that have saldo. licencas holds the ones chosen, which
	 * salvarVariasRequisicoesLicencaPremio splits the days over.
	 */
	private List<LicencaPremioVO> listaLicencaPremio = Lists.newArrayList();
	private List<LicencaPremioVO> licencas;

	/**
	 * Form buffer for one time-clock entry. adicionarRequisicaoPonto copies its values into a new
	 * entity, so the buffer can be edited again afterwards.
	 */
	private RhRequisicaoPontoEntity requisicaoPonto;

	private List<RhEstagiarioEntity> listEstagiarios = Lists.newArrayList();

	private RhEstagiarioEntity estagiario;
	private String nomeEstagiario;
	private List<RhEstagiarioRecessoEntity> listRecessos = Lists.newArrayList();
    /**
     * Recesso days still available to the chosen intern. selecionarEstagiario computes it and
     * validarSaldoDias checks the request against it.
     */
    private long saldoDiasRecesso;
	private Double valorMensalidade;

	private RhEscalaMembroEntity escalaMembroSelecionada;

	private List<RhEscalaMembroEntity> listEscalasMembro = Lists.newArrayList();

	private List<RhFuncionarioVO>listMembros = Lists.newArrayList();

	/**
	 * Member being chosen as substitute in the dialog. limparCamposMembroSubstituto replaces it
	 * with an empty VO after each addition.
	 */
	private RhFuncionarioVO membroSubstituto;
	private Date inicioSubstituicao;
	private Date fimSubstituicao;

	/**
	 * Substitutes already added, kept for the overlap check and for the text built by
	 * criarMsgMembrosSubstitutos.
	 */
	private List<RhFuncionarioVO>listSubstitutos = Lists.newArrayList();

	private String nomeMembro;

	/**
	 * Entry action of the flow. It loads the user, then the registration, which
	 * carregarTiposRequisicao and the history need, then the types, and clears the form state left
	 * from earlier passes. Any exception stops it at the failing step and shows the message under
	 * "requisicao". The finally block hides the status dialog on both paths.
	 */
	public void iniciar() {
		try {
			requisicaoPonto = new RhRequisicaoPontoEntity();
			periodoAquisitivo = new PeriodoAquisitivoVO();
			// The principal is cast without a check. Any failure here is caught below like the
			// other exceptions.
			funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
			entidadeFuncionario = funcionarioWeb.getRhFuncionario().getEntidade();
			// Throws FuncionarioException when no active registration exists. That ends iniciar
			// through the catch before types or history are loaded.
			carregarFuncionariosPorCpf();
			tiposRequisicao = carregarTiposRequisicao();
			carregarLocalTrabalho();

			// The filter works on the list loaded just above, so it must come after
			// carregarTiposRequisicao.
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
			// Lists left from an earlier pass in the same flow are emptied in place.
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
			FacesUtil.execute("PF('statusDialog').hide()");
		}
		
	}

	/**
	 * licencas stays null until the page binds a selection, hence the null check.
	 */
	private void limpaListasLicenca() {
		if (Objects.nonNull(licencas) && licencas.size() > 0) {
			licencas.clear();
		}
	}

	/**
	 * Only warns and blocks nothing. The second message reads the class description of the logged
	 * registration.
	 */
	private void carregarAvisos() {
		if (funcionarioWeb.isFuncionario() && funcionarioWeb.getRhFuncionario().isFuncionarioDemitido())
			ShowMessage.addWarnMessage("requisicao","Opção não disponível para servidores demitidos.");
		if (EloListUtils.safeIsEmpty(tiposRequisicao))
			ShowMessage.addWarnMessage("requisicao","Não existem tipos de requisições disponíveis para a sua classe: " + funcionarioWeb.getRhFuncionario().getClasse().getDescricao() + ". ");
	}

	/**
	 * For the Ministério Público the logged registration is used directly. Other entities list the
	 * CPF's non-dismissed registrations in the contract's entity and take the first one. When the
	 * contract has no person, the list keeps its earlier value, which is null on the first run, so
	 * the exception is raised.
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
			funcionarioSelecionado = listaRhFuncionario.get(0);
		}
	}

	private List<RhFuncionarioEntity> listarFuncionariosNaoDemitidos(Long entidade, String cpf) throws BaseException {
		return SpringContext.getBean(FacadeLogin.class).listarFuncionariosNaoDemitidos(entidade, cpf);
	}

	/**
	 * Returns null and warns when no registration is selected. Otherwise it queries by entity and
	 * matrícula with the current filters. The last argument is the short "sim" text, the same
	 * value novaRequisicao stores with setPodeProcessar.
	 */
	private List<RhRequisicaoEntity> carregarHistoricoRequisicoes() throws BaseException {
		if (funcionarioSelecionado == null) {
			ShowMessage.addWarnMessage("requisicao","Nenhuma Matrícula selecionada.");
			return null;
		}
		return SpringContext.getBean(FacadeRequisicao.class).carregarRequisicoes(funcionarioSelecionado.getId().getEntidade().getId(), funcionarioSelecionado.getId().getMatricula(), situacaoRequisicao, tipoRequisicaoSelecionado, SimNaoEnum.getSimShortText());
	}

	/**
	 * Request types available to the selected registration, so funcionarioSelecionado must already
	 * be set.
	 */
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
	 * True when a type is set, the type is not time-clock, and either the type has no default
	 * description or its payroll movement is férias outside the Ministério Público. Any exception,
	 * such as requisicao being null, is logged and the result is false.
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
	 * Builds an empty draft for the selected registration and returns the navigation outcome to
	 * the form. The trâmite list must be set before inicializarTramite, because
	 * retornarProximaSequencia reads it, and on the empty list it gives sequence 1.
	 */
	public String novaRequisicao() {
		RhRequisicaoPK pk = new RhRequisicaoPK();
		pk.setEntidade(funcionarioSelecionado.getId().getEntidade());
		requisicao = new RhRequisicaoEntity();
		requisicao.setTramites(new ArrayList<>());
		requisicao.setDataCadastro(new Date());
		requisicao.setRhFuncionario(funcionarioSelecionado);
		requisicao.setId(pk);
		// Cleared so that day counts and a vacation period from an earlier draft do not carry into
		// this one.
		quantidadeDias = null;
		inicializarTramite();
		requisicao.getTramites().add(tramite);
		periodoAquisitivoFerias = null;
		// The same short "sim" value that carregarHistoricoRequisicoes passes when it lists the
		// history.
		requisicao.setPodeProcessar(SimNaoEnum.getSimShortText());
		return "toCadastroRequisicao";
	}

	/**
	 * Creates a trâmite tied to requisicao with the next sequence, authored by the logged user's
	 * person, in situation EM_ANALISE, with an empty attachment list that handleFileUpload adds
	 * to. requisicao and its trâmite list must already exist.
	 */
	private void inicializarTramite() {
		tramite = new RhRequisicaoTramiteEntity(requisicao);
		tramite.getId().setSequencia(retornarProximaSequencia(requisicao.getTramites()));
		tramite.setPessoa(((RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado()).getContrato().getRhPessoa().getId().getPessoa());
		tramite.setDataCadastro(new Date());
		tramite.setSituacao(SituacaoRequisicaoEnum.EM_ANALISE.getSigla());
		tramite.setArquivos(new ArrayList<>());
	}

	public Boolean renderizarDatas() {
		return !existeErroConfiguracao && requisicao.habilitarDatas();
	}

	public boolean renderizarDataFim() {
		return !existeErroConfiguracao && requisicao.habilitarDataFim();
	}

	/**
	 * Fills the lotação code and description of the chosen subordinate from the full registration
	 * when the VO lacks them, so getLotacaoSubordinado has text for the template. The local
	 * variable does not touch the funcionarioSelecionado field. Errors are shown or logged and
	 * salvar carries on.
	 */
	private void setDadosLotacaoSubordinado() {
		try {
			if (Objects.nonNull(subordinado) && subordinado.getLotacao() == null) {
				RhFuncionarioEntity funcionarioSelecionado = criarFuncionario(subordinado);
				if (Objects.nonNull(funcionarioSelecionado)) {
					subordinado.setLotacao(funcionarioSelecionado.getLotacao().getId().getLotacao());
					subordinado.setDescricaoLotacao(funcionarioSelecionado.getLotacao().getDescricao());
				}
			}
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("cadastro", ve.getMensagens());
		} catch (BaseException e) {
			logger.error(e.getMessage(), e);

		}
	}

	/**
	 * Runs the validations, builds the trâmite text, saves, then notifies and auto-authorizes.
	 * Each validator raises a ValidacaoException that is shown under "cadastro", and salvar then
	 * returns "" so the page stays open. Later steps that set the trâmite description replace text
	 * set by earlier ones.
	 */
	public String salvar() throws Exception {
		try {
			setDadosLotacaoSubordinado();
			validaDadosRequisicao();
			// The variables must be built before any template is filled below. The generic-field
			// variables are added after, because this call replaces the whole map.
			adicionarVariaveisRequisicao();
			adicionarCamposRequisicaoGenericaVariaveisAmbiente();
			if (isDocumentoObrigatorio()) {
				validarEnvioDocumento();
			}
			
			// Licença prêmio outside the Ministério Público is checked for the day rule and for
			// pecúnia limits. The Ministério Público checks saldo over the chosen periods further
			// down.
			if (!UtilsController.isMinisterioPublico(entidadeFuncionario) 
					&& requisicao.isTipoRequisicaoLicencaPremio()) {
				validarQtdeDiasLicencaPremio();
				validarMaxDiasPecuniaPremio();
			}
			// The vacation checks run in this order on the same day counts. zerarDiasBancoFerias
			// first zeroes the bank days when banking is off, so the minimum, pecúnia, zeroing,
			// remaining-saldo and period-count checks all see the final numbers.
			if (requisicao.isTipoRequisicaoFerias() && !UtilsController.isMinisterioPublico(entidadeFuncionario)) {
				zerarDiasBancoFerias();
				validarMinimoDiasRequisicaoFerias();
				validarMaxDiasPecunia();
				obrigatorioZerarSaldoFerias();
				validarSaldoRestanteFerias();
				validarQuantidadeMaxPeriodosFerias();
				validarProgramacaoFeriasPosterior();
			}
			// These helpers copy dialog choices into the request (movement, dependant name,
			// kinship id, lotação) and reject missing exoneration, lotação or employee.
			setMovimentacaoEncerrada();
			preencherNomeDependente();
			validarMatriculaExonerada();
			setIdGrauParentesco();
			validarPreenchimentoLotacao();
			validarMatriculaSubordinado();
			setDadosLotacao();
			validarCamposObrigatoriosRequisicaoGenerica();
			// With no default text, the user's text is the description. With a default text,
			// montarMensagemTramite fills it. A generic type with no default text gets the list of
			// its fields instead, which replaces the user's text.
			if (EloStringUtils.isEmpty(requisicao.getTipoRequisicao().getDescricaoPadrao()) && !EloStringUtils.isEmpty(descricaoTramite)) {
				tramite.setDescricao(descricaoTramite);
			}
			if (!EloStringUtils.isEmpty(requisicao.getTipoRequisicao().getDescricaoPadrao())) {
				tramite.setDescricao(montarMensagemTramite());
			}
			if (EloStringUtils.isEmpty(requisicao.getTipoRequisicao().getDescricaoPadrao())
					&& requisicao.getTipoRequisicao().isRequisicaoGenerica()) {
				tramite.setDescricao(montarMsgRequisicaoGenerica());
			}
			// The monthly fee is copied from the form field before the creche text reads it.
			if (requisicao.getTipoRequisicao().isRequisicaoBeneficio()) {
				requisicao.setValorMensalidade(valorMensalidade);
				// Without a dependant the text is not built: validar then asks for one.
				if (requisicao.isRequisicaoBeneficioAuxilioCreche() && Objects.nonNull(requisicao.getDependente())) {
					// Includes dependant, competence, school, fee and the user's text.
					tramite.setDescricao(criarMensagemRequisicaoCreche());
				}
			}
			// Time-clock requests need at least one entry for the inclusion kind, must respect the
			// abono day limit, and get a text that lists the entries.
			if (isRequisicaoControlePonto()) {
				validarExistenciaSolicitacaoPonto();
				validarQtdDiasAbono();
				tramite.setDescricao(criarMensagemTramitePonto());
			}
			// For time-clock kinds other than inclusion, the entry list is rebuilt from the form
			// buffer, so it holds exactly one entry. validarPonto raises here, because
			// adicionarRequisicaoPonto only shows its own errors.
			if (isRequisicaoControlePonto() && !isRequisicaoControlePontoInclusaoMarcacao()) {
				requisicao.getPontos().clear();
				validarPonto();
				adicionarRequisicaoPonto();
			}
			// Ministério Público vacation and licença requests are checked against the summed
			// saldo of the periods chosen.
			if (UtilsController.isMinisterioPublico(entidadeFuncionario) && (requisicao.isTipoRequisicaoFerias() || requisicao.isRequisicaoResolucaoFerias())) {
				validarSaldoDiasFerias();
			}

			if (UtilsController.isMinisterioPublico(entidadeFuncionario) && requisicao.isTipoRequisicaoLicencaPremio()) {
				validarSaldoLicencaPremio();
			}
			// The chosen chefia becomes the request's responsible only when the portal parameter
			// allows choosing one.
			if (isPermitidoEscolherResponsavel()) {
				requisicao.setResponsavelRequisicao(resposavelTramite.getMatricula());
			}
			this.validarJustificativaInformada();
			// Types restricted to responsibles get the justification appended on new lines, after
			// any text already built.
			if (requisicao.getTipoRequisicao().isSomenteResponsaveis()) {
				if (Objects.nonNull(tramite.getDescricao()))
					tramite.setDescricao(
							tramite.getDescricao() + NEW_LINE + "Justificativa: " + NEW_LINE + this.justificativa);
				else
					tramite.setDescricao("Justificativa: " + NEW_LINE + this.justificativa);
			}
			// The chefia must be filled and must differ from the requester. An alteração de
			// movimentação takes the movement picked in the dialog when none is set, and its new
			// day count may not exceed that movement's gozo days.
			if (this.isMinisterioPublico()) {
				validarChefiaInformada();
				validarChefiaIgualRequerente();
				if (requisicao.getTipoRequisicao().isRequisicaoAlteracaoMovimentacao() && Objects.isNull(requisicao.getMovimentacaoPessoal())) {
					requisicao.setMovimentacaoPessoal(this.movimentacaoSelecionada.getMovimentacao().longValue());
					validarQtdDiasAlteracaoMovimentacao();
				}
			}
			// For intern recesso, the days are checked against saldoDiasRecesso, stored on the
			// request and described with the dates and the intern.
			if (requisicao.getTipoRequisicao().isRequisicaoRecessoEstagiario()) {
				validarSaldoDias();
				requisicao.setQtdDias(quantidadeDias);
				tramite.setDescricao(montarMsgRecessoEstagiario());
			}
			if (requisicao.getTipoRequisicao().isRequisicaoLancamentoEstagiario()) {
				requisicao.setQtdDias(quantidadeDias);
				tramite.setDescricao(montarMsgLancamentoEstagiario());
			}
			
			// The description is cleared before the escala text is built, so nothing set above
			// survives for this type.
			if (isRequisicaoEscalaMembro()) {
				tramite.setDescricao("");
				tramite.setDescricao(criarMsgMembrosSubstitutos());
			}
			
			// Outside vacation and licença, a description that still holds "$[" is rejected for
			// the Ministério Público.
			if (!requisicao.isTipoRequisicaoFerias() && !requisicao.isTipoRequisicaoLicencaPremio()) {
				validarSubstituicaoVariaveisMensagem(tramite);
			}

			// Ministério Público vacation, vacation resolução and licença requests are not saved
			// as one. They are split by period in the two helpers, which save copies with
			// validation off. All other requests are saved once with validation on, and the saved
			// object replaces requisicao.
			if (isMinisterioPublico()) {
				if (!(requisicao.isTipoRequisicaoFerias() || requisicao.isTipoRequisicaoLicencaPremio() || requisicao.isRequisicaoResolucaoFerias())) {
					requisicao = SpringContext.getBean(FacadeRequisicao.class).salvarRequisicao(requisicao, getDadosPeriodoAquisitivo(), getDadosConfiguracaoPeriodoAquisitivo(), true);
				}
				if (requisicao.isTipoRequisicaoFerias() || requisicao.isRequisicaoResolucaoFerias()) {
					salvarVariasRequisicoes();
				} else if (requisicao.isTipoRequisicaoLicencaPremio()) {
					salvarVariasRequisicoesLicencaPremio();
				}
			} else {
				requisicao = SpringContext.getBean(FacadeRequisicao.class).salvarRequisicao(requisicao, getDadosPeriodoAquisitivo(), getDadosConfiguracaoPeriodoAquisitivo(), true);
			}
			
			// The generic fields are saved after the request, because setCodigoRequisicao stamps
			// each field with the request and its entity first.
			if (requisicao.getTipoRequisicao().isRequisicaoGenerica()) {
				setCodigoRequisicao(requisicao);
				SpringContext.getBean(FacadeRequisicao.class).salvarRequisicaoGenerica(listaCamposTela);
			}
			ShowMessage.addInfoMessage("requisicao", "Requisição salva com sucesso.");
			// E-mail and self-authorization run after success is shown. Both only log their own
			// failures, so the save is never undone.
			verificarEnvioDeEmailParaEnvolvidos();
			verificarResponsavelProximoTramiteIgualRequerente();
			FacesUtil.execute("PF('statusDialog').hide()");
			return "toRequisicao";
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("cadastro", ve.getMensagens());

		} catch (BaseException e) {
			logger.error(e.getMessage(), e);

		}
		FacesUtil.execute("PF('statusDialog').hide()");
		return "";

	}

	/**
	 * The inclusion kind needs at least one entry added through adicionarRequisicaoPonto before
	 * saving.
	 */
	private void validarExistenciaSolicitacaoPonto() throws ValidacaoException {
		if (this.isRequisicaoControlePontoInclusaoMarcacao() && !EloNumberUtils.isBiggerThanZero(this.requisicao.getPontos().size())) {
			ValidacaoException ve = new ValidacaoException("Nenhuma solicitação adicionada");
			ve.lancarException();
		}
	}

	/**
	 * When the chefia can be changed, a missing resposavelTramite raises at once. Time-clock
	 * requests are checked against the maximum abono, and escala requests get the selected escala
	 * copied after their checks pass.
	 */
	private void validaDadosRequisicao() throws ValidacaoException {
		if (habilitarTrocaChefia()) {
			ValidacaoException ve = new ValidacaoException();
			if (Objects.isNull(this.resposavelTramite)) {
				ve.adicionarMensagem("Necessário informar a chefia.");
			}
			ve.lancarException();
		}
		if (isRequisicaoControlePonto()) {
			this.validaQuantidadeMaximaHorasAbonadas();
		} else if (isRequisicaoEscalaMembro()) {
			validarDadosRequisicaoEscalaMembro();
			this.requisicao.setEscalaMembro(this.escalaMembroSelecionada.getEscalaMembro());
		}
	}

	/**
	 * The checks are chained, so only the first failing one is reported. The overlap check runs
	 * only when the escala, both dates and enough saldo are present. The messages are raised
	 * together at the end.
	 */
	private void validarDadosRequisicaoEscalaMembro() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (Objects.isNull(this.escalaMembroSelecionada)) {
			ve.adicionarMensagem("Nenhuma escala selecionada.");
		} else if (Objects.isNull(this.requisicao.getDataInicio())) {
			ve.adicionarMensagem("Data Inicio não informada.");
		} else if (Objects.isNull(this.requisicao.getDataFim())) {
			ve.adicionarMensagem("Data Final não informada.");
		} else if (this.escalaMembroSelecionada.getSaldoAtual() < this.quantidadeDias) {
			ve.adicionarMensagem("Quantidade de dias informados maior que o saldo disponível.");
		} else {
			verificarDatasConflitantesEscalaMembro(ve);
		}
		ve.lancarException();
	}

	/**
	 * Loads every escala of the member, not only those with saldo, so any existing duty or fruição
	 * can conflict. A load failure adds a message, which makes the save fail.
	 */
	private void verificarDatasConflitantesEscalaMembro(ValidacaoException ve) {
		List<RhEscalaMembroEntity> escalas;
		try {
			 escalas = carregarEscalasMembro(false);
		} catch (BaseException e) {
			ve.adicionarMensagem("Erro ao verificar as datas conflitantes");
			logger.error(e.getMessage(), e);
			return;
		}
		
		if (!EloListUtils.safeIsEmpty(escalas)) {
			verificarPlantaoEmConflitoEscalaMembro(escalas, ve);
			verificarFruicaoEmConflitoEscalaMembro(escalas, ve);
			
		}
		
	}

	/**
	 * Two ranges overlap when each starts on or before the other's end, both ends counted. For
	 * example, a request from day 10 to 12 and a fruição from 12 to 15 give 10 ≤ 15 and 12 ≥ 12,
	 * so it is a conflict; a fruição from 13 to 15 would not be.
	 */
	private void verificarFruicaoEmConflitoEscalaMembro(List<RhEscalaMembroEntity> escalas, ValidacaoException ve) {
		for (RhEscalaMembroEntity escala : escalas) {
			for (RhEscalaMembroFruicaoEntity fruicao : escala.getFruicao()) {
				if (EloDateUtils.isLessOrEquals(this.requisicao.getDataInicio(), fruicao.getDataFim())
						&& EloDateUtils.isGreatherOrEquals(this.requisicao.getDataFim(), fruicao.getDataInicio()) ) {
					ve.adicionarMensagem(String.format("Existe fruição em conflito com essas. Fruição referente %s entre %s e %s. Solicitação não permitida %s", escala.getTipoEscala().getDescricao(), EloDateUtils.toDateString(fruicao.getDataInicio()), EloDateUtils.toDateString(fruicao.getDataFim()), NEW_LINE));
				}
			}
			
		}
		
	}

	/**
	 * Same inclusive overlap test as for fruições, applied to the duty period of each escala.
	 * Every conflicting escala adds its own message.
	 */
	private void verificarPlantaoEmConflitoEscalaMembro(List<RhEscalaMembroEntity> escalas, ValidacaoException ve) {
		List<RhEscalaMembroEntity> escalasConflitantes = escalas.stream().filter(escala -> EloDateUtils.isLessOrEquals(this.requisicao.getDataInicio(), escala.getDataFim()) && EloDateUtils.isGreatherOrEquals(this.requisicao.getDataFim(), escala.getDataInicio()))
		.collect(Collectors.toList());
		
		if (!EloListUtils.safeIsEmpty(escalasConflitantes)) {
			escalasConflitantes.forEach(escala -> ve.adicionarMensagem(String.format("Membro Escalado no %s entre %s e %s. Solicitação não permitida %s", escala.getTipoEscala().getDescricao(), EloDateUtils.toDateString(escala.getDataInicio()), EloDateUtils.toDateString(escala.getDataFim()), NEW_LINE)));
		}
	}

	public boolean isRequisicaoEscalaMembro() {
		return Objects.nonNull(this.requisicao) && this.requisicao.isTipoRequisicaoEscalaMembro();
	}

	/**
	 * A missing type or a zero maximum means no limit, and a missing buffer counts as 0. For
	 * example, a maximum of 120 and 150 informed raises the message, which shows the maximum
	 * converted to hours.
	 */
	private void validaQuantidadeMaximaHorasAbonadas() throws ValidacaoException {
		Long quantidadeMaxima = Optional.ofNullable(this.requisicao.getTipoRequisicao()).map(RhTipoRequisicaoEntity::getQuantidadeMaximaMinutos).orElse(0L);
		Long quantidadeInformada = Optional.ofNullable(this.requisicaoPonto).map(RhRequisicaoPontoEntity::getQtdHoras).orElse(0L);
		if (quantidadeMaxima > 0L && quantidadeInformada.compareTo(quantidadeMaxima) > 0) {
			ValidacaoException ve = new ValidacaoException(String.format("Não é permitido a quantidade de horas informadas - Máximo permitido: %s", this.requisicao.getTipoRequisicao().getQuantidadeMaximaMinutosEmHoras()));
			ve.lancarException();
		}
	}

	/**
	 * Replaces the type's flows with those just loaded. The responsible checks and
	 * habilitarTrocaChefia read them afterwards.
	 */
	private void carregarFluxoRequisicao(RhRequisicaoEntity requisicao) throws BaseException {
		requisicao.getTipoRequisicao().setFluxos(SpringContext.getBean(FacadeRequisicao.class)
				.carregarFluxoTipoRequisicao(requisicao.getTipoRequisicao().getId()));
	}

	// Autoriza automaticamente o tramite enquanto o proximo responsavel for o proprio requerente
	private void verificarResponsavelProximoTramiteIgualRequerente() {
		// The flow-size test stops once every flow step has a trâmite. With 2 steps and only the
		// first trâmite, at most 2 are added: size 1 gives 0 < 2, size 2 gives 1 < 2, and size 3
		// gives 2 < 2, which ends the loop. Any error is only logged.
		try {
			carregarFluxoRequisicao(requisicao);
			if (!EloListUtils.safeIsEmpty(requisicao.getTipoRequisicao().getFluxos())
					&& (requisicao.getTramites().size() - 1) < requisicao.getTipoRequisicao().getFluxos().size()
					&& requisicao.getRhFuncionario().getId().getMatricula()
							.equals(requisicao.responsavelProximoTramite())) {
				AdicionarTramiteProprioRequerente();
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * inicializarTramite sets the logged user as author, and the requester's person replaces it
	 * here. The trâmite is saved as AUTORIZADO with validation on, then the check runs again for
	 * the following step.
	 */
	private void AdicionarTramiteProprioRequerente() throws Exception {
		inicializarTramite();
		this.tramite.setPessoa(this.requisicao.getRhFuncionario().getRhPessoa().getId().getPessoa());
		this.tramite.setSituacao(SituacaoRequisicaoEnum.AUTORIZADO.getSigla());
		this.requisicao.getTramites().add(this.tramite);
		this.requisicao = SpringContext.getBean(FacadeRequisicao.class).salvarRequisicao(this.requisicao,
				getDadosPeriodoAquisitivo(), getDadosConfiguracaoPeriodoAquisitivo(), true);
		verificarResponsavelProximoTramiteIgualRequerente();
	}

	/**
	 * Uses the configuration that matches the request type. A missing or invalid one raises a
	 * message naming the type.
	 */
	private void validarConfiguracaoPeriodoAquisitivo() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (getDadosConfiguracaoPeriodoAquisitivo() == null
				|| !getDadosConfiguracaoPeriodoAquisitivo().isConfiguracaoValida()) {
			ve.adicionarMensagem("A configuração de " + requisicao.getTipoRequisicao().getDescricao() + " é inválida.");
		}
		ve.lancarException();
	}

	public void buscar() throws BaseException {
		historicoRequisicoes = carregarHistoricoRequisicoes();
	}

	/**
	 * Resets the history filters. The history stays null until buscar runs again.
	 */
	public void limpar() {
		situacaoRequisicao = "";
		tipoRequisicaoSelecionado = null;
		historicoRequisicoes = null;
		tramites = new ArrayList<>();
		habilitaCampoDescricaoTramite = false;
	}

	/**
	 * Empty uploads are ignored. Each file is wrapped in an EloArquivoEntity holding its bytes and
	 * attached to the current trâmite, so tramite and its attachment list must exist.
	 */
	public void handleFileUpload(FileUploadEvent event) {

		if (event.getFile() != null && event.getFile().getContent() != null) {

			EloArquivoEntity eloArquivo = new EloArquivoEntity();

			eloArquivo.setNome(event.getFile().getFileName());
			eloArquivo.setDataCriacao(new Date());
			eloArquivo.getContent().withArquivo(eloArquivo).withBinary(event.getFile().getContent());

			RhRequisicaoArquivoEntity arquivo = new RhRequisicaoArquivoEntity();
			arquivo.setEloArquivo(eloArquivo);
			arquivo.setTramite(tramite);
			tramite.getArquivos().add(arquivo);

		}
	}

	/**
	 * Relies on the attachment's equals to find the object in the list.
	 */
	public void removeAnexo(RhRequisicaoArquivoEntity arquivo) {
		if (tramite.getArquivos().contains(arquivo)) {
			tramite.getArquivos().remove(arquivo);
		}
	}

	/**
	 * Reloads the request by its id. The requester check and the trâmite list use the requisicao
	 * parameter, so the view shows the trâmites of the object passed in; salvarTramite passes the
	 * field itself. The list is wrapped as unmodifiable.
	 */
	public String visualizarDetalhes(RhRequisicaoEntity requisicao) throws BaseException {

		this.requisicao = SpringContext.getBean(FacadeRequisicao.class).carregarRequisicaoPorId(requisicao.getId());
		verificarUsuarioLogadoIgualUsuarioRequisicao(requisicao, funcionarioWeb);
		// The requester's trâmite (salvarTramite) validates the request against its acquisition period.
		// The Ministério Público has no such configuration: its requests are split over the periods.
		if (this.requisicao.isTipoRequisicaoFerias() && !isMinisterioPublico()) {
			carregarConfiguracaoFerias();
			carregarPeriodoAquisitivoFerias();
		}
		if (this.requisicao.isTipoRequisicaoLicencaPremio() && !isMinisterioPublico()) {
			carregarConfiguracaoLicencaPremio();
			carregarPeriodoAquisitivoLicencaPremio();
		}
		tramites = Collections.unmodifiableList(requisicao.getTramites());

		return "toDetalhesRequisicao";
	}

	/**
	 * Registration ids are compared, so another registration with the same CPF counts as a
	 * different user.
	 */
	public void verificarUsuarioLogadoIgualUsuarioRequisicao(RhRequisicaoEntity requisicao,
			RhFuncionarioWebEntity funcionario) {
		if (Objects.isNull(funcionarioWeb)) {
			funcionarioWeb = funcionario;
		}
		if (requisicao.getRhFuncionario().getId().equals(funcionarioWeb.getRhFuncionario().getId())) {
			usuarioLogadoIgualUsuarioRequisicao = true;
		} else {
			usuarioLogadoIgualUsuarioRequisicao = false;
		}
	}

	/**
	 * The trâmite is not added to the request until salvarTramite.
	 */
	public String novoTramite() {
		inicializarTramite();
		return "toCadastroTramite";
	}

	/**
	 * Sorts the given list in place by sequence, so the request's trâmites end up ordered, then
	 * returns the last sequence plus one. For example, sequences 3, 1, 2 sort to 1, 2, 3 and give
	 * 4. A null or empty list gives 1.
	 */
	private Long retornarProximaSequencia(List<RhRequisicaoTramiteEntity> tramites) {
		if (!EloListUtils.safeIsEmpty(tramites)) {
			Collections.sort(tramites, (t1, t2) -> t1.getId().getSequencia().compareTo(t2.getId().getSequencia()));
			return tramites.get(tramites.size() - 1).getId().getSequencia() + 1l;
		}
		return 1l;
	}

	/**
	 * The trâmite is added before saving, so if the save fails it stays in the in-memory list
	 * while the error shows under "validacaoTramite". On success the details are reloaded.
	 */
	public String salvarTramite() {
		try {
			if (!isTramiteValido()) {
				return "";
			}
			requisicao.getTramites().add(tramite);
			// The Ministério Público's split requests carry no acquisition period: like salvarVariasRequisicoes, save them unchecked.
			SpringContext.getBean(FacadeRequisicao.class).salvarRequisicao(requisicao,
					getDadosPeriodoAquisitivo(), getDadosConfiguracaoPeriodoAquisitivo(), !(isMinisterioPublico() && (requisicao.isTipoRequisicaoFerias()
							|| requisicao.isTipoRequisicaoLicencaPremio() || requisicao.isRequisicaoResolucaoFerias())));
			return visualizarDetalhes(requisicao);
		} catch (Exception e) {
			ShowMessage.addErrorMessage("validacaoTramite", "Falha ao salvar o trâmite: " + e.getMessage());
		}
		return "";
	}

	/**
	 * Sends mail only when the type's notificaResponsavel is "S", ignoring case. A failure is
	 * logged and never shown.
	 */
	private void verificarEnvioDeEmailParaEnvolvidos() {
		try {
			if (SimNaoEnum.SIM.getShortText()
					.equalsIgnoreCase(requisicao.getTipoRequisicao().getNotificaResponsavel())) {
				notificarEnvolvidosPorEmail();
			}
		} catch (BaseException e) {
			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * Any facade error becomes a RequisicaoException, which the caller logs.
	 */
	private void notificarEnvolvidosPorEmail() throws RequisicaoException {
		try {
			FacadeRequisicao facadeRequisicao = SpringContext.getBean(FacadeRequisicao.class);
			facadeRequisicao.notificarEnvolvidos(this.requisicao);
		} catch (BaseException e) {
			logger.error(e.getMessage(), e);
			throw new RequisicaoException("Falha ao notificar os envolvidos na requisição via E-mail.");
		}
	}

	/**
	 * Both checks run, so both warnings can show at once. The description is optional only when
	 * the situation is authorized.
	 */
	private boolean isTramiteValido() {

		boolean retorno = true;

		if (EloStringUtils.isEmpty(this.tramite.getSituacao())) {
			ShowMessage.addWarnMessage("validacaoTramite", "Informe a situação.");
			retorno = false;
		}

		if (!this.tramite.isSituacaoAutorizado() && EloStringUtils.isEmpty(this.tramite.getDescricao())) {
			ShowMessage.addWarnMessage("validacaoTramite", "Informe a descrição.");
			retorno = false;
		}

		return retorno;
	}

	/**
	 * The cast makes the lambda serializable along with the content. The supplier returns the same
	 * stream object each time it is called.
	 */
	public StreamedContent downloadFile(final RhRequisicaoArquivoEntity arquivo) {
		final InputStream stream = new ByteArrayInputStream(arquivo.getEloArquivo().getContent().getBinary());
		return DefaultStreamedContent.builder()
				.stream((SerializableSupplier<InputStream> & Serializable) () -> stream).build();
	}

	/**
	 * Resets the type-dependent state of the draft: clears the dates and escala, reloads the
	 * people lists, recomputes the fixed day count and clears the flags. It then loads whatever
	 * the selected type needs. The lines after the null check read requisicao, so a draft must
	 * exist.
	 */
	public void atualizarInformacoes() throws BaseException {
		if (requisicao != null) {
			requisicao.setDataInicio(null);
			requisicao.setDataFim(null);
			requisicao.setEscalaMembro(null);
		}
		carregarFuncionarios();
		carregarFuncionariosLotacao();
		this.setarQuantidadeDias();
		this.mostrarRadioButton = false;
		this.descricaoTramite = "";
		this.parentescoFalecido = "";
		this.grausParentescoDefinidos = Lists.newArrayList();
		// The error flag is cleared before the loaders, which set it again when the new type's
		// configuration fails.
		this.existeErroConfiguracao = false;
		this.habilitaCampoDescricaoTramite = false;
		this.escalaMembroSelecionada = null;

		// The period list used by the Ministério Público is loaded for every entity. The
		// configuration and the single period are loaded only outside it.
		if (requisicao.isTipoRequisicaoFerias() || requisicao.isRequisicaoResolucaoFerias()) {
			carregarPeriodos();
			preencherRequisicaoFerias();
		}

		if (requisicao.isTipoRequisicaoLicencaPremio() && !isMinisterioPublico()) {
			preencherRequisicaoLicencaPremio();
		}

		// Dependants are loaded for luto or benefit types unless a creche dependant is already
		// chosen, and the chosen one is copied into the request further down.
		if ((this.requisicao.isTipoRequisicaoLicencaLuto() || this.requisicao.getTipoRequisicao().isRequisicaoBeneficio())
				&& this.dependenteCreche == null) {
			this.carregarDependentes();
		}

		if (this.renderizarLotacoes()) {
			this.listLotacoes = this.carregarLotacoes();
		}
		if (this.requisicao.getTipoRequisicao().isRequisicaoBeneficio() && Objects.nonNull(dependenteCreche)) {
			this.requisicao.setDependente(dependenteCreche);
		}

		// Order matters here: the description and date defaults come first, then the generic
		// fields and the next responsible, which reloads the type's flows.
		this.recuperarDescricaoPorTipoRequisicao();
		this.listaCamposTela.clear();
		this.listaCamposTela = this.carregarCamposTelaRequisicao();
		this.setResponsavelProximoTramite();

		if (this.requisicao.getTipoRequisicao().isRequisicaoBeneficio()) {
			this.setCompetenciaAtual();
		}

		if (this.requisicao.getTipoRequisicao().isRequisicaoEstagiario()) {
			this.carregarEstagiariosPorSupervisor();
		}

		if (this.requisicao.getTipoRequisicao().isNomeacaoDesigna()) {
			this.carregarFuncionariosDesigna();
			this.carregarFuncionariosAusentes();
			this.carregarFuncoes();
		}

		if (this.requisicao.getTipoRequisicao().isNomeacaoFuncaoGratificada()) {
			this.carregarFuncoes();
		}
		
		if (this.renderizarLicencaPremioMP()) {
			this.carregarListaLicencaPremio();
		}
		
		if (this.requisicao.getTipoRequisicao().isRequisicaoEscalaMembros()) {
			setListEscalasMembro(carregarEscalasMembroComSaldo());
		}
		
		// Substitutes start as a fresh list whenever the type shows the substitute controls.
		if (this.renderizarComponentesMembroSubstituto()) {
			this.carregarListaMembros();
			this.requisicao.setMembrosSubstitutos(Lists.newArrayList());
		}
	}

	/**
	 * Returns null after showing an error, so listEscalasMembro can become null.
	 */
	private List<RhEscalaMembroEntity> carregarEscalasMembroComSaldo() {
		try {
			return this.carregarEscalasMembro(true);
		} catch (BaseException e) {
			logger.error("Erro ao carregar as escalas do membro", e);
			ShowMessage.addErrorMessage("cadastro", "Erro ao carregar as escalas");
		}
		return null;
	}

	private List<RhEscalaMembroEntity> carregarEscalasMembro(boolean somenteComSaldo) throws BaseException {
		FacadeRhEscalaMembro facadeRhEscalaMembro = SpringContext.getBean(FacadeRhEscalaMembro.class);
		return facadeRhEscalaMembro.carregarEscalas(this.funcionarioSelecionado.getEntidade().getId(),
				this.funcionarioSelecionado.getCodigo(), somenteComSaldo);
	}

	/**
	 * When the type's minimum and maximum are equal, the day count is fixed, so 5 and 5 give 5. A
	 * luto request takes its days from the chosen kinship. Otherwise the count is cleared.
	 */
	private void setarQuantidadeDias() {
		if (this.requisicao != null && this.diasMinimoEMaximoConfigurados() && this.diasMinimoEMaximoIguais()) {
			this.quantidadeDias = this.requisicao.getTipoRequisicao().getDiasMinimo();
		} else if (this.requisicao != null && this.requisicao.isTipoRequisicaoLicencaLuto()
				&& this.requisicao.getRhAfastamentoGrauParentesco() != null) {
			this.quantidadeDias = this.requisicao.getRhAfastamentoGrauParentesco().getQuantidadeDias().longValue();
		} else {
			this.quantidadeDias = null;
		}
	}

	/**
	 * A luto request loads the kinships that have days, flags an error when none exist and
	 * recomputes the end date. Paternidade and gala take their end date from the enum's day limit.
	 * Any failure shows a message and sets existeErroConfiguracao.
	 */
	public void recuperarDescricaoPorTipoRequisicao() {
		try {
			if (requisicao.getTipoRequisicao() != null && requisicao.getTipoRequisicao().getTipoMovimentacaoFolha() != null
					&& this.requisicao.isTipoRequisicaoLicencaLuto()) {
				this.carregarGrausParentesco();
				this.validarTipoRequisicaoLicencaLuto();
				this.calcularDataFimLicencaLuto();
			}

			if (this.requisicao.isTipoRequisicaoLicencaPaternidade()) {
				this.preencherRequisicaLicencaPaternidade();
			}

			if (this.requisicao.isTipoRequisicaoLicencaGala()) {
				this.preencherRequisicaLicencaGala();
			}

			if (!this.existeErroConfiguracao && requisicao.getTipoRequisicao() != null) {
				preencheDataFim();

			}
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("cadastro", ve.getMensagens());
			this.existeErroConfiguracao = true;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("cadastro", e.getMessage());
			this.existeErroConfiguracao = true;
		}
	}

	/**
	 * Rejects the period only when it is not yet usable and its situação is 0. Any other situação
	 * is accepted as it is.
	 */
	private void validarAquisitivoLicencaPremio() {
		if (!this.aquisitivoLicencaPremioValido() && this.periodoAquisitivo.getSituacao().intValue() == 0) {
			this.setAquisitivoInvalido();
		}
	}

	private void ValidarAquisitivoFerias() {
		if (!aquisitivoFeriasValido()) {
			setAquisitivoInvalido();
		}
	}

	private void setAquisitivoInvalido() {
		ShowMessage.addErrorMessage("cadastro", "Não existem períodos aquisitivos válidos para se requerer");
		this.setExisteErroConfiguracao(true);
	}

	/**
	 * Each step needs the previous one. The configuration is loaded and then validated, which
	 * raises when it is invalid. The period is loaded, the days default to its whole saldo, and
	 * the period is then checked for being usable.
	 */
	private void preencherRequisicaoLicencaPremio() throws BaseException {
		this.carregarConfiguracaoLicencaPremio();
		this.validarConfiguracaoPeriodoAquisitivo();
		this.carregarPeriodoAquisitivoLicencaPremio();
		this.atribuirQuantidadeDias();
		this.validarAquisitivoLicencaPremio();
	}

	private void carregarGrausParentesco() {
		// Inicializar lista de graus de parentesco definidos
		if (Objects.nonNull(this.requisicao.getTipoRequisicao().getAfastamento()) && !EloListUtils.safeIsEmpty(this.requisicao.getTipoRequisicao().getAfastamento().getGrausParentesco())) {
			// Only kinships with a positive day count are offered.
			this.grausParentescoDefinidos = this.requisicao.getTipoRequisicao().getAfastamento().getGrausParentesco().stream().filter(grauParentesco -> Objects.nonNull(grauParentesco.getQuantidadeDias()) && grauParentesco.getQuantidadeDias().intValue() > 0).collect(Collectors.toList());
		}
	}

	
	/**
	 * Missing afastamento or no usable kinship disables the form through existeErroConfiguracao.
	 */
	private void validarTipoRequisicaoLicencaLuto() {
		if (Objects.isNull(this.requisicao.getTipoRequisicao().getAfastamento()) || EloListUtils.safeIsEmpty(this.grausParentescoDefinidos)) {
			ShowMessage.addErrorMessage("cadastro",
					"Não existem dias informados para os parentescos");
			this.existeErroConfiguracao = true;
		}
	}

	/**
	 * For vacation and licença the days default to the whole saldo of the current period. Other
	 * types keep their day count.
	 */
	private void atribuirQuantidadeDias() {
		if (requisicao.isTipoRequisicaoFerias() || requisicao.isTipoRequisicaoLicencaPremio()) {
			this.quantidadeDias = this.getDadosPeriodoAquisitivo().getSaldoDias();
		}
	}

	/**
	 * Outside the Ministério Público, for vacation, licença or afastamento types, the end date is
	 * recomputed from the day count and vacation or licença dates are validated. The last step
	 * recomputes the end date for everyone, and it is skipped when the validation cleared a past
	 * start date.
	 */
	public void processarDataInicio() throws BaseException {

		if (!UtilsController.isMinisterioPublico(this.funcionarioWeb.getRhFuncionario().getEntidade())) {
			if ((requisicao.isTipoRequisicaoFerias() || requisicao.isTipoRequisicaoLicencaPremio()
					|| requisicao.isAlgumTipoMovimentacaoAfastamento()) && requisicao.getDataInicio() != null) {
				atualizarDataFimPeloCampoDias();
				if (requisicao.isTipoRequisicaoFerias() || requisicao.isTipoRequisicaoLicencaPremio()) {
					validarDataInicioDataFimQuantidadeDias();
				}
			}
			this.setDescricaoFerias();
		}
		if (requisicao.getDataInicio() != null) {
			atualizarDataFimPeloCampoDias();
		}
	}

	/**
	 * End date = start + days − 1, so a start on day 10 with 3 days ends on day 12.
	 */
	private void calcularDataFimLicencaLuto() {
		if (Objects.nonNull(this.requisicao.getTipoRequisicao()) && Objects.nonNull(this.requisicao.getRhAfastamentoGrauParentesco()) && Objects.nonNull(this.requisicao.getDataInicio())) {
			this.requisicao.setDataFim(EloDateUtils.addDay(this.requisicao.getDataInicio(), this.requisicao.getRhAfastamentoGrauParentesco().getQuantidadeDias().intValue() - 1));
		}
	}

	/**
	 * With an end date the day count is derived from it. Without one it is cleared. Both cases are
	 * then validated.
	 */
	public void processarDataFim() {
		if (requisicao.getDataFim() != null) {
			calcularQuantidadeDias();
		} else {
			setQuantidadeDias(null);
		}
		validarDataInicioDataFimQuantidadeDias();
	}

	/**
	 * Counts both ends, so from day 1 to day 10 is 9 + 1 = 10 days.
	 */
	private void calcularQuantidadeDias() {
		this.quantidadeDias = new Long(
				EloDateUtils.daysBetween(requisicao.getDataInicio(), requisicao.getDataFim()) + 1);
	}

	/**
	 * Outside the Ministério Público, a missing count outside afastamentos defaults to saldo −
	 * (bank + pecúnia); for example 30 − (10 + 5) = 15. Vacation then moves the remainder into the
	 * bank and reports an excess, licença drops pecúnia on excess, and the end date is recomputed
	 * and checked. The Ministério Público only updates the end date, and only for a positive
	 * count.
	 */
	public void processarQuantidadeDias() throws Exception {

		if (!UtilsController.isMinisterioPublico(this.entidadeFuncionario)) {
			if ((this.quantidadeDias == null) && (!this.requisicao.isAlgumTipoMovimentacaoAfastamento())) {
				this.quantidadeDias = periodoAquisitivoFerias.getSaldoDias()
						- (this.requisicao.getDiasBancoFerias() + this.requisicao.getDiasPecunia());
			}

			this.setarDiasBancoFeriasZeroSeNulo();
			this.setarDiasPecuniaZeroSeNulo();

			if (requisicao.isTipoRequisicaoFerias()) {
				this.atualizarDiasBanco();
				if (this.isQtdeSolicitadaFeriasMaiorQueSaldo()) {
					this.exibirErroDiasRequeridosMaiorQueSaldo();
				}
			} else if (requisicao.isTipoRequisicaoLicencaPremio() && this.isQtdeSolicitadaLicencaPremioMaiorQueSaldo()) {
				requisicao.setDiasPecunia(0L);
			}

			this.atualizarDataFimPeloCampoDias();
			this.validarDataInicioDataFimQuantidadeDias();
		}

		if (UtilsController.isMinisterioPublico(this.entidadeFuncionario) && quantidadeDias != null
				&& quantidadeDias > 0) {
			this.atualizarDataFimPeloCampoDias();
		}

		this.setDescricaoFerias();
	}

	/**
	 * No type disables saving. Licença outside the Ministério Público also needs a loaded period
	 * with a non-zero saldo. Every other case depends only on existeErroConfiguracao.
	 */
	public boolean desativaBtnSalvar() {
		if (Objects.isNull(this.requisicao.getTipoRequisicao())) {
			return true;
		} else if (this.requisicao.isTipoRequisicaoLicencaPremio()) {
			if (this.isMinisterioPublico()) {
				return false;
			}
			return this.periodoAquisitivo == null || this.periodoAquisitivo.getSaldoDias() == null
					|| this.periodoAquisitivo.getSaldoDias().equals(0L) || this.existeErroConfiguracao;
		} else {
			return this.existeErroConfiguracao;
		}
	}

	/**
	 * Days requested means gozo plus pecúnia. With saldo 90 and a minimum of 30, requesting 20 is
	 * too few, and requesting 70 leaves 20, below the minimum; both are rejected. Requesting 60 or
	 * exactly 90 passes the first check. No message is raised when the day count is not positive.
	 */
	private void validarQtdeDiasLicencaPremio() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (!this.isMinisterioPublico()) {
			this.setarDiasPecuniaZeroSeNulo();

			if (this.isQtdeInvalidaDiasLicenca() && quantidadeDias > 0) {
				ve.adicionarMensagem("A Quantidade de dias informada deve ser maior ou igual a "
						+ this.configuracaoLicencaPremio.getMinimoDiasPorPeriodo() + " ou igual a "
						+ this.periodoAquisitivo.getSaldoDias() + " mantendo o máximo de "
						+ this.configuracaoLicencaPremio.getNumeroMaximoPeriodos() + " períodos.");
			} else if (this.isUltimoPeriodo() && quantidadeDias > 0) {
				ve.adicionarMensagem("A Quantidade de dias informada deve ser igual ao saldo no ultimo período. ");
			}
		}

		ve.lancarException();
	}

	/**
	 * True when the saldo equals what remains for the last allowed period. See
	 * saldoMaxUltimoPeriodo.
	 */
	public boolean isUltimoPeriodo() {
		return saldoMaxUltimoPeriodo().equals(this.periodoAquisitivo.getSaldoDias());
	}

	/**
	 * Entitled days minus the minimum taken in each earlier period. With 90 entitled, a minimum of
	 * 30 and 3 periods: 90 − 30 × 2 = 30.
	 */
	public Long saldoMaxUltimoPeriodo() {
		return this.configuracaoLicencaPremio.getDiasDeDireito()
				- this.configuracaoLicencaPremio.getMinimoDiasPorPeriodo()
						* (this.configuracaoLicencaPremio.getNumeroMaximoPeriodos() - 1L);
	}

	/**
	 * Both values must be non-null. Callers zero pecúnia first.
	 */
	private Long diasSolicitadosPremio() {

		return this.quantidadeDias + this.requisicao.getDiasPecunia();
	}

	/**
	 * Invalid when the request is below the per-period minimum or leaves less than the minimum,
	 * unless it uses exactly the whole saldo.
	 */
	public boolean isQtdeInvalidaDiasLicenca() {
		return (EloNumberUtils.compareLongIsBigger(this.configuracaoLicencaPremio.getMinimoDiasPorPeriodo(),
				this.diasSolicitadosPremio()) || naoSobraSaldoMaiorIgualMinimoDias()) && EloNumberUtils
						.compareLongIsDifferent(this.periodoAquisitivo.getSaldoDias(), this.diasSolicitadosPremio());
	}

	/**
	 * Also true when the request exceeds the saldo, because the leftover is then negative.
	 */
	public boolean naoSobraSaldoMaiorIgualMinimoDias() {
		return EloNumberUtils.compareLongIsBigger(this.configuracaoLicencaPremio.getMinimoDiasPorPeriodo(),
				this.periodoAquisitivo.getSaldoDias() - this.diasSolicitadosPremio());
	}

	private void setarDiasPecuniaZeroSeNulo() {
		if (requisicao.getDiasPecunia() == null) {
			requisicao.setDiasPecunia(0L);
		}
	}

	private void setarDiasBancoFeriasZeroSeNulo() {
		if (requisicao.getDiasBancoFerias() == null) {
			requisicao.setDiasBancoFerias(0L);
		}
	}

	private void setarQuantidadeDiasZeroSeNulo() {
		if (quantidadeDias == null) {
			setQuantidadeDias(0L);
		}

	}

	private void setarDiasCalculoQtdeMaiorQueSaldo() {
		setarDiasPecuniaZeroSeNulo();
		setarDiasBancoFeriasZeroSeNulo();
		setarQuantidadeDiasZeroSeNulo();
	}

	/**
	 * Turns null counts into 0 on the request and the field, then compares bank + pecúnia + gozo
	 * with the period's getSaldo. For example, 10 + 5 + 20 = 35 is more than a saldo of 30.
	 */
	public boolean isQtdeSolicitadaFeriasMaiorQueSaldo() {
		setarDiasCalculoQtdeMaiorQueSaldo();
		return requisicao.getDiasBancoFerias() + requisicao.getDiasPecunia() + quantidadeDias > periodoAquisitivoFerias
				.getSaldo();
	}

	private boolean isQtdeSolicitadaLicencaPremioMaiorQueSaldo() {
		setarDiasPecuniaZeroSeNulo();
		return this.diasSolicitadosPremio() > this.periodoAquisitivo.getSaldoDias();
	}

	/**
	 * Bank days are capped at 15. The gozo days are then recomputed from the saldo, for example 30
	 * − (0 + 15) = 15, the excess is checked, and both end dates are refreshed.
	 */
	public void processarDiasBancoFerias() throws ValidacaoException {
		this.setarDiasPecuniaZeroSeNulo();
		if (requisicao.getDiasBancoFerias() == null) { 
			requisicao.setDiasBancoFerias(0L);
		} else if (requisicao.getDiasBancoFerias() > 15) {
			requisicao.setDiasBancoFerias(15L);
		}

		atualizarQuantidadeDias();
		this.validarDiasBancoHoras();
		atualizarDataFimPeloCampoDias();
		atualizarDataFim2Periodo();
	}

	private void exibirErroDiasRequeridosMaiorQueSaldo() {
		ShowMessage.addErrorMessage("cadastro", "Dias requeridos maior que o saldo disponível");
	}

	/**
	 * On excess only the bank days go back to 0. The gozo count is left as it was.
	 */
	public void validarDiasBancoHoras() {
		if (this.isQtdeSolicitadaFeriasMaiorQueSaldo()) {
			requisicao.setDiasBancoFerias(0L);
			this.exibirErroDiasRequeridosMaiorQueSaldo();
		}
	}

	public void validarDiasPecunia() {
		if ((requisicao.isTipoRequisicaoFerias() && this.isQtdeSolicitadaFeriasMaiorQueSaldo())
				|| (requisicao.isTipoRequisicaoLicencaPremio() && this.isQtdeSolicitadaLicencaPremioMaiorQueSaldo())) {
			requisicao.setDiasPecunia(0L);
			this.exibirErroDiasRequeridosMaiorQueSaldo();
		}
	}

	/**
	 * Returns 0 when the amount to change exceeds the saldo. Otherwise it subtracts the distance
	 * between the saldo and the amount plus difference. For example, saldo 30, amount 20 and
	 * difference 5 give 30 − 25 = 5, and 20 − 5 = 15; a difference of 15 gives |−5| = 5 and also
	 * 15. The distance is stored in diasDiferenca.
	 */
	public long getDiasMaxBancoFerias(long qtdeAlterar, long qtdeDiferenca) {
		if (qtdeAlterar > periodoAquisitivoFerias.getSaldo()) {
			return 0;
		}
		diasDiferenca = periodoAquisitivoFerias.getSaldo() - (qtdeAlterar + qtdeDiferenca);

		if (diasDiferenca < 0) {
			diasDiferenca = diasDiferenca * -1;
		}

		return qtdeAlterar - diasDiferenca;
	}

	/**
	 * Returns at most the first 100 characters of the type's observations, or null when there is
	 * no type or no text.
	 */
	public String getObservacaoControlePonto() {
		return Optional.ofNullable(requisicao.getTipoRequisicao()).map(RhTipoRequisicaoEntity::getObservacoes)
				.map(observacao -> observacao.length() > 100 ? observacao.substring(0, 100) : observacao).orElse(null);
	}

    /**
     * Only the first failing check applies. The dates are compared by day, ignoring time. A past
     * start is allowed only when the type permits retroactive dates, and otherwise both dates are
     * cleared. An end before the start is replaced by one derived from the days. An excess over
     * the saldo restores the default days and zeroes bank and pecúnia. atribuirQuantidadeDias only
     * changes vacation and licença counts.
     */
    private void validarDataInicioDataFimQuantidadeDias() {
        if (requisicao.getDataInicio() != null && EloDateUtils.getFirstHourOfDay(requisicao.getDataInicio()).before(EloDateUtils.getFirstHourOfDay(new Date())) && !requisicao.getTipoRequisicao().permiteDataRetroativa()) {
            ShowMessage.addErrorMessage("cadastro", "Data de Início não pode ser anterior a Data Atual.");
            atribuirQuantidadeDias();
            requisicao.setDataInicio(null);
            requisicao.setDataFim(null);
        } else if (datasInicioFimPreenchidas() && EloDateUtils.getFirstHourOfDay(requisicao.getDataFim()).before(EloDateUtils.getFirstHourOfDay(requisicao.getDataInicio()))) {
            ShowMessage.addErrorMessage("cadastro", "Data de Término não pode ser anterior a Data de Início.");
            atribuirQuantidadeDias();
            atualizarDataFimPeloCampoDias();
        } else if (requisicao.validarSaldoDias() && quantidadeDias > getDadosPeriodoAquisitivo().getSaldoDias()) {
            ShowMessage.addErrorMessage("cadastro", "Quantidade de dias solicitados superior ao saldo atual " + getDadosPeriodoAquisitivo().getSaldoDias() + " dias.");
            atribuirQuantidadeDias();
            requisicao.setDiasBancoFerias(0L);
            requisicao.setDiasPecunia(0L);
            atualizarDataFimPeloCampoDias();
        }
    }

    /**
     * Outside the Ministério Público, a subordinate type with a chosen subordinate first replaces
     * funcionarioSelecionado with that person's registration. The configuration and period loaded
     * next therefore belong to the subordinate, and the field keeps that registration afterwards.
     */
    private void preencherRequisicaoFerias() throws BaseException {
        if (!UtilsController.isMinisterioPublico(funcionarioWeb.getRhFuncionario().getEntidade())) {
            if (Objects.nonNull(requisicao.getTipoRequisicao()) && requisicao.getTipoRequisicao().isMovimentacaoSubordinado() && Objects.nonNull(subordinado)) {
                this.funcionarioSelecionado = criarFuncionario(subordinado);
            }

            carregarConfiguracaoFerias();
            validarConfiguracaoPeriodoAquisitivo();
            carregarPeriodoAquisitivoFerias();
            atribuirQuantidadeDias();
            ValidarAquisitivoFerias();
        }
    }

    /**
     * End = start + the enum's day limit − 1, both ends counted.
     */
    private void preencherRequisicaLicencaGala() {
        if (Objects.nonNull(requisicao.getDataInicio())) {
            final Date dataFim = EloDateUtils.addDay(requisicao.getDataInicio(), TipoRequisicaoEnum.LICENCA_GALA.getDiasLimite() - 1);
            requisicao.setDataFim(dataFim);
        }
    }


    private void preencherRequisicaLicencaPaternidade() {
        if (Objects.nonNull(requisicao.getDataInicio())) {
            final Date dataFim = EloDateUtils.addDay(requisicao.getDataInicio(), TipoRequisicaoEnum.LICENCA_PATERNIDADE.getDiasLimite() - 1);
            requisicao.setDataFim(dataFim);
        }
    }

    /**
     * Clears descricaoTramite when the type requires an end date that is still missing. It sets no
     * date.
     */
    public void preencheDataFim() throws BaseException {
        if (requisicao.getTipoRequisicao().exigeDataFim() && Objects.isNull(requisicao.getDataFim())) {
            this.descricaoTramite = null;

        }
    }

    private void carregarConfiguracaoFerias() throws BaseException {
        configuracaoFerias = SpringContext.getBean(FacadeRequisicao.class).carregarConfiguracaoFerias(funcionarioSelecionado);
    }

    /**
     * A missing configuration is accepted here. An invalid one or a load error is shown and sets
     * existeErroConfiguracao instead of being thrown.
     */
    private void carregarConfiguracaoLicencaPremio() {
        try {
            configuracaoLicencaPremio = SpringContext.getBean(FacadeRequisicao.class).carregarConfiguracaoLicencaPremio(funcionarioSelecionado, requisicao.getTipoRequisicao().getLicencaPremio());
            if (configuracaoLicencaPremio != null) {
                configuracaoLicencaPremio.validar();
            }
        } catch (ValidacaoException ve) {
            existeErroConfiguracao = true;
            ShowMessage.mostrarErrosValidacao("cadastro", ve.getMensagens());
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            ShowMessage.addErrorMessage("cadastro", "Erro ao recuperar a Configuração de Licença Prêmio [" + e.getMessage() + "] ");
            existeErroConfiguracao = true;
        }
    }

    /**
     * The Ministério Público uses the licença list instead, so no single period is loaded for it.
     */
    private void carregarPeriodoAquisitivoLicencaPremio() throws BaseException {
        if (!isMinisterioPublico()) {
            periodoAquisitivo = SpringContext.getBean(FacadeRequisicao.class).carregarPeriodoAquisitivoLicencaPremioDataSnap(funcionarioSelecionado, requisicao.getTipoRequisicao().getLicencaPremio());
            carregarListaFruicaoPremio();
        }
    }

    /**
     * The period is loaded for every entity. Only outside the Ministério Público is the list of
     * enjoyed periods loaded with it.
     */
    private void carregarPeriodoAquisitivoFerias() throws BaseException {
        this.periodoAquisitivoFerias = SpringContext.getBean(FacadeRequisicao.class).carregarPeriodoAquisitivoFeriasDataSnap(funcionarioSelecionado);
        if (!isMinisterioPublico()) {
            carregarListaFruicaoFerias();
        }
    }


    /**
     * Looks up the full registration by entity and matrícula, the matrícula passed as text.
     */
    private RhFuncionarioEntity criarFuncionario(final RhFuncionarioVO funcionario) throws BaseException {
        return SpringContext.getBean(FacadeRhFuncionario.class).consultarRhFuncionarioPorMatricula(funcionario.getEntidade(), funcionario.getMatricula().toString());
    }

    public boolean obrigatorioZeraSaldo() {
        return Objects.nonNull(configuracaoFerias) && SIM.equals(configuracaoFerias.getZerarDiasDireito());
    }

    /**
     * Points the draft at the newly selected registration. The entity in the key set by
     * novaRequisicao is not changed.
     */
    public void trocarMatriculas() {
        if (requisicao != null && funcionarioSelecionado != null) {
            requisicao.setRhFuncionario(funcionarioSelecionado);
        }
    }

    public void selecionarTramite(RhRequisicaoTramiteEntity tramite) {
        this.tramite = tramite;
    }

    public Boolean renderizarQuantidadeDiasLicenca() {
        return requisicao.isTipoRequisicaoLicencaPremio();
    }

    public boolean mostraRadioButtonLicencaLuto() {
        return requisicao.isTipoRequisicaoLicencaLuto();
    }

    public ParentescoDiasRequisicaoEnum[] getParentescos() {
        return ParentescoDiasRequisicaoEnum.values();
    }

    /**
     * End date = start + days − 1, so a start on day 1 with 10 days ends on day 10. When either
     * value is missing, the end date is cleared.
     */
    public void atualizarDataFimPeloCampoDias() {
        if (requisicao.getDataInicio() != null && quantidadeDias != null) {
            requisicao.setDataFim(EloDateUtils.addDay(requisicao.getDataInicio(), quantidadeDias.intValue() - 1));
        } else {
            requisicao.setDataFim(null);
        }
    }

    /**
     * The second period's end is its start plus the bank days − 1, so the bank days must be
     * non-null. A blank description is then given its vacation default.
     */
    public void atualizarDataFim2Periodo() {
        if (requisicao.getDataInicio2Periodo() != null) {
            requisicao.setDataFim2Periodo(EloDateUtils.addDay(requisicao.getDataInicio2Periodo(), requisicao.getDiasBancoFerias().intValue() - 1));
            if (EloStringUtils.isEmpty(descricaoTramite)) {
                setDescricaoFerias();
            }
        } else {
            requisicao.setDataFim2Periodo(null);
        }
    }

    private boolean datasInicioFimPreenchidas() {
        return requisicao.getDataInicio() != null && requisicao.getDataFim() != null;
    }

    /**
     * Reads the bank-conversion parameter for the contract's entity on every call. The render
     * methods below call it again each time they run.
     */
    public String getValorParametroDiasFeriasBanco() throws Exception {
        return SpringContext.getBean(FacadeRhParametroPortalRh.class)
                .consultaParametroPortalRh(funcionarioWeb.getContrato().getEntidade().getId(), ParametroPortalRHEnum.POSSUI_CONVERSAO_FERIAS_BANCO.name()).getValor();
    }

    /**
     * Bank days show only for vacation when the parameter is "SIM" and the configuration allows
     * more than one period.
     */
    public boolean renderizarDiasBancoFerias() throws Exception {
        if (existeErroConfiguracao) {
            return false;
        }
        return Objects.nonNull(requisicao) &&
                requisicao.isTipoRequisicaoFerias() &&
                POSSUI_BANCO_FERIAS.equals(getValorParametroDiasFeriasBanco()) &&
                Objects.nonNull(configuracaoFerias) &&
                configuracaoFerias.getNumeroMaximoPeriodos() > 1;
    }

    public boolean renderizarDiasPecunia() {
        if (existeErroConfiguracao) {
            return false;
        }

        return (requisicao.isTipoRequisicaoFerias() && renderizarDiasPecuniaFerias()) ||
                (requisicao.isTipoRequisicaoLicencaPremio() && renderizarDiasPecuniaLicencaPremio());
    }

    private boolean renderizarDiasPecuniaLicencaPremio() {
        return (configuracaoLicencaPremio != null &&
                EloNumberUtils.isBiggerThanZero(configuracaoLicencaPremio.getQtdMaxPecuniaPeriodo()));
    }

    /**
     * Vacation and licença show the day field when their data loaded, or always in the Ministério
     * Público. A resolução follows the end date's visibility. Afastamentos, intern requests,
     * escalas and alteração de movimentação always show it.
     */
    public boolean renderizarQuantidadeDias() {
        if (existeErroConfiguracao) {
            return false;
        }
        if (requisicao.isTipoRequisicaoFerias()) {
            return (periodoAquisitivoFerias != null) || UtilsController.isMinisterioPublico(funcionarioWeb.getRhFuncionario().getEntidade());
        }
        if (requisicao.isTipoRequisicaoLicencaPremio()) {
            return (configuracaoLicencaPremio != null) || UtilsController.isMinisterioPublico(funcionarioWeb.getRhFuncionario().getEntidade());
        }
        if (isAlgumTipoRequisicaoAfastamento() || renderizarListaRecessoEstagiario()
                || (Objects.nonNull(requisicao.getTipoRequisicao())
                && requisicao.getTipoRequisicao().isRequisicaoLancamentoEstagiario())) {
            return true;
        }
        if (isRequisicaoEscalaMembro()) {
            return true;
        }
        if (requisicao.isRequisicaoResolucao()) {
            return renderizarDataFim();
        }
        if (Objects.nonNull(requisicao.getTipoRequisicao()) &&
                requisicao.getTipoRequisicao().isRequisicaoAlteracaoMovimentacao()) {
            return true;
        }
        return false;
    }

    private boolean isAlgumTipoRequisicaoAfastamento() {
        return requisicao.isTipoRequisicaoLicencaSemVencimentos() ||
                requisicao.isTipoRequisicaoLicencaMaternidade() ||
                requisicao.isTipoRequisicaoLicencaTratamentoSaude() ||
                requisicao.isTipoRequisicaoLicencaOutras();

    }

    /**
     * The end date is editable for designa, término and exoneração types. Otherwise it is locked
     * when there is no start yet, when the date is fixed by one allowed period, by luto or by
     * equal minimum and maximum days. In the Ministério Público it is also locked for any type
     * that is neither a resolução nor has a cancel movement.
     */
    public boolean disabledDataFim() {
        boolean desabilitar = !requisicao.getTipoRequisicao().isNomeacaoDesigna() &&
                !requisicao.getTipoRequisicao().isRequisicaoTerminoMovimentacao() &&
                !requisicao.getTipoRequisicao().isRequisicaoExoneracaoNomeacao() &&
                (requisicao.getDataInicio() == null ||
                        (requisicao.isTipoRequisicaoFerias() && (configuracaoFerias != null &&
                                configuracaoFerias.getNumeroMaximoPeriodos() == 1)) ||
                        requisicao.isTipoRequisicaoLicencaLuto() ||
                        (requisicao.isTipoRequisicaoLicencaPremio() && (configuracaoLicencaPremio != null &&
                                configuracaoLicencaPremio.getNumeroMaximoPeriodos() == 1)) ||
                        (diasMinimoEMaximoConfigurados() && diasMinimoEMaximoIguais()));
        return desabilitar || (UtilsController.isMinisterioPublico(entidadeFuncionario) && !requisicao.getTipoRequisicao().isResolucao() && Objects.isNull(requisicao.getTipoRequisicao().getTipoMovimentacaoFolhaCancela()));
    }

    public boolean disabledDataInicio() {
        return (requisicao.isTipoRequisicaoLicencaLuto() && requisicao.getRhAfastamentoGrauParentesco() == null)
                || desativaBtnSalvar();
    }


    /**
     * Has a side effect: turns a null bank count into 0 before testing it.
     */
    public boolean renderizarCampos2Periodo() throws Exception {
        setarDiasBancoFeriasZeroSeNulo();
        return requisicao.isTipoRequisicaoFerias() &&
                (POSSUI_BANCO_FERIAS.equals(getValorParametroDiasFeriasBanco()) &&
                        requisicao.getDiasBancoFerias() > 0);
    }

    /**
     * For licença outside the Ministério Público, the field is locked when only one period is
     * allowed or when saving is disabled. Other types are locked only when their minimum and
     * maximum are equal.
     */
    public boolean disabledQuantidadeDias() {
        if (requisicao.isTipoRequisicaoLicencaPremio()) {
            if (isMinisterioPublico()) {
                return false;
            }
            return Objects.nonNull(configuracaoLicencaPremio) && Objects.nonNull(configuracaoLicencaPremio.getNumeroMaximoPeriodos()) && configuracaoLicencaPremio.getNumeroMaximoPeriodos() == 1 || desativaBtnSalvar();
        }

        if (diasMinimoEMaximoConfigurados()) {
            return diasMinimoEMaximoIguais();
        }

        return false;
    }

    /**
     * Takes the whole saldo as gozo days, drops bank and pecúnia, and recomputes the end date. A
     * start date is required first.
     */
    public void utilizarSaldoPeriodoAquisitivo() {
        if (requisicao.getDataInicio() == null) {
            ShowMessage.addErrorMessage("cadastro", "A Data Inicial deve ser informada.");
        } else {
            atribuirQuantidadeDias();
            requisicao.setDiasBancoFerias(0L);
            requisicao.setDiasPecunia(0L);
            atualizarDataFimPeloCampoDias();
        }
    }

    /**
     * Like downloadFile but the download carries the file name, and the supplier is a plain
     * lambda.
     */
    public StreamedContent gerarStreamContent(EloArquivoEntity eloArquivoEntity) {
        InputStream stream = new ByteArrayInputStream(eloArquivoEntity.getContent().getBinary());
        return DefaultStreamedContent.builder()
                .stream(() -> stream)
                .name(eloArquivoEntity.getNome())
                .build();
    }

    public boolean exibirOpcaoNovaRequisicao() {
        return Objects.nonNull(funcionarioWeb) && !EloListUtils.safeIsEmpty(tiposRequisicao);
    }

    public boolean renderizarUtilizarSaldoPeriodoAquisitivo() {
        return (requisicao.isTipoRequisicaoFerias() || requisicao.isTipoRequisicaoLicencaPremio()) && (!UtilsController.isMinisterioPublico(entidadeFuncionario));
    }

    /**
     * For subordinate types, the text shows as soon as a subordinate is chosen, whatever the error
     * flag says.
     */
    public boolean renderizarTextoPeriodoAquisitivo() throws Exception {
        if (Objects.nonNull(requisicao.getTipoRequisicao()) && requisicao.getTipoRequisicao().isMovimentacaoSubordinado()) {
            return Objects.nonNull(subordinado);
        }
        return !existeErroConfiguracao && (requisicao.isTipoRequisicaoFerias() || requisicao.isTipoRequisicaoLicencaPremio()) &&
                (periodoAquisitivo != null || periodoAquisitivoFerias != null);
    }

    /**
     * Resolução de férias uses the vacation period. Types other than vacation and licença get
     * null, which salvar passes on to salvarRequisicao.
     */
    public DadosPeriodoAquisitivo getDadosPeriodoAquisitivo() {
        if (requisicao.isTipoRequisicaoFerias() || requisicao.isRequisicaoResolucaoFerias()) {
            return periodoAquisitivoFerias;
        } else if (requisicao.isTipoRequisicaoLicencaPremio()) {
            return periodoAquisitivo;
        }
        return null;
    }


    public DadosConfiguracaoPeriodoAquisitivo getDadosConfiguracaoPeriodoAquisitivo() {
        if (requisicao.isTipoRequisicaoFerias() || requisicao.isRequisicaoResolucaoFerias()) {
            return configuracaoFerias;
        } else if (requisicao.isTipoRequisicaoLicencaPremio()) {
            return configuracaoLicencaPremio;
        }
        return null;
    }

    /**
     * Picks the label for the start date. Dismissals use the rescisão label. Types for
     * responsibles, and types that are neither término nor exoneração, choose between cassação,
     * new start, plain date or start. Término and exoneração label the field as the end date.
     */
    public String descricaoDataInicio() {
        if (requisicao.isAlgumTipoMovimentacaoDemissao()) {
            return "Data da Rescisão:";
        }
        if (Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao()) && requisicao.getTipoRequisicao().isSomenteResponsaveis()
                || (!requisicao.getTipoRequisicao().isRequisicaoTerminoMovimentacao()
                && !requisicao.getTipoRequisicao().isRequisicaoExoneracaoNomeacao())) {
            if (Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao())
                    && requisicao.getTipoRequisicao().isSomenteResponsaveis()
                    && (Objects.nonNull(requisicao.getTipoRequisicao().getTipoMovimentacaoFolhaCancela())
                    && requisicao.getTipoRequisicao().getTipoMovimentacaoFolhaCancela().equals(MOVIMENTACAO_FERIAS))) {
                return "Início Cassação Férias:";
            }
            if (Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao())
                    && Objects.nonNull(requisicao.getTipoRequisicao().getTipoMovimentacaoFolhaCancela())
                    && (requisicao.getTipoRequisicao().isSomenteResponsaveis()
                    && (requisicao.getTipoRequisicao().getTipoMovimentacaoFolhaCancela().equals(MOVIMENTACAO_LICENCA_PREMIO)))) {
                return "Início Cassação Licença Prêmio:";
            }
            if (Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao())
                    && requisicao.getTipoRequisicao().isRequisicaoAlteracaoMovimentacao()) {
                return "Nova Data de Início:";
            }
            return requisicao.isTipoRequisicaoPromocaoProgressao() ? "Data:" : "Data de Início:";
        } else {
            return "Data Término: ";
        }
    }

    public String placeHolderDataInicio() {
        return (!requisicao.isAlgumTipoMovimentacaoDemissao() && !requisicao.isTipoRequisicaoPromocaoProgressao()) ? "Início" : "Data";
    }

    public List<TipoProgressaoEnum> tiposProgressaoExistentes() {
        return TipoProgressaoEnum.toList();
    }

    /**
     * Fills null counts with 0, recomputes the gozo days and end date with the new pecúnia, then
     * checks the total against the saldo.
     */
    public void processarDiasPecunia() throws BaseException {
        setarDiasPecuniaZeroSeNulo();
        setarDiasBancoFeriasZeroSeNulo();
        atualizarQuantidadeDias();
        atualizarDataFimPeloCampoDias();
        validarDiasPecunia();
    }


    /**
     * Vacation recomputes from the saldo: 30 − (5 + 10) = 15. Other types subtract the pecúnia
     * from the current count, so 60 days with 10 of pecúnia become 50.
     */
    private void atualizarQuantidadeDias() {
        if (requisicao.isTipoRequisicaoFerias()) {
            quantidadeDias = periodoAquisitivoFerias.getSaldoDias() - (requisicao.getDiasPecunia() + requisicao.getDiasBancoFerias());
        } else {
            quantidadeDias = quantidadeDias - requisicao.getDiasPecunia();
        }
    }

    /**
     * With "assegura", any positive quinquênio is usable. Otherwise the period becomes usable once
     * today reaches its end minus the parameter's days, so an end on day 30 with 10 days' notice
     * allows requests from day 20.
     */
    private boolean aquisitivoLicencaPremioValido() {
        if (periodoAquisitivo.isUtilizaAssegura()) {
            return EloNumberUtils.isBiggerThanZero(periodoAquisitivo.getQuinquenio());
        }
        return EloDateUtils.isLessOrEqualsNow(EloDateUtils.addDay(periodoAquisitivo.getAquisitivoFinal(), getValorParametroQtdAntesCompletarAquisitivo() * -1));
    }

    /**
     * Same rule as the licença check: the end of acquisition, moved back by the parameter's days,
     * must not be after today.
     */
    private boolean aquisitivoFeriasValido() {
        return EloDateUtils.isLessOrEqualsNow(EloDateUtils.addDay(periodoAquisitivoFerias.getAquisitivoFinal(), getValorParametroQtdAntesCompletarAquisitivo() * -1));
    }

    private boolean diasMinimoEMaximoConfigurados() {
        return requisicao.getTipoRequisicao().getDiasMinimo() != null && requisicao.getTipoRequisicao().getDiasMaximo() != null;
    }

    private boolean diasMinimoEMaximoIguais() {
        return requisicao.getTipoRequisicao().getDiasMinimo().equals(requisicao.getTipoRequisicao().getDiasMaximo());
    }

	/**
	 * Compares the type's flag with "S" exactly.
	 */
	public boolean isDocumentoObrigatorio() {
		return requisicao.getTipoRequisicao().getObrigatorioEnvioDocumento().equals(SIM);
	}

	private void validarEnvioDocumento() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();

		if (!tramite.existeArquivos()) {
			ve.adicionarMensagem("Para essa requisição é obrigatório o anexo de um documento!");
		}
		ve.lancarException();
	}

	// Soma dos dias de gozo, banco de férias e pecúnia, tratando nulos como zero
	private long getTotalDiasSolicitados() {
		// Has a side effect: the null counts on the request and the field are replaced by 0.
		setarDiasBancoFeriasZeroSeNulo();
		setarDiasPecuniaZeroSeNulo();
		setarQuantidadeDiasZeroSeNulo();
		return quantidadeDias + requisicao.getDiasBancoFerias() + requisicao.getDiasPecunia();
	}

	/**
	 * The bank days are included in the total. When it exceeds the saldo, the second period's end
	 * date is not updated.
	 */
	public void processarQtdDias2Periodo() {
		if (getTotalDiasSolicitados() > getDadosPeriodoAquisitivo().getSaldoDias()) {
			ShowMessage.addErrorMessage("cadastro", "Quantidade de dias solicitado maior que o saldo");
		} else {
			atualizarDataFim2Periodo();
		}
	}

	/**
	 * When the configuration requires zeroing, the total must reach the saldo. For example, 25 of
	 * 30 days is rejected.
	 */
	private void obrigatorioZerarSaldoFerias() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if ((getTotalDiasSolicitados() < periodoAquisitivoFerias.getSaldoDias()) && obrigatorioZeraSaldo()) {
			ve.adicionarMensagem("É obrigatorio zerar o saldo de férias.");
		}
		ve.lancarException();
	}

	/**
	 * The filter takes active and afastado employees and the logged registration, and outside the
	 * Ministério Público also the lotações the user is responsible for. filtroFuncionario decides
	 * whether the user appears. For a membro the list holds only themselves, so they become the
	 * subordinate and their movements load. Errors are only printed.
	 */
	private void carregarFuncionariosLotacao() {
		filtro = new RhFuncionarioVO();
		List<RhLotacaoResponsavelEntity> responsaveisLotacao = null;
		List<Long> listaSituacao = Lists.newArrayList(SituacaoFuncionarioEnum.ATIVO.getCodigo(), SituacaoFuncionarioEnum.AFASTADO.getCodigo());

		try {
			responsaveisLotacao = SpringContext.getBean(FacadeRhFuncionario.class).carregarResponsaveisLotacao(funcionarioWeb.getRhFuncionario());

			filtro.setListaSituacao(listaSituacao);

			if (!UtilsController.isMinisterioPublico(entidadeFuncionario)) {
				filtro.setRhLotacaoResponsaveis(responsaveisLotacao);
			}

			filtro.setMatricula(funcionarioWeb.getRhFuncionario().getId().getMatricula());
			filtroFuncionario();
			listaTodosRhFuncionario = SpringContext.getBean(FacadeUsuario.class).listarFuncionarios(filtro);

			if (funcionarioWeb.getRhFuncionario().isMembro()) {
				subordinado = listaTodosRhFuncionario.get(0);
				requisicao.setMatriculaSubordinado(funcionarioWeb.getRhFuncionario().getId().getMatricula());
				carregarMovimentacoes();
			}
		} catch (BaseException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores the chosen subordinate's matrícula. A subordinate vacation type reloads configuration
	 * and period for that person. Movements are then loaded, vacation movements when the type
	 * alters a movement and current ones otherwise, and the dialogs switch.
	 */
	public void selectFuncionario() throws BaseException {
		if (subordinado == null) {
			ShowMessage.addWarnMessage("selecionaFuncionario", "Nenhuma matrícula selecionada.");
			return;
		}

		requisicao.setMatriculaSubordinado(subordinado.getMatricula());

		if (requisicao.getTipoRequisicao().isMovimentacaoSubordinado() && requisicao.isTipoRequisicaoFerias())
			preencherRequisicaoFerias();

		if (requisicao.getTipoRequisicao().getTipoMovimentacaoFolha().isAlteraMovimentacao())
			carregarMovimentacoes();
		else
			carregarMovimentacoesFuncionario();

		PrimeFaces current = PrimeFaces.current();
		current.executeScript("PF('movimentacoesDialog').show()");
		current.executeScript("PF('funcionarioDialog').hide()");
	}

	public void selecionarFuncionario() {
		if (Objects.isNull(designado)) {
			ShowMessage.addWarnMessage("inputFuncionarioDesignado", "Nenhuma matrícula selecionada.");
			return;
		}

		requisicao.setMatriculaDesignado(designado.getMatricula());
		PrimeFaces.current().executeScript("PF('funcionarioDesignaDialog').hide()");
	}

	/**
	 * Visible for a superior on subordinate or lotação-change types, or in the Ministério Público
	 * on responsible-only types for users who are not membros.
	 */
	public boolean renderizaMatriculaSubordinado() throws BaseException {
		return funcionarioWeb.isSuperior() && Objects.nonNull(requisicao.getTipoRequisicao())
				&& (requisicao.getTipoRequisicao().isMovimentacaoSubordinado() || requisicao.getTipoRequisicao().isMudancaoLotacao())
				|| UtilsController.isMinisterioPublico(entidadeFuncionario) && Objects.nonNull(requisicao.getTipoRequisicao()) && requisicao.getTipoRequisicao().isSomenteResponsaveis()
				&& !funcionarioWeb.getRhFuncionario().isMembro();
	}

	public List<RhFuncionarioVO> getListaTodosRhFuncionario() {
		return listaTodosRhFuncionario;
	}

	public void setListaTodosRhFuncionario(List<RhFuncionarioVO> listaTodosRhFuncionario) {
		this.listaTodosRhFuncionario = listaTodosRhFuncionario;
	}

	/**
	 * With pecúnia allowed and a maximum set, the excess over that maximum counts. Otherwise any
	 * pecúnia above 0 counts as too many.
	 */
	public boolean qtdDiasPecuniaMaior() {
		setarDiasPecuniaZeroSeNulo();

		if (configuracaoFerias.getPecunia().equals(SIM) && Objects.nonNull(configuracaoFerias.getQtdMaxDiasPecunia()))
			return (requisicao.getDiasPecunia() > configuracaoFerias.getQtdMaxDiasPecunia());
		else {
			return requisicao.getDiasPecunia() > 0;
		}
	}

	private void validarMaxDiasPecunia() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (qtdDiasPecuniaMaior())
			ve.adicionarMensagem("Dias de pecúnia ultrapassam o máximo permitido.");

		ve.lancarException();
	}

	/**
	 * The remainder saldo − (gozo + pecúnia) becomes bank days, for example 30 − (20 + 0) = 10. It
	 * becomes 0 when negative, when only one period is allowed, or when the parameter equals NAO.
	 * When configuracaoFerias is null the remainder is also stored.
	 */
	private void atualizarDiasBanco() throws Exception {
		if (!UtilsController.isMinisterioPublico(funcionarioWeb.getRhFuncionario().getEntidade())) {
			Long saldoDias = periodoAquisitivoFerias.getSaldoDias() - (quantidadeDias + requisicao.getDiasPecunia());
			if (saldoDias >= 0 && !(Objects.nonNull(configuracaoFerias) && (configuracaoFerias.getNumeroMaximoPeriodos() == 1 || NAO.equals(getValorParametroDiasFeriasBanco()))))
				requisicao.setDiasBancoFerias(saldoDias);
			else
				requisicao.setDiasBancoFerias(0L);
		}
	}

	/**
	 * Turns a null description into an empty one for vacation requests.
	 */
	private void setDescricaoFerias() {
		if (Objects.nonNull(requisicao) && requisicao.isTipoRequisicaoFerias() && EloStringUtils.isEmpty(descricaoTramite))
			descricaoTramite = "";
	}

	/**
	 * Uses the logged user's registration and the current period's dates. The period must be
	 * loaded and filtroFeriasPremio created by iniciar.
	 */
	public void carregarListaFruicaoFerias() throws BaseException {
		if (Objects.nonNull(periodoAquisitivoFerias) && requisicao.isTipoRequisicaoFerias()) {
			filtroFeriasPremio.setFuncionario(funcionarioWeb.getRhFuncionario());
			filtroFeriasPremio.setInicioAquisitivo(periodoAquisitivoFerias.getAquisitivoInicial());
			filtroFeriasPremio.setFimAquisitivo(periodoAquisitivoFerias.getAquisitivoFinal());
			listFruicaoFerias = SpringContext.getBean(FacadeProgramacaoFeriasLicenca.class).carregarFruicaoFerias(filtroFeriasPremio);
		}
	}

	public void carregarListaFruicaoPremio() throws BaseException {
		if (Objects.nonNull(periodoAquisitivo) && requisicao.isTipoRequisicaoLicencaPremio()) {
			filtroFeriasPremio.setFuncionario(funcionarioWeb.getRhFuncionario());
			filtroFeriasPremio.setInicioAquisitivo(periodoAquisitivo.getAquisitivoInicial());
			filtroFeriasPremio.setFimAquisitivo(periodoAquisitivo.getAquisitivoFinal());
			listFruicaoPremio = SpringContext.getBean(FacadeProgramacaoFeriasLicenca.class).carregarFruicaoPremio(filtroFeriasPremio);
		}
	}

	public List<RhProgramacaoFeriasEntity> getListFruicaoFerias() {
		return listFruicaoFerias;
	}

	public void setListFruicaoFerias(List<RhProgramacaoFeriasEntity> listFruicaoFerias) {
		this.listFruicaoFerias = listFruicaoFerias;
	}

	public List<RhProgramacaoPremioEntity> getListFruicaoPremio() {
		return listFruicaoPremio;
	}

	public void setListFruicaoPremio(List<RhProgramacaoPremioEntity> listFruicaoPremio) {
		this.listFruicaoPremio = listFruicaoPremio;
	}

	private boolean renderizarDiasPecuniaFerias() {
		return Objects.nonNull(configuracaoFerias) && SIM.equalsIgnoreCase(configuracaoFerias.getPecunia());
	}

	/**
	 * Applies only when the configuration forbids requests below the minimum ("N") and sets one.
	 * The gozo days, and the bank days when positive, must each reach it, so a minimum of 10 with
	 * 20 gozo and 5 bank days is rejected.
	 */
	public void validarMinimoDiasRequisicaoFerias() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		setarDiasBancoFeriasZeroSeNulo();

		if (Objects.nonNull(configuracaoFerias.getSolicitaAbaixoMinDiasGozo()) && configuracaoFerias.getSolicitaAbaixoMinDiasGozo().equals(NAO) && Objects.nonNull(configuracaoFerias.getMinimoDiasPorPeriodo())
				&& ((configuracaoFerias.getMinimoDiasPorPeriodo() > quantidadeDias) || (EloNumberUtils.isBiggerThanZero(requisicao.getDiasBancoFerias()) && configuracaoFerias.getMinimoDiasPorPeriodo() > requisicao.getDiasBancoFerias()))) {

			ve.adicionarMensagem("Quantidade de dias requisitados abaixo do mínimo permitido, por período. Mínimo " + configuracaoFerias.getMinimoDiasPorPeriodo() + " dias");
		}
		ve.lancarException();
	}

	/**
	 * Bank days are dropped unless the parameter is "SIM". A read error is shown but does not stop
	 * the save.
	 */
	private void zerarDiasBancoFerias() {
		try {
			if (!POSSUI_BANCO_FERIAS.equals(getValorParametroDiasFeriasBanco())) {
				requisicao.setDiasBancoFerias(0L);
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("requisicao", e.getMessage());
		}
	}

	/**
	 * Unless the configuration allows going below the minimum, a leftover between 1 and the
	 * minimum − 1 is rejected. With saldo 30 and minimum 10, a total of 25 leaves 5 and fails,
	 * while 30 leaves 0 and passes.
	 */
	private void validarSaldoRestanteFerias() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (!configuracaoFerias.permiteSolicitarAbaixoMinimo() && (periodoAquisitivoFerias.getSaldoDias() - getTotalDiasSolicitados()) > 0 && (periodoAquisitivoFerias.getSaldoDias() - getTotalDiasSolicitados()) < configuracaoFerias.getMinimoDiasPorPeriodo())
			ve.adicionarMensagem("O saldo restante deve ser de no minímo " + configuracaoFerias.getMinimoDiasPorPeriodo() + " dias.");

		ve.lancarException();
	}

	/**
	 * When this request fills the last allowed period (enjoyed periods + 1 equals the maximum), it
	 * must use the whole saldo. With 3 allowed, 2 enjoyed and saldo 30, asking for 20 is rejected.
	 */
	private void validarQuantidadeMaxPeriodosFerias() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (Objects.nonNull(listFruicaoFerias)) {
			if (listFruicaoFerias.size() + 1 == configuracaoFerias.getNumeroMaximoPeriodos() && ((periodoAquisitivoFerias.getSaldo() - getTotalDiasSolicitados()) > 0)) {
				ve.adicionarMensagem("É obrigatório zerar o saldo do período aquisitivo!");
			}
		}
		ve.lancarException();
	}

	/**
	 * A luto request must have a kinship chosen, since its id is read without a check.
	 */
	private void setIdGrauParentesco() {
		if (Objects.nonNull(requisicao) && requisicao.isTipoRequisicaoLicencaLuto())
			requisicao.setIdGrauParentesco(requisicao.getRhAfastamentoGrauParentesco().getId().getGrauParentesco().getIdGrauParentesco());
	}

	/**
	 * Reads the days-before-acquisition parameter. A read error gives 0, which means the full
	 * period must be reached.
	 */
	private int getValorParametroQtdAntesCompletarAquisitivo() {
		try {
			return EloNumberUtils.safeStringToNumber(SpringContext.getBean(FacadeRhParametroPortalRh.class).consultaParametroPortalRh(funcionarioWeb.getContrato().getEntidade().getId(), ParametroPortalRHEnum.QUANTIDADE_DIAS_ANTES_COMPLETAR_AQUISITIVO.name()).getValor()).intValue();
		} catch (BaseException e) {
			logger.error(e.getMessage(), e);
		}

		return 0;
	}

	private void validarMatriculaExonerada() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (requisicao.getTipoRequisicao() != null && SIM.equals(requisicao.getTipoRequisicao().getExoneracaoSubordinado()) && subordinado == null) {
			ve.adicionarMensagem("Informar a matrícula a ser exonerada.");
		}
		ve.lancarException();
	}

	/**
	 * A lotação change lists every lotação of the entity. Nominations list only the hierarchy of
	 * the logged registration.
	 */
	private List<RhLotacaoEntity> carregarLotacoes() throws BaseException {
		if (requisicao.getTipoRequisicao().isMudancaoLotacao()) {
			return SpringContext.getBean(FacadeRhLotacao.class).carregarLotacoes(funcionarioWeb.getRhFuncionario().getId().getEntidade());
		} else
			return SpringContext.getBean(FacadeRhLotacao.class).carregarTodasLotacoesHierarquia(funcionarioWeb.getRhFuncionario());
	}

	private void validarPreenchimentoLotacao() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (Objects.nonNull(requisicao.getTipoRequisicao()) && requisicao.getTipoRequisicao().isMudancaoLotacao() && lotacaoNova == null) {
			ve.adicionarMensagem("Informe a lotação!");

		}
		ve.lancarException();
	}

	public void selectLotacao() {
		if (lotacaoNova == null) {
			ShowMessage.addWarnMessage("selecionaLotacao", "Nenhuma lotação selecionada.");
			return;
		}
		PrimeFaces.current().executeScript("PF('lotacoesDialog').hide()");
	}

	public RhLotacaoEntity getLotacaoNova() {
		return lotacaoNova;
	}

	public void setLotacaoNova(RhLotacaoEntity lotacaoNova) {
		this.lotacaoNova = lotacaoNova;
	}

	public boolean renderizarLotacoes() {
		return Objects.nonNull(funcionarioWeb) && funcionarioWeb.isSuperior() && Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao())
				&& (requisicao.getTipoRequisicao().isMudancaoLotacao() || requisicao.getTipoRequisicao().isNomeacaoFuncaoGratificada() || requisicao.getTipoRequisicao().isNomeacaoDesigna());
	}

	public List<RhLotacaoEntity> getListLotacoes() {
		return listLotacoes;
	}

	public void setListLotacoes(List<RhLotacaoEntity> listLotacoes) {
		this.listLotacoes = listLotacoes;
	}

	private void carregarLocalTrabalho() throws Exception {
		this.setListLocalTrabalho(SpringContext.getBean(FacadeRhLocalTrabalho.class).carregarLocalTrabalho());
	}

	public List<RhLocalDeTrabalhoEntity> getListLocalTrabalho() {
		return listLocalTrabalho;
	}

	public void setListLocalTrabalho(List<RhLocalDeTrabalhoEntity> listLocalTrabalho) {
		this.listLocalTrabalho = listLocalTrabalho;
	}

	public RhLocalDeTrabalhoEntity getLocalTrabalho() {
		return localTrabalho;
	}

	public void setLocalTrabalho(RhLocalDeTrabalhoEntity localTrabalho) {
		this.localTrabalho = localTrabalho;
	}

	private void validarMatriculaSubordinado() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (Objects.nonNull(requisicao.getTipoRequisicao()) && requisicao.getTipoRequisicao().isMudancaoLotacao() && subordinado == null) {
			ve.adicionarMensagem("Informar o funcionário.");
		}
		ve.lancarException();
	}

	/**
	 * Copies the key parts of the chosen lotação only when the request has none yet, so values set
	 * by selecionarFuncionarioAusente are kept. The local de trabalho is copied only when it has
	 * an id.
	 */
	private void setDadosLotacao() {
		if (Objects.nonNull(lotacaoNova) && Objects.isNull(requisicao.getNovaLotacao())) {
			requisicao.setNovaLotacao(lotacaoNova.getId().getLotacao());
			requisicao.setModeloLotacao(lotacaoNova.getId().getNivelLotacao().getId().getModeloLotacao().getModeloLotacao());
			requisicao.setNivelLotacao(lotacaoNova.getId().getNivelLotacao().getId().getNivelLotacao());

			if (Objects.nonNull(localTrabalho) && localTrabalho.getId() != null) {
				requisicao.setLocalTrabalho(localTrabalho.getId());
			}
		}
	}

	public RhFuncionarioVO getSubordinado() {
		return subordinado;
	}

	public void setSubordinado(RhFuncionarioVO subordinado) {
		this.subordinado = subordinado;
	}

	public List<RhLotacaoEntity> getLotacoesFiltradas() {
		return lotacoesFiltradas;
	}

	public void setLotacoesFiltradas(List<RhLotacaoEntity> lotacoesFiltradas) {
		this.lotacoesFiltradas = lotacoesFiltradas;
	}

	/**
	 * Resets the form values that survive between drafts in the flow.
	 */
	private void iniciarCampos() {
		descricaoTramite = "";
		parentescoFalecido = "";
		mostrarRadioButton = false;
		habilitaCampoDescricaoTramite = false;
		listFruicaoPremio = null;
		listFruicaoFerias = null;
		subordinado = null;
		lotacaoNova = null;

	}

	public boolean exibirObservacoes() {
		return Objects.nonNull(requisicao.getTipoRequisicao()) && SimNaoEnum.equalSim(requisicao.getTipoRequisicao().getExibeObservacoes());
	}

	/**
	 * True only when the observations are non-blank after trimming.
	 */
	public boolean exibeObservacaoControlePonto() {
		return Optional.ofNullable(requisicao.getTipoRequisicao()).map(RhTipoRequisicaoEntity::getObservacoes).map(StringUtils::trim)
				.map(StringUtils::isNotEmpty).orElse(Boolean.FALSE);
	}

  /**
   * Starts from the employee data the facade returns and adds the request's values as text.
   * Missing dates become "" and numbers use the default format. A chosen chefia replaces the
   * lotação-responsible entries. Vacation and licença fill the acquisition keys from their own
   * period objects.
   */
  private HashMap<String, String> adicionarVariaveisRequisicao() throws BaseException {
    variaveisAmbiente = SpringContext.getBean(FacadeRhFuncionario.class).carregarVDadosFuncionario(
        funcionarioWeb.getRhFuncionario().getEntidade().getId(),
        funcionarioWeb.getRhFuncionario().getId().getMatricula());

    if (habilitarTrocaChefia() && Objects.nonNull(resposavelTramite)) {
      variaveisAmbiente.remove("$[NOME_RESPONSAVELLOTACAO]");
      variaveisAmbiente.put("$[NOME_RESPONSAVELLOTACAO]", resposavelTramite.getNome());
      variaveisAmbiente.remove("$[CARGO_RESPONSAVELLOTACAO]");
      variaveisAmbiente.put("$[CARGO_RESPONSAVELLOTACAO]", resposavelTramite.getDescricaoCargo());
    }

    if (Objects.nonNull(requisicao)) {
      variaveisAmbiente.put("$[DATAINICIO]", dataToString(requisicao.getDataInicio()));
      variaveisAmbiente.put("$[DATAFIM]", dataToString(requisicao.getDataFim()));
      variaveisAmbiente.put("$[TIPOPROGRESSAO]", TipoProgressaoEnum.fromSigla(requisicao.getTipoProgressao()));
      variaveisAmbiente.put("$[DIASPECUNIA]", EloNumberUtils.longToStringDefault(requisicao.getDiasPecunia()));
      variaveisAmbiente.put("$[DIASGOZO]", EloNumberUtils.longToStringDefault(quantidadeDias));
      variaveisAmbiente.put("$[DIASGOZO2]", EloNumberUtils.longToStringDefault(requisicao.getDiasBancoFerias()));
      variaveisAmbiente.put("$[INICIOGOZO]", dataToString(requisicao.getDataInicio()));
      variaveisAmbiente.put("$[INICIOGOZO2]", dataToString(requisicao.getDataInicio2Periodo()));
      variaveisAmbiente.put("$[FIMGOZO]", dataToString(requisicao.getDataFim()));
      variaveisAmbiente.put("$[FIMGOZO2]", dataToString(requisicao.getDataFim2Periodo()));
      variaveisAmbiente.put("$[SALDODIASAPOS]", EloNumberUtils.longToStringDefault(getSaldoDiasApos()));
      variaveisAmbiente.put("$[QUANTIDADEDIAS]", EloNumberUtils.longToStringDefault(quantidadeDias));
      if (requisicao.getTipoRequisicao().getAfastamento() != null) {
        variaveisAmbiente.put("$[DESCRICAOAFASTAMENTO]",
            getStringNull(requisicao.getTipoRequisicao().getAfastamento().getDescricao()));
      }
      variaveisAmbiente.put("$[CID]", getStringNull(requisicao.getCid()));
      if (requisicao.getRhAfastamentoGrauParentesco() != null) {
        variaveisAmbiente.put("$[PARENTESCO]", requisicao.getRhAfastamentoGrauParentesco().getId()
            .getGrauParentesco().getParentesco());
      }
      if (requisicao.isTipoRequisicaoLicencaPremio() && Objects.nonNull(periodoAquisitivo)) {
        variaveisAmbiente.put("$[QUINQUENIO]", EloNumberUtils.longToStringDefault(periodoAquisitivo.getQuinquenio()));
        variaveisAmbiente.put("$[AQUISITIVOINICIAL]", dataToString(periodoAquisitivo.getAquisitivoInicial()));
        variaveisAmbiente.put("$[AQUISITIVOFINAL]", dataToString(periodoAquisitivo.getAquisitivoFinal()));
      }
      if (requisicao.isTipoRequisicaoFerias() && Objects.nonNull(periodoAquisitivoFerias)) {
        variaveisAmbiente.put("$[AQUISITIVOINICIAL]", dataToString(periodoAquisitivoFerias.getDataAquisitivoInicial()));
        variaveisAmbiente.put("$[AQUISITIVOFINAL]", dataToString(periodoAquisitivoFerias.getDataAquisitivoFinal()));
      }
      if (Objects.nonNull(subordinado)) {
        variaveisAmbiente.put("$[NOMESUBORDINADO]", getStringNull(subordinado.getNome()));
      }

      variaveisAmbiente.put("$[PARENTESCONOME]", getStringNull(requisicao.getNome()));

      variaveisAmbiente.put("$[MATRICULASUBORDINADO]",
          EloNumberUtils.longToStringDefault(requisicao.getMatriculaSubordinado()));
      variaveisAmbiente.put("$[LOTACAOSUBORDINADO]", getLotacaoSubordinado());
      // The exoneration variable reuses the start date.
      variaveisAmbiente.put("$[EXONERACAOSUBORDINADO]", dataToString(requisicao.getDataInicio()));
      if (Objects.nonNull(movimentacaoSelecionada)
          && !EloStringUtils.isEmpty(movimentacaoSelecionada.getDescricao_funcao())) {
        variaveisAmbiente.put("$[DESCRICAO_FUNCAO_MOVIMENTACAO]", movimentacaoSelecionada.getDescricao_funcao());
      }

      if (Objects.nonNull(escalaMembroSelecionada)) {
        variaveisAmbiente.put("$[DESCRICAO_ESCALA_MEMBRO]", escalaMembroSelecionada.getTipoEscala().getDescricao());
      }
    }
    return variaveisAmbiente;
  }

  /**
   * Null becomes an empty text so the template never receives null.
   */
  private String dataToString(Date data) {
    if (data == null) {
      return "";
    }
    return UtilsController.formatarData(data);
  }

  /**
   * Gives "code - description", preferring the newly chosen lotação over the subordinate's current
   * one, or "" when neither exists.
   */
  private String getLotacaoSubordinado() {
    // Primeiro verifica se tem lotação montada
    if (Objects.nonNull(lotacaoNova)) {
      return lotacaoNova.getId().getLotacao() + " - " + lotacaoNova.getDescricao();
    }
    // Se não tiver lotação, usa dados do subordinado original
    else if (Objects.nonNull(subordinado)) {
      return subordinado.getLotacao() + " - " + subordinado.getDescricaoLotacao();
    }
    return "";
  }

  /**
   * Saldo − (gozo + bank days when the second period is shown and started + pecúnia). For example
   * 30 − (15 + 10 + 5) = 0. Any failure, such as no period for the type, gives 0.
   */
  private Long getSaldoDiasApos() {
    try {
      return getDadosPeriodoAquisitivo().getSaldoDias()
          - ((quantidadeDias != null ? quantidadeDias.longValue() : 0L)
          + (renderizarDiasBancoFerias() && requisicao.getDataInicio2Periodo() != null
          ? requisicao.getDiasBancoFerias().longValue() : 0L)
          + (requisicao.getDiasPecunia() != null ? requisicao.getDiasPecunia().longValue() : 0L));
    } catch (Exception e) {
      logger.error(e.getMessage());
      return 0L;
    }
  }

  /**
   * Vacation prefixes the user's text and a space to the filled template. Other types use the
   * user's text if any, else the filled template.
   */
  private String montarMensagemTramite() {
    if (Objects.nonNull(requisicao.getTipoRequisicao().getTipoMovimentacaoFolha())
        && requisicao.getTipoRequisicao().getTipoMovimentacaoFolha().isFerias()) {
      return descricaoTramite + " " + EloStringUtils.replaceTemplates(requisicao.getTipoRequisicao().getDescricaoPadrao(),
          variaveisAmbiente);
    } else {
      return !EloStringUtils.isEmpty(descricaoTramite) ? descricaoTramite
          : EloStringUtils.replaceTemplates(requisicao.getTipoRequisicao().getDescricaoPadrao(), variaveisAmbiente);
    }
  }

  private String getStringNull(String string) {
    return string != null ? string : "";
  }

  /**
   * Any vacation programming found for the logged registration from the start date on, under the
   * current bank parameter, blocks the save.
   */
  private void validarProgramacaoFeriasPosterior() throws Exception {
    ValidacaoException ve = new ValidacaoException();

    FiltroProgramacaoFeriasLicenca filtro = new FiltroProgramacaoFeriasLicenca();
    filtro.setFuncionario(funcionarioWeb.getRhFuncionario());
    filtro.setInicioGozo(requisicao.getDataInicio());
    filtro.setPossuiConversaoFeriasBanco(getValorParametroDiasFeriasBanco());

    List<RhProgramacaoFeriasEntity> listaFerias =
        SpringContext.getBean(FacadeProgramacaoFeriasLicenca.class)
        .carregarProgramacaoFerias(filtro);

    if (!listaFerias.isEmpty()) {
      ve.adicionarMensagem("Existe uma programação de férias posterior!");
    }

    ve.lancarException();
  }

  /**
   * The configuration's mode chooses the limit: per calendar year, per request or per acquisition
   * period. An unknown mode applies no limit. The Ministério Público is not checked.
   */
  private void validarMaxDiasPecuniaPremio() throws BaseException {
    ValidacaoException ve = new ValidacaoException();

    if (!isMinisterioPublico()) {
      if (TipoPeriodoMaxPecuniaEnum.EXERCICIO.getSigla()
          .equalsIgnoreCase(configuracaoLicencaPremio.getTipoPeriodoMaxPecunia())) {
        validarMaxDiasPecunioExercicio(ve);
      } else if (TipoPeriodoMaxPecuniaEnum.REQUISICAO.getSigla()
          .equalsIgnoreCase(configuracaoLicencaPremio.getTipoPeriodoMaxPecunia())) {
        validarMaxDiasPecuniaRequisicao(ve);
      } else if (TipoPeriodoMaxPecuniaEnum.AQUISITIVO.getSigla()
          .equalsIgnoreCase(configuracaoLicencaPremio.getTipoPeriodoMaxPecunia())) {
        validarMaxDiasPecunioAquisitivo(ve);
      }

      ve.lancarException();
    }
  }

  /**
   * Counts pecúnia already used in the current calendar year. For example a maximum of 10 with 6
   * used rejects a request for 5, since 11 > 10.
   */
  private void validarMaxDiasPecunioExercicio(ValidacaoException ve) throws BaseException {
    FiltroProgramacaoFeriasLicenca filtro = new FiltroProgramacaoFeriasLicenca();
    filtro.setAnoCompetencia((long) Year.now().getValue());
    filtro.setFuncionario(funcionarioSelecionado);
    filtro.setInicioAquisitivo(periodoAquisitivo.getAquisitivoInicial());
    filtro.setFimAquisitivo(periodoAquisitivo.getAquisitivoFinal());

    Long diasUtilizados = SpringContext.getBean(FacadeProgramacaoFeriasLicenca.class)
        .getTotalPecuniaPremioExercicio(filtro);

    if ((requisicao.getDiasPecunia() + diasUtilizados) > configuracaoLicencaPremio.getQtdMaxPecuniaPeriodo()) {
      ve.adicionarMensagem(
          "Quantidade de dias de pecúnia superior ao limite permitido por exercício. Máximo permitido: "
              + configuracaoLicencaPremio.getQtdMaxPecuniaPeriodo() + " dias. Utilizado " + diasUtilizados + " dias.");
    }
  }

  /**
   * Checks this request's pecúnia alone against the maximum.
   */
  private void validarMaxDiasPecuniaRequisicao(ValidacaoException ve) {
    if (requisicao.getDiasPecunia() > configuracaoLicencaPremio.getQtdMaxPecuniaPeriodo()) {
      ve.adicionarMensagem(
          "Quantidade de dias de pecúnia superior ao limite permitido por requisição. Máximo permitido: "
          + configuracaoLicencaPremio.getQtdMaxPecuniaPeriodo() + " dias.");
    }
  }

  /**
   * Calls the same total as the yearly check but leaves the year out of the filter, so the count
   * covers the acquisition dates only.
   */
  private void validarMaxDiasPecunioAquisitivo(ValidacaoException ve) throws BaseException {
    FiltroProgramacaoFeriasLicenca filtro = new FiltroProgramacaoFeriasLicenca();
    filtro.setFuncionario(funcionarioSelecionado);
    filtro.setInicioAquisitivo(periodoAquisitivo.getAquisitivoInicial());
    filtro.setFimAquisitivo(periodoAquisitivo.getAquisitivoFinal());

    Long diasUtilizados = SpringContext.getBean(FacadeProgramacaoFeriasLicenca.class)
        .getTotalPecuniaPremioExercicio(filtro);

    if ((requisicao.getDiasPecunia() + diasUtilizados) > configuracaoLicencaPremio.getQtdMaxPecuniaPeriodo()) {
      ve.adicionarMensagem(
          "Quantidade de dias de pecúnia superior ao limite permitido por aquisitivo. Máximo permitido: "
              + " " + configuracaoLicencaPremio.getQtdMaxPecuniaPeriodo() + " dias. Utilizado " + diasUtilizados + " dias.");
    }
  }

  /**
   * With a kinship chosen, only the dependants of that kinship are listed. Benefit types without
   * one list the dependants the facade returns for the flag true.
   */
  private void carregarDependentes() throws BaseException {
    if (Objects.nonNull(requisicao.getRhAfastamentoGrauParentesco())) {
      dependentes = SpringContext.getBean(FacadeRequisicao.class).carregarDependentesPorParentesco(
          funcionarioWeb.getRhFuncionario(), requisicao.getRhAfastamentoGrauParentesco().getId().getGrauParentesco()
              .getIdGrauParentesco());
    } else if (requisicao.getTipoRequisicao().isRequisicaoBeneficio()) {
      dependentes = SpringContext.getBean(FacadeRequisicao.class).carregarDependentes(
          funcionarioWeb.getRhFuncionario(), true);
    }
  }

  public List<RhDependenteEntity> getDependentes() {
    return dependentes;
  }

  public void setDependentes(List<RhDependenteEntity> dependentes) {
    this.dependentes = dependentes;
  }

  /**
   * A free name is asked for only on luto requests with no dependant chosen.
   */
  public boolean renderizarNome() {
    return Objects.nonNull(requisicao)
        && requisicao.isTipoRequisicaoLicencaLuto()
        && requisicao.getDependente() == null;
  }

  private void preencherNomeDependente() {
    if (Objects.nonNull(requisicao.getDependente())) {
      requisicao.setNome(requisicao.getDependente().getNome());
    }
  }

  public boolean renderizarLocalTrabalho() {
    return renderizarLotacoes() && !requisicao.getTipoRequisicao().isNomeacaoFuncaoGratificada();
  }


  private void carregarFuncoes() throws BaseException {
    setListFuncoes(
        SpringContext.getBean(FacadeRequisicao.class).carregarFuncoes(funcionarioWeb.getRhFuncionario()));

  }

  public List<RhFuncaoEntity> getListFuncoes() {
    return listFuncoes;
  }

  public void setListFuncoes(List<RhFuncaoEntity> listFuncoes) {
    this.listFuncoes = listFuncoes;
  }

  public String labelLotacao() {
    if (Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao()) && (requisicao
        .getTipoRequisicao().isNomeacaoFuncaoGratificada() || requisicao
        .getTipoRequisicao().isNomeacaoDesigna()))
      return "Lotação:";
    return "Nova Lotação:";
  }

  private void carregarFuncionariosDesigna() {
    try {
      listFuncionariosDesigna = SpringContext.getBean(FacadeRhFuncionario.class).carregarFuncionariosDesigna(
          funcionarioWeb.getRhFuncionario());
    } catch (BaseException e) {
      logger.error("Erro ao carregar lista de funcionários designa", e);
    }
  }

  private void carregarFuncionariosAusentes() {
    try {
      listFuncionariosAusentes = SpringContext.getBean(FacadeRhFuncionario.class).carregarFuncionariosAusentes(
          funcionarioWeb.getRhFuncionario());
    } catch (BaseException e) {
      logger.error("Erro ao carregar lista de funcionários ausentes", e);
    }
  }

  /**
   * Copies the absent employee's lotação into the request and builds detached lotação and função
   * objects from the VO, for display. The dates are cleared so preencherDatasDesigna can fill them
   * from the absence.
   */
  public void selecionarFuncionarioAusente() {
    if (ausente == null) {
      ShowMessage.addWarnMessage("inputFuncionarioAusente", "Nenhuma matrícula selecionada.");
      return;
    }
    requisicao.setMatriculaAusente(ausente.getMatricula());
    requisicao.setModeloLotacao(ausente.getModeloLotacao());
    requisicao.setNivelLotacao(ausente.getNivelLotacao());
    requisicao.setNovaLotacao(ausente.getLotacao());
    requisicao.setDataInicio(null);
    requisicao.setDataFim(null);
    RhLotacaoPK lotacaopk = new RhLotacaoPK();
    RhLotacaoEntity lotacao = new RhLotacaoEntity();
    lotacaopk.setEntidade(funcionarioWeb.getRhFuncionario().getEntidade());
    lotacaopk.setLotacao(ausente.getLotacao());
    lotacao.setId(lotacaopk);
    lotacao.setDescricao(ausente.getDescricaoLotacao());
    lotacaoNova = lotacao;
    funcaoDesigna = criarFuncao();
    requisicao.setFuncao(funcaoDesigna);
    PrimeFaces.current().executeScript("PF('funcionarioAusenteDialog').hide()");
  }

  public List<RhFuncionarioVO> getListFuncionariosDesigna() {
    return listFuncionariosDesigna;
  }

  public RhFuncionarioVO getDesignado() {
    return designado;
  }

  public void setDesignado(RhFuncionarioVO designado) {
    this.designado = designado;
  }

  public RhFuncionarioVO getAusente() {
    return ausente;
  }

  public void setAusente(RhFuncionarioVO ausente) {
    this.ausente = ausente;
  }

  public List<RhFuncionarioVO> getListFuncionariosAusentes() {
    return listFuncionariosAusentes;
  }

  public void setListFuncionariosAusentes(List<RhFuncionarioVO> listFuncionariosAusentes) {
    this.listFuncionariosAusentes = listFuncionariosAusentes;
  }

  public boolean renderizarDesignas() {
    return Objects.nonNull(funcionarioWeb) && funcionarioWeb.isSuperior() && Objects.nonNull(requisicao) && Objects.nonNull(
        requisicao.getTipoRequisicao()) && requisicao.getTipoRequisicao().isNomeacaoDesigna();
  }

  public void preencherDatasDesigna() {
    if (Objects.nonNull(ausente)) {
      requisicao.setDataInicio(ausente.getDataInicio());
      requisicao.setDataFim(ausente.getDataFim());
    }
  }

  /**
   * Returns null when no absent employee is chosen.
   */
  public RhFuncaoEntity criarFuncao() {
    if (Objects.nonNull(ausente)){
    RhFuncaoPK funcaopk = new RhFuncaoPK();
    funcaopk.setEntidade(funcionarioWeb.getRhFuncionario().getEntidade());
    funcaopk.setFuncao(ausente.getFuncao());
    RhFuncaoEntity funcao = new RhFuncaoEntity();
    funcao.setDescricao(ausente.getDescricaoFuncao());
    funcao.setId(funcaopk);
    return funcao;
    }
    return null;
  }

  public RhFuncaoEntity getFuncaoDesigna() {
    return funcaoDesigna;
  }

  public void setFuncaoDesigna(RhFuncaoEntity funcaoDesigna) {
    this.funcaoDesigna = funcaoDesigna;
  }

  public void selecionarFuncaoDesigna() {
    if (Objects.isNull(funcaoDesigna)){
      ShowMessage.addWarnMessage("inputFuncionarioDesignado", "Nenhuma função selecionada!");
      return;
    }
    requisicao.setFuncao(funcaoDesigna);
    PrimeFaces.current().executeScript("PF('funcoesDesignaDialog').hide()");
  }

    /**
     * Loads the subordinate's movements of the type's cancel kind that are in force at the
     * request's end date.
     */
    private void carregarMovimentacoesFuncionario() {
        movimentacoesFuncionario.clear();
        try {
            movimentacoesFuncionario = SpringContext.getBean(FacadeRequisicao.class)
                    .carregarMovimentacoesVigentes(funcionarioWeb.getRhFuncionario().getEntidade(), subordinado.getMatricula(),
                            requisicao.getTipoRequisicao().getTipoMovimentacaoFolhaCancela(), requisicao.getDataFim());
        } catch (BaseException e) {
            logger.error("Carregar movimentações" + e.getMessage(), e);
        }
    }

    /**
     * Lists the subordinate's vacation movements in the contract's entity.
     */
    private void carregarMovimentacoes() {
        try {
            movimentacoesFuncionario = SpringContext.getBean(FacadeRequisicao.class).carregarMovimentacoes(funcionarioWeb.getContrato()
                    .getEntidade().getId(), subordinado.getMatricula(),
                    TipoMovimentacaoFolhaEnum.FERIAS.getTipoMovimentacao());
        } catch (BaseException e) {
            logger.error("Erro ao carregar movimentações", e);
        }
    }

    public RhMovimentacaoPessoalVO getMovimentacaoSelecionada() {
        return movimentacaoSelecionada;
    }

    public void setMovimentacaoSelecionada(RhMovimentacaoPessoalVO movimentacaoSelecionada) {
        this.movimentacaoSelecionada = movimentacaoSelecionada;
    }

    public List<RhMovimentacaoPessoalVO> getMovimentacoesFuncionario() {
        return movimentacoesFuncionario;
    }

	/**
	 * Takes the gozo days of the chosen movement. A positive count recomputes the dates and bank
	 * days through processarQuantidadeDias.
	 */
	public void selectMovimentacao() throws Exception {
		if (movimentacaoSelecionada == null) {
			ShowMessage.addWarnMessage("selecionaFuncionario", "Nenhuma matrícula selecionada.");
			return;
		}

        quantidadeDias = movimentacaoSelecionada.getDiasGozo();
        if(!Objects.isNull(quantidadeDias) && quantidadeDias > 0){        	
        	processarQuantidadeDias();
        }

        PrimeFaces.current().executeScript("PF('movimentacoesDialog').hide()");
    }

    /**
     * Término and exoneração record the movement picked in the dialog.
     */
    private void setMovimentacaoEncerrada() {
        if ((requisicao.getTipoRequisicao().isRequisicaoTerminoMovimentacao() ||
                requisicao.getTipoRequisicao().isRequisicaoExoneracaoNomeacao()) && !Objects.isNull(movimentacaoSelecionada)) {
            requisicao.setMovimentacaoPessoal(movimentacaoSelecionada.getMovimentacao().longValue());
        }
    }

    public boolean renderizarMovimentacoes() {
        return !Objects.isNull(requisicao) && !Objects.isNull(requisicao.getTipoRequisicao()) &&
                (requisicao.getTipoRequisicao().isRequisicaoTerminoMovimentacao() ||
                requisicao.getTipoRequisicao().isRequisicaoExoneracaoNomeacao() ||
                requisicao.getTipoRequisicao().isRequisicaoAlteracaoMovimentacao());
    }

    public boolean renderizarPanelCamposGenericos() {
        return !Objects.isNull(requisicao.getTipoRequisicao()) &&
                requisicao.getTipoRequisicao().isRequisicaoGenerica();
    }

    /**
     * Returns null when there is no type or on a load error, and atualizarInformacoes stores that
     * result.
     */
    public List<RhReqPortalRhInfoGenerica> carregarCamposTelaRequisicao() {
        if (!Objects.isNull(requisicao.getTipoRequisicao())) {
            try {
                return SpringContext.getBean(FacadeTipoRequisicaoCamposGenericos.class).carregarCamposTela(requisicao);
            } catch (BaseException e) {
                logger.error("Erro ao carregar os campos genericos.", e);
            }
        }
        return null;
    }

    public List<RhReqPortalRhInfoGenerica> getListaCamposTela() {
        return listaCamposTela;
    }

    public void setListaCamposTela(List<RhReqPortalRhInfoGenerica> listaCamposTela) {
        this.listaCamposTela = listaCamposTela;
    }

    /**
     * Writes "description: value; " plus CRLF per field, for example "Motivo: viagem; ".
     */
    private String montarMsgRequisicaoGenerica() {
        String msg = "";
        for (RhReqPortalRhInfoGenerica campo : listaCamposTela) {
            msg = msg + campo.getCampoGenerico().getDescricao() + ": " + getValorCampoPorTipo(campo) + "; \r\n";
        }
        return msg;
    }

    private String getValorCampoPorTipo(RhReqPortalRhInfoGenerica campo) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Only the codes "S", "N" and "D" produce a value. Any other field type, like an empty
        // optional field, is written as an empty string.
        switch (campo.getCampoGenerico().getTipoCampo()){
            // Text fields fall back to "" when empty.
            case "S":
                return getStringNull(campo.getValorCampoString());
            case "N":
                // The format needs an integral type.
                return Objects.isNull(campo.getValorCampoNumerico()) ? "" : String.format("%d", campo.getValorCampoNumerico());
            case "D":
                return Objects.isNull(campo.getValorCampoData()) ? "" : dateFormat.format(campo.getValorCampoData());
        }
        return "";
    }

    /**
     * Stamps every field with the saved request and its entity, so this must follow the save that
     * gives the request its key.
     */
    private void setCodigoRequisicao(RhRequisicaoEntity requisicao) {
        listaCamposTela.stream().forEach(campo -> {
            campo.setEntidade(requisicao.getId().getEntidade());
            campo.setRhRequisicao(requisicao);
        });
    }

    /**
     * Text and numeric checks are alternatives and the date check is separate. All missing
     * required fields are reported together.
     */
    private void validarCamposObrigatoriosRequisicaoGenerica() throws ValidacaoException {
        if (requisicao.getTipoRequisicao().isRequisicaoGenerica()) {
            ValidacaoException ve = new ValidacaoException();

            listaCamposTela.stream().forEach(campo -> {
                if (campo.isCampoObrigatorio()) {
                    if (campo.getCampoGenerico().isCampoTexto() && EloStringUtils.isEmpty(campo.getValorCampoString())) {
                        ve.adicionarMensagem("Informe o valor do campo " + campo.getCampoGenerico().getDescricao());
                    } else if (campo.getCampoGenerico().isCampoNumerico() && campo.getValorCampoNumerico() == null) {
                        ve.adicionarMensagem("Informe o valor do campo " + campo.getCampoGenerico().getDescricao());
                    }

                    if (campo.getCampoGenerico().isCampoData() && campo.getValorCampoData() == null) {
                        ve.adicionarMensagem("Informe o valor do campo " + campo.getCampoGenerico().getDescricao());
                    }
                }
            });

            ve.lancarException();
        }
    }

    /**
     * Each field becomes a "$[nomeCampo]" variable holding its text, check-box, date or number
     * value. It must run after adicionarVariaveisRequisicao, which replaces the map.
     */
    private void adicionarCamposRequisicaoGenericaVariaveisAmbiente() {
        if (requisicao.getTipoRequisicao().isRequisicaoGenerica()) {
            for (RhReqPortalRhInfoGenerica campo : listaCamposTela) {
                if (campo.getCampoGenerico().isCampoTexto() ||
                        campo.getCampoGenerico().isCampoComMascara() ||
                        campo.getCampoGenerico().isComboBox() ||
                        campo.getCampoGenerico().isRadioButton() ) {

                    variaveisAmbiente.put(montarVariavel(campo.getCampoGenerico().getNomeCampo()), campo.getValorCampoString());
                }

                if (campo.getCampoGenerico().isCheckBox()) {
                    variaveisAmbiente.put(montarVariavel(campo.getCampoGenerico().getNomeCampo()), campo.getValorBoleano());
                }

                if (campo.getCampoGenerico().isCampoData()) {
                    variaveisAmbiente.put(montarVariavel(campo.getCampoGenerico().getNomeCampo()), EloDateUtils.toDateString(campo.getValorCampoData()));
                }

                if (campo.getCampoGenerico().isCampoNumerico()) {
                    variaveisAmbiente.put(montarVariavel(campo.getCampoGenerico().getNomeCampo()), EloStringUtils.safeNumberToString(campo.getValorCampoNumerico()));
                }
            }
        }
    }

    /**
     * For example "MOTIVO" gives "$[MOTIVO]", the form the templates use.
     */
    private String montarVariavel(String nomeCampo) {
        StringBuilder string = new StringBuilder("$[").append(nomeCampo).append("]");
        return string.toString();
    }

    public List<String> getListaItens() {
        return listaItens;
    }

    public void setListaItens(List<String> listaItens) {
        this.listaItens = listaItens;
    }

    public RhFuncionarioVO getResposavelTramite() {
        return resposavelTramite;
    }

    public void setResposavelTramite(RhFuncionarioVO resposavelTramite) {
        this.resposavelTramite = resposavelTramite;
    }

    /**
     * Loaded once per flow instance, since it is skipped while the list is not empty. Errors are
     * only logged.
     */
    public void carregarFuncionarios() {
        try {
            if (funcionarios.isEmpty()) {
                funcionarios = SpringContext.getBean(FacadeRhFuncionario.class).carregarFuncionarios();
            }
        } catch (BaseException e) {
            logger.error("Erro ao carregar lista de funcionaris", e);
        }
    }

    public void selecionarResponsavelTramite() {
        PrimeFaces.current().executeScript("PF('responsavelProxTramiteDialog').hide()");
    }

    public List<RhFuncionarioVO> getFuncionarios() {
        return funcionarios;
    }

    public void setFuncionarios(List<RhFuncionarioVO> funcionarios) {
        this.funcionarios = funcionarios;
    }

    /**
     * The flows are reloaded first because habilitarTrocaChefia reads them. When the chefia can be
     * chosen, it defaults to the responsible of the logged registration's lotação.
     */
    private void setResponsavelProximoTramite() {
        try {
            carregarFluxoRequisicao(requisicao);
            if (habilitarTrocaChefia()) {
                resposavelTramite = SpringContext.getBean(FacadeRhFuncionario.class).buscarResponsavelLotacaoFuncionario(funcionarioWeb.getRhFuncionario().getId().getMatricula());
            }
        } catch (BaseException e) {
            logger.error("Erro ao carregar o responsavel pelo proximo tramite", e);
        }
    }

    /**
     * Queries the parameter for the contract's entity on each call. habilitarTrocaChefia and
     * salvar both call it. A read error gives false.
     */
    public boolean isPermitidoEscolherResponsavel() {
        try {
            return SimNaoEnum.equalSim(SpringContext.getBean(FacadeRhParametroPortalRh.class).consultaParametroPortalRh(funcionarioWeb.getContrato().getEntidade().getId(), ParametroPortalRHEnum.ESCOLHER_RESPONSAVEL_REQUISICAO.name()).getValor());
        } catch (BaseException e) {
            logger.error("Erro ao verificar permissão de troca de chefia.", e);
        }
        return false;
    }

    public List<PeriodoAquisitivoFeriasDataSnapVO> getPeriodosAquisitivos() {
		return periodosAquisitivos;
	}

	public void setPeriodosAquisitivos(List<PeriodoAquisitivoFeriasDataSnapVO> periodosAquisitivos) {
		this.periodosAquisitivos = periodosAquisitivos;
	}

	private void carregarPeriodos() throws BaseException {
		boolean ministerioPublico = UtilsController.isMinisterioPublico(entidadeFuncionario);
    	periodosAquisitivos = SpringContext.getBean(FacadeRequisicao.class)
    			.carregarPeriodosAquisitivoFeriasDataSnap(funcionarioWeb.getRhFuncionario(), ministerioPublico, false);
    }

	public List<PeriodoAquisitivoFeriasDataSnapVO> getPeriodosSelecionados() {
		return periodosSelecionados;
	}

	public void setPeriodosSelecionados(List<PeriodoAquisitivoFeriasDataSnapVO> periodosSelecionados) {
		this.periodosSelecionados = periodosSelecionados;
	}

	// Splits the requested days over the selected acquisition periods, saving one request per period that the days reach.
	private void salvarVariasRequisicoes() {
		// The start date moves forward after every saved request, so the saved requests form a
		// contiguous run of dates, one per selected period until the days are used up.
		Date dataInicio = requisicao.getDataInicio();
		// With periods of saldo 10 and 20, 25 days and a start on day 1, the first copy runs from
		// day 1 to 10 (25 > 10) and leaves 15; the second runs from 11 to 25. The copies share the
		// draft's key object and trâmite list, and the request number is cleared before each save.
		// A failed save is logged and the next period starts on the same date.
		long saldoRestante;
		long diasRestantes;

		if (periodosSelecionados.size() > 0) {
			long saldoTotal  = periodosSelecionados.stream().mapToLong(p -> p.getSaldo()).sum();
			saldoRestante = saldoTotal;
			diasRestantes = quantidadeDias;

			// When the request's day count exceeds the summed saldo, nothing is saved.
			// validarSaldoDiasFerias has already compared the field with that sum.
			if (requisicao.getQuantidadeDias() <= saldoTotal) {
				for(PeriodoAquisitivoFeriasDataSnapVO periodo : periodosSelecionados) {
					if (saldoRestante > 0 && diasRestantes > 0) {
						RhRequisicaoEntity requisicaoFerias = new RhRequisicaoEntity();
						requisicaoFerias.setId(requisicao.getId());
						requisicaoFerias.setTipoRequisicao(requisicao.getTipoRequisicao());
						requisicaoFerias.setRhFuncionario(requisicao.getRhFuncionario());
						requisicaoFerias.setResponsavelRequisicao(resposavelTramite.getMatricula());

						requisicaoFerias.setDataCadastro(requisicao.getDataCadastro());

						requisicaoFerias.setDataInicio(dataInicio);
						requisicaoFerias.setPodeProcessar(SIM);

						if (diasRestantes > periodo.getSaldo())
							requisicaoFerias.setDataFim(EloDateUtils.addDay(dataInicio, periodo.getSaldo().intValue() - 1));
						else
							requisicaoFerias.setDataFim(EloDateUtils.addDay(dataInicio, (int)diasRestantes - 1));

						if (requisicao.isTipoRequisicaoFerias() || requisicao.isTipoRequisicaoLicencaPremio()) {
							variaveisAmbiente.put("$[AQUISITIVOINICIAL]", dataToString(periodo.getAquisitivoInicial()));
							variaveisAmbiente.put("$[AQUISITIVOFINAL]", dataToString(periodo.getAquisitivoFinal()));
						}

						requisicaoFerias.setTramites(requisicao.getTramites());
						requisicaoFerias.getTramites().get(0).setDescricao(EloStringUtils.replaceTemplates(requisicao.getTipoRequisicao().getDescricaoPadrao(), variaveisAmbiente));
						requisicaoFerias.setAquisitivoInicial(periodo.getAquisitivoInicial());
						requisicaoFerias.setAquisitivoFinal(periodo.getAquisitivoFinal());

						if (requisicao.isRequisicaoResolucaoFerias())
							requisicaoFerias.setMembrosSubstitutos(requisicao.getMembrosSubstitutos());

						try {
							requisicaoFerias.getId().setRequisicao(null);
							SpringContext.getBean(FacadeRequisicao.class).salvarRequisicao(requisicaoFerias, null, null, false);
							dataInicio = EloDateUtils.addDay(requisicaoFerias.getDataFim(), 1);
							saldoRestante -= periodo.getSaldo();
							diasRestantes -= periodo.getSaldo();
						} catch (BaseException e) {
							logger.error("Erro ao salvar a requisição", e);
						}
					}
				}
			}
		}
	}

	/**
	 * Only for the Ministério Público. Special-vacation cargos get "2 Semestre/" plus the year
	 * when the end month is 12, otherwise "1 Semestre/" plus the year. Other cargos get the year
	 * alone, and other entities get "".
	 */
	public String semestreFerias(Date dataFim) {
		if (UtilsController.isMinisterioPublico(entidadeFuncionario)) {
			if (funcionarioWeb.getRhFuncionario().getCargo().isFeriasEspecial()) {
				if (EloDateUtils.getMonth(dataFim) == 12)
					return "2 Semestre/"+EloDateUtils.getYear(dataFim);
				else
					return "1 Semestre/"+EloDateUtils.getYear(dataFim);
			} else {
				return Short.toString(EloDateUtils.getYear(dataFim));
			}
		} else {
			return "";
		}
	}

	private void validarSaldoDiasFerias() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();

		if (Objects.nonNull(periodosSelecionados) && periodosSelecionados.stream().mapToLong(p -> p.getSaldo()).sum() < quantidadeDias) {
			ve.adicionarMensagem("Saldo de dias insuficiente!");
		}

		ve.lancarException();
	}

	public boolean renderizarPeriodoFeriasMP() {
		return !Objects.isNull(entidadeFuncionario) &&
				UtilsController.isMinisterioPublico(entidadeFuncionario) &&
				!Objects.isNull(requisicao) &&
				(requisicao.isTipoRequisicaoFerias() || requisicao.isRequisicaoResolucaoFerias());
	}

	public boolean renderizarLicencaPremioMP() {
		return !Objects.isNull(entidadeFuncionario) &&
				UtilsController.isMinisterioPublico(entidadeFuncionario) &&
				!Objects.isNull(requisicao) &&
				requisicao.isTipoRequisicaoLicencaPremio();
	}

	public String getCpnjEscola() {
		return cpnjEscola;
	}

	public void setCpnjEscola(String cpnjEscola) {
		this.cpnjEscola = cpnjEscola;
	}

	public String getNomeEscola() {
		return nomeEscola;
	}

	public void setNomeEscola(String nomeEscola) {
		this.nomeEscola = nomeEscola;
	}

	/**
	 * The benefit's competence defaults to the current year and month.
	 */
	private void setCompetenciaAtual() {
		LocalDate data = LocalDate.now();
		requisicao.setAnoCompetencia((long)data.getYear());
		requisicao.setMesCompetencia((long)data.getMonthValue());
	}

	public RhDependenteEntity getDependenteCreche() {
		return dependenteCreche;
	}

	public void setDependenteCreche(RhDependenteEntity dependenteCreche) {
		this.dependenteCreche = dependenteCreche;
	}

	public int getMesSelecionado() {
		return mesSelecionado;
	}

	public void setMesSelecionado(int mesSelecionado) {
		this.mesSelecionado = mesSelecionado;
		requisicao.setMesCompetencia((long)mesSelecionado);
	}

	/**
	 * Builds one line per item, then the user's text. The fee must be set, which salvar does
	 * before calling this.
	 */
	private String criarMensagemRequisicaoCreche() {
		String mensagem = "";
		mensagem = mensagem.concat("Dependente: ").concat(getStringNull(requisicao.getDependente().getNome()).concat(NEW_LINE));
		mensagem = mensagem.concat("Competência: ").concat(MesEnum.getNomeMesPorNumero(requisicao.getMesCompetencia())).concat(NEW_LINE);
		mensagem = mensagem.concat("Exercício: ").concat(requisicao.getAnoCompetencia().toString()).concat(NEW_LINE);
		mensagem = mensagem.concat("CNPJ Escola:").concat(requisicao.getCnpjEscolaComMascara()).concat(NEW_LINE);
		mensagem = mensagem.concat("Escola: ").concat(getStringNull(requisicao.getNomeEscola())).concat(NEW_LINE);
		mensagem = mensagem.concat("Valor Mensalidade: ").concat(getStringNull(requisicao.getValorMensalidade().toString())).concat(NEW_LINE);
		mensagem = mensagem.concat(descricaoTramite);

		return mensagem;
	}

	/**
	 * Only checked when the chefia can be chosen.
	 */
	public void validarChefiaInformada() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();

		if (habilitarTrocaChefia() && EloStringUtils.isEmpty(resposavelTramite.getNome())) {
			ve.adicionarMensagem("É obrigatório informar a chefia!");
		}

		ve.lancarException();
	}

	/**
	 * Only checked when the chefia can be chosen. Compares matrículas with the requester's
	 * registration.
	 */
	public void validarChefiaIgualRequerente() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();

		if (habilitarTrocaChefia() && resposavelTramite.getMatricula().equals(requisicao.getRhFuncionario().getId().getMatricula())) {
			ve.adicionarMensagem("A chefia selecionada não pode ser igual ao requerente da solicitação");
		}

		ve.lancarException();
	}

	
	public String getDescricaoColunaAnoSemestre() {
		if (funcionarioWeb.getRhFuncionario().getCargo().isFeriasEspecial()) {
			return "Semestre";
		} else {
			return "Ano";
		}
	}

	// FILTRA REQUISIÇÕES QUE PODEM SER TRAMITADAS SOMENTE PELA DIREÇÃO.
	// REQUISIÇÕES SOMENTE DA DIREÇÃO DEVEM POSSUIR A TAG
	// setSomenteResponsaveis IGUAL A TRUE
	private List<RhTipoRequisicaoEntity> filtrarRequisicoesSomenteDirecao() throws BaseException {
		// Works on a copy so the original can be iterated while items are removed. For each
		// flagged type, a user who is responsible for no lotação and whose class is neither of the
		// two listed codes loses that type. The facade is queried once per flagged type.
		List<RhTipoRequisicaoEntity> requisicoesFiltradas = Lists.newArrayList();
		requisicoesFiltradas.addAll(tiposRequisicao);
		for (RhTipoRequisicaoEntity tipoRequisicao : tiposRequisicao) {
			if (SimNaoEnum.equalSim(tipoRequisicao.getSomenteResponsaveis())) {
				if (!(SpringContext.getBean(FacadeRhFuncionario.class)
						.verificarSeFuncionarioResponsavelPorAlgumaLotacao(funcionarioWeb.getRhFuncionario()))
						&& funcionarioWeb.getRhFuncionario().getClasse().getId().getClasse() != 8L
						&& funcionarioWeb.getRhFuncionario().getClasse().getId().getClasse() != 7L) {
					requisicoesFiltradas.remove(tipoRequisicao);
				}
			}
		}
		return requisicoesFiltradas;
	}

	public boolean renderizarJustificativa() {
		return Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao())
				&& requisicao.getTipoRequisicao().isSomenteResponsaveis();
	}

	public String getJustificativa() {
		return justificativa;
	}

	public void setJustificativa(String justificativa) {
		this.justificativa = justificativa;
	}

	/**
	 * Required only on types restricted to responsibles.
	 */
	private void validarJustificativaInformada() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (renderizarJustificativa() && EloStringUtils.isEmpty(justificativa)) {
			ve.adicionarMensagem("É obrigatório preencher a justificativa!");
		}
		ve.lancarException();
	}

	public String getDescricaoData() {
		if (Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao())
				&& requisicao.getTipoRequisicao().isSomenteResponsaveis()) {
			return "Início Cassação Férias:";
		}
		return "Data Término:";
	}

	/**
	 * In the Ministério Público, any "$[" left in the text means a placeholder was not replaced,
	 * and the save is refused.
	 */
	private void validarSubstituicaoVariaveisMensagem(RhRequisicaoTramiteEntity tramite) throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (UtilsController.isMinisterioPublico(entidadeFuncionario) && Objects.nonNull(tramite.getDescricao()) && tramite.getDescricao().contains("$[")) {
			ve.adicionarMensagem("A mensagem da requisição apresenta inconsistências. Não foi possível salvá-la. Tente novamente ou entre em contato com o DGP");
		}
		ve.lancarException();
	}

	private void carregarListaLicencaPremio() {
		try {
			listaLicencaPremio = SpringContext.getBean(FacadeVidaFuncional.class)
					.carregarLicencasPremioComSaldo(funcionarioWeb.getRhFuncionario());
		} catch (BaseException e) {
			logger.error("Erro ao carregar os períodos de licença prêmio", e);
		}
	}

	/**
	 * A missing entity counts as not Ministério Público.
	 */
	public Boolean isMinisterioPublico() {
		return Objects.nonNull(entidadeFuncionario) && UtilsController.isMinisterioPublico(entidadeFuncionario);
	}

	private void validarSaldoLicencaPremio() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (Objects.nonNull(licencas) && licencas.stream().mapToLong(p -> p.getSaldo()).sum() < quantidadeDias) {
			ve.adicionarMensagem("Saldo de dias insuficiente!");
		}
		ve.lancarException();
	}

	/**
	 * Follows the vacation split: with licenças of 15 and 30 days and 20 requested, the copies
	 * cover days 1 to 15 and 16 to 20 from a start on day 1. Each copy also records its quinquênio
	 * and refills the gozo start and end variables, so every description shows its own dates.
	 */
	private void salvarVariasRequisicoesLicencaPremio() {
		Date dataInicio = requisicao.getDataInicio();
		if (licencas.size() > 0) {
			long saldoTotal = licencas.stream().mapToLong(p -> p.getSaldo()).sum();
			long saldoRestante = saldoTotal;
			long diasRestantes = this.quantidadeDias;
			if (requisicao.getQuantidadeDias() <= saldoTotal) {
				for (LicencaPremioVO licenca : licencas) {
					if (saldoRestante > 0 && diasRestantes > 0) {
						RhRequisicaoEntity requisicaoLicencaPremio = new RhRequisicaoEntity();
						requisicaoLicencaPremio.setId(requisicao.getId());
						requisicaoLicencaPremio.setTipoRequisicao(requisicao.getTipoRequisicao());
						requisicaoLicencaPremio.setRhFuncionario(requisicao.getRhFuncionario());
						requisicaoLicencaPremio.setResponsavelRequisicao(this.resposavelTramite.getMatricula());
						requisicaoLicencaPremio.setDataCadastro(requisicao.getDataCadastro());
						requisicaoLicencaPremio.setDataInicio(dataInicio);
						// As in the férias split: without it the saved copies stay out of the requester's history.
						requisicaoLicencaPremio.setPodeProcessar(requisicao.getPodeProcessar());
						requisicaoLicencaPremio.setQuinquenio(licenca.getQuinquenio());
						if (diasRestantes > licenca.getSaldo()) {
							requisicaoLicencaPremio
									.setDataFim(EloDateUtils.addDay(dataInicio, licenca.getSaldo().intValue() - 1));
						} else {
							requisicaoLicencaPremio
									.setDataFim(EloDateUtils.addDay(dataInicio, (int) diasRestantes - 1));
						}
						if (requisicao.isTipoRequisicaoLicencaPremio()) {
							variaveisAmbiente.put("$[AQUISITIVOINICIAL]", dataToString(licenca.getAquisitivoinicial()));
							variaveisAmbiente.put("$[AQUISITIVOFINAL]", dataToString(licenca.getAquisitivofinal()));
							variaveisAmbiente.put("$[INICIOGOZO]",
									dataToString(requisicaoLicencaPremio.getDataInicio()));
							variaveisAmbiente.put("$[FIMGOZO]", dataToString(requisicaoLicencaPremio.getDataFim()));
						}
						requisicaoLicencaPremio.setTramites(requisicao.getTramites());
						requisicaoLicencaPremio.getTramites().get(0).setDescricao(
								EloStringUtils.replaceTemplates(requisicao.getTipoRequisicao().getDescricaoPadrao(), variaveisAmbiente));
						requisicaoLicencaPremio.setAquisitivoInicial(licenca.getAquisitivoinicial());
						requisicaoLicencaPremio.setAquisitivoFinal(licenca.getAquisitivofinal());
						try {
							requisicaoLicencaPremio.getId().setRequisicao(null);
							SpringContext.getBean(FacadeRequisicao.class)
									.salvarRequisicao(requisicaoLicencaPremio, null, null, false);
							dataInicio = EloDateUtils.addDay(requisicaoLicencaPremio.getDataFim(), 1);
							saldoRestante -= licenca.getSaldo();
							diasRestantes -= licenca.getSaldo();
						} catch (BaseException e) {
							logger.error("Erro ao salvar a requisição", e);
						}
					}
				}
			}
		}
	}

	public List<LicencaPremioVO> getListaLicencaPremio() {
		return listaLicencaPremio;
	}

	public void setListaLicencaPremio(List<LicencaPremioVO> listaLicencaPremio) {
		this.listaLicencaPremio = listaLicencaPremio;
	}

	public List<LicencaPremioVO> getLicencas() {
		return licencas;
	}

	public void setLicencas(List<LicencaPremioVO> licencas) {
		this.licencas = licencas;
	}

	/**
	 * True when the parameter allows choosing, the type has flows and the first flow's tipoFluxo
	 * is 1.
	 */
	public boolean habilitarTrocaChefia() {
		return isPermitidoEscolherResponsavel() && !Objects.isNull(requisicao.getTipoRequisicao())
				&& !EloListUtils.safeIsEmpty(requisicao.getTipoRequisicao().getFluxos()) && requisicao.getTipoRequisicao()
						.getFluxos().get(0).getTipoFluxo() == 1L;
	}

	/**
	 * True when the logged registration's matrícula is in the type's blocked list.
	 */
	public boolean renderizarAvisoBloqueio() {
		List<RhTipoRequisicaoMatriculaBloqueadaEntity> matriculas = Lists.newArrayList();
		if (Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao())
				&& Objects.nonNull(requisicao.getTipoRequisicao().getMatriculasBloqueadas())) {
			matriculas = requisicao.getTipoRequisicao().getMatriculasBloqueadas();
			return matriculas.stream()
					.anyMatch(m -> m.getMatricula().equals(funcionarioWeb.getRhFuncionario().getId().getMatricula()));
		}
		return false;
	}

	public boolean isRequisicaoControlePonto() {
		return Objects.nonNull(requisicao) && requisicao.isTipoRequisicaoControlePonto();
	}

	/**
	 * The user's text is always required. Inclusion needs a date and at least one of the four
	 * times. Other kinds need both dates, a valid HH:MM quantity for hour types that are not
	 * integral, and an end that is not before the start.
	 */
	private void validarPonto() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (EloStringUtils.isEmpty(this.descricaoTramite)) {
			ve.adicionarMensagem("Mensagem não informada!");
		}
		if (isRequisicaoControlePontoInclusaoMarcacao()) {
			if (Objects.isNull(requisicaoPonto.getData())) {
				ve.adicionarMensagem("Data não informada!");
			}
			if (Objects.isNull(requisicaoPonto.getEntrada1()) && Objects.isNull(requisicaoPonto.getEntrada2())
					&& Objects.isNull(requisicaoPonto.getSaida1()) && Objects.isNull(requisicaoPonto.getSaida2())) {
				ve.adicionarMensagem("Nenhuma entrada/saída informada!");
			}
		} else {
			if ((Objects.isNull(requisicaoPonto.getData()) || Objects.isNull(requisicaoPonto.getDataFim()))) {
				ve.adicionarMensagem("Data Início/Fim não informada!");
			}
			if (!requisicao.getTipoRequisicao().isTipoRequisicaoPontoDias()
					&& !SimNaoEnum.equalSim(requisicaoPonto.getIntegral())
					&& horaInvalida(requisicaoPonto.getQtdHoraMascara())) {
				ve.adicionarMensagem(getDescricaoCampoTipoSolicitacaoPonto() + " não informado/inválido!");
			}
			if (Objects.nonNull(requisicaoPonto.getData()) && Objects.nonNull(requisicaoPonto.getDataFim())
					&& requisicaoPonto.getDataFim().before(requisicaoPonto.getData())) {
				ve.adicionarMensagem("Data final não pode ser anterior a data inicial");
			}
		}
		ve.lancarException();
	}

	/**
	 * Adds a limit on entries for the inclusion kind, counted after adding.
	 */
	private void validarPonto(Long quantidadePontos) throws ValidacaoException {
		validarPonto();
		if (isRequisicaoControlePontoInclusaoMarcacao()) {
			if (!podeAdicionarOutraMarcacao(quantidadePontos)) {
				ValidacaoException ve = new ValidacaoException("Foi atingido o número máximo de marcações. Não será possível adicionar uma nova.");
				ve.lancarException();
			}

		}
	}

	/**
	 * The size + 1 is the count the list would have after adding. The buffer's values are copied
	 * into a new entity tied to the request, and inclusion ends on the same day. Validation errors
	 * are shown here and not passed on.
	 */
	public void adicionarRequisicaoPonto() throws Exception {
		try {
			validarPonto(Long.valueOf(requisicao.getPontos().size()+1));
			RhRequisicaoPontoEntity ponto = new RhRequisicaoPontoEntity();
			ponto.setRequisicao(requisicao);
			ponto.setData(requisicaoPonto.getData());
			ponto.setEntrada1(requisicaoPonto.getEntrada1());
			ponto.setSaida1(requisicaoPonto.getSaida1());
			ponto.setEntrada2(requisicaoPonto.getEntrada2());
			ponto.setSaida2(requisicaoPonto.getSaida2());
			ponto.setQtdHoras(requisicaoPonto.getQtdHoras());
			ponto.setDataFim(isRequisicaoControlePontoInclusaoMarcacao() ? requisicaoPonto.getData()
					: requisicaoPonto.getDataFim());
			if (Objects.nonNull(requisicaoPonto.getIntegral())) {
				ponto.setIntegral(requisicaoPonto.getIntegral());
			}
			requisicao.getPontos().add(ponto);
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("cadastro", ve.getMensagens());
		}

	}

	public void removerRequisicaoPonto(RhRequisicaoPontoEntity requisicaoPonto) {
		if (requisicao.getPontos().contains(requisicaoPonto)) {
			requisicao.getPontos().remove(requisicaoPonto);
		}
	}

	public boolean isRequisicaoControlePontoInclusaoMarcacao() {
		return isRequisicaoControlePonto()
				&& TipoControlePontoEnum.INCLUIR_MARCACAO.getTipo().equals(requisicao.getTipoRequisicao().getTipoPonto());
	}

	public void onChangeHorarioIntegralPonto() {
		if (SimNaoEnum.equalSim(requisicaoPonto.getIntegral())) {
			requisicaoPonto.setQtdHoras(null);
		}
	}

	/**
	 * Starts from the user's text, adds "CHEFIA: " and the name on a new line when a chefia
	 * exists, then one line per entry for inclusion, or the buffer's description for the other
	 * kinds.
	 */
	private String criarMensagemTramitePonto() {
		String mensagem = this.descricaoTramite;
		if (Objects.nonNull(this.resposavelTramite)) {
			if (!mensagem.trim().isEmpty()) {
				mensagem = mensagem.concat(NEW_LINE);
			}
			mensagem = mensagem.concat("CHEFIA: ").concat(resposavelTramite.getNome());
		}
		if (isRequisicaoControlePontoInclusaoMarcacao() && Objects.nonNull(requisicao.getPontos())) {
			for (RhRequisicaoPontoEntity ponto : requisicao.getPontos()) {
				mensagem = mensagem.concat(NEW_LINE).concat(ponto.toDescricaoTramiteInclusaoMarcacao());
			}
		} else {
			if (Objects.nonNull(this.requisicaoPonto)) {
				mensagem = mensagem.concat(NEW_LINE).concat(
						this.requisicaoPonto.toDescricaoTramite(requisicao.getTipoRequisicao().isTipoRequisicaoPontoDias()));
			}
		}
		return mensagem;
	}

	/**
	 * Empty counts as invalid. Otherwise the part after ":" is read as minutes, so "02:30" is
	 * valid and "01:75" is not.
	 */
	private boolean horaInvalida(String qtdHoras) {
		if (!EloStringUtils.isEmpty(qtdHoras)) {
			String[] horaQuebrada = qtdHoras.split(":");
			long minutos = Long.parseLong(horaQuebrada[1]);
			return minutos > 59;
		}
		return true;
	}

	/**
	 * Lists the lotações the logged registration is responsible for. Errors give an empty list.
	 */
	public List<RhLotacaoEntity> lotacoesResponsavel() {
		List<RhLotacaoResponsavelEntity> responsavel = Lists.newArrayList();
		List<RhLotacaoEntity> lotacoes = Lists.newArrayList();
		try {
			responsavel = SpringContext.getBean(FacadeRhLotacao.class)
					.carregarLotacoesPorResponsavel(funcionarioWeb.getRhFuncionario());
			for (RhLotacaoResponsavelEntity resp : responsavel) {
				lotacoes.add(resp.getId().getLotacao());
			}
		} catch (BaseException e) {
			logger.error("Erro ao carregar as lotações por responsável", e);
		}
		return lotacoes;
	}

	private void carregarEstagiariosPorSupervisor() {
		listEstagiarios.clear();
		try {
			listEstagiarios = SpringContext.getBean(FacadeRhEstagiario.class)
					.carregarEstagiariosPorSupervisor(
							funcionarioWeb.getRhFuncionario().getRhPessoa().getId().getPessoa().getId());
		} catch (BaseException e) {
			logger.error("Erro ao carregar os estagiários!", e);
		}
	}

	private void carregarRecessosEstagiario() {
		listRecessos.clear();
		try {
			listRecessos = SpringContext.getBean(FacadeRhEstagiario.class)
					.carregarRecessosEstagiarios(estagiario);
		} catch (BaseException e) {
			logger.error("Erro ao listar os recessos do estagiário!", e);
		}
	}

	/**
	 * Stores the chosen intern. For recesso, the current period is the first one with no end or an
	 * end not before now, and its dates become the request's acquisition dates, using the expected
	 * end when the period has none. The saldo is the earned days minus those already taken, so 10
	 * earned with 3 and 2 taken leaves 5.
	 */
	public void selecionarEstagiario() {
		nomeEstagiario = "";
		Date d = new Date();
		if (Objects.nonNull(estagiario)) {
			nomeEstagiario = estagiario.getRhPessoa().getId().getPessoa().getNome();
			requisicao.setEstagiario(estagiario.getId().getEstagiario());
			if (requisicao.getTipoRequisicao().isRequisicaoRecessoEstagiario()) {
				carregarRecessosEstagiario();
				List<RhEstagiarioPeriodoEntity> periodo = estagiario.getPeriodos().stream()
						.filter(p -> Objects.isNull(p.getDataFim()) || p.getDataFim().compareTo(d) == 0
								|| p.getDataFim().compareTo(d) > 0)
						.collect(Collectors.toList());
				requisicao.setAquisitivoInicial(periodo.get(0).getDataInicio());
				requisicao.setAquisitivoFinal(Objects.isNull(periodo.get(0).getDataFim())
						? estagiario.getDataPrevisaoTermino() : periodo.get(0).getDataFim());
				saldoDiasRecesso = this.getDiasSaldoRecessoEstagiario();
				if (!listRecessos.isEmpty()) {
					saldoDiasRecesso -= listRecessos.stream().mapToLong(r -> r.getDiasRecesso()).sum();
				}
			}
		}
		PrimeFaces.current().executeScript("PF('estagiariosDialog').hide()");
	}

	public RhEstagiarioEntity getEstagiario() {
		return estagiario;
	}

	public void setEstagiario(RhEstagiarioEntity estagiario) {
		this.estagiario = estagiario;
	}

	public boolean renderizarEstagiarios() {
		return Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao())
				&& requisicao.getTipoRequisicao().isRequisicaoEstagiario();
	}

	public boolean renderizarListaRecessoEstagiario() {
		return Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao())
				&& requisicao.getTipoRequisicao().isRequisicaoRecessoEstagiario();
	}

	public String getNomeEstagiario() {
		return nomeEstagiario;
	}

	public void setNomeEstagiario(String nomeEstagiario) {
		this.nomeEstagiario = nomeEstagiario;
	}

	public List<RhEstagiarioEntity> getListEstagiarios() {
		return listEstagiarios;
	}

	public void setListEstagiarios(List<RhEstagiarioEntity> listEstagiarios) {
		this.listEstagiarios = listEstagiarios;
	}

	public List<RhEstagiarioRecessoEntity> getListRecessos() {
		return listRecessos;
	}

	public void setListRecessos(List<RhEstagiarioRecessoEntity> listRecessos) {
		this.listRecessos = listRecessos;
	}

	public long getSaldoDiasRecesso() {
		return saldoDiasRecesso;
	}

	public void setSaldoDiasRecesso(long saldoDiasRecesso) {
		this.saldoDiasRecesso = saldoDiasRecesso;
	}

    /**
     * The same three lines, prefixed by the user's text and a line break when that text is not
     * empty.
     */
    private String montarMsgRecessoEstagiario() {
        if (!EloStringUtils.isEmpty(descricaoTramite)) {
            return new StringBuilder()
                .append(descricaoTramite)
                .append(NEW_LINE)
                .append("Início: ")
                .append(UtilsController.formatarData(requisicao.getDataInicio()))
                .append(NEW_LINE)
                .append("Fim: ")
                .append(UtilsController.formatarData(requisicao.getDataFim()))
                .append(NEW_LINE)
                .append("Estagiário: ")
                .append(estagiario.getId().getEstagiario())
                .append(" - ")
                .append(nomeEstagiario)
                .toString();
        }

        return new StringBuilder()
            .append("Início: ")
            .append(UtilsController.formatarData(requisicao.getDataInicio()))
            .append(NEW_LINE)
            .append("Fim: ")
            .append(UtilsController.formatarData(requisicao.getDataFim()))
            .append(NEW_LINE)
            .append("Estagiário: ")
            .append(estagiario.getId().getEstagiario())
            .append(" - ")
            .append(nomeEstagiario)
            .toString();
    }

    /**
     * Compares the request's day count with saldoDiasRecesso from selecionarEstagiario.
     */
    private void validarSaldoDias() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();
        if (requisicao.getQuantidadeDias() > saldoDiasRecesso) {
            ve.adicionarMensagem("Saldo de dias insuficiente!");
        }
        ve.lancarException();
    }

    private String montarMsgLancamentoEstagiario() {
        return new StringBuilder()
            .append(descricaoTramite)
            .append(NEW_LINE)
            .append("Estagiário: ")
            .append(estagiario.getId().getEstagiario())
            .append(" - ")
            .append(nomeEstagiario)
            .append(NEW_LINE)
            .append("Quantidade de dias: ")
            .append(requisicao.getQtdDias())
            .toString();
    }

    public String getDescricaoCampoTipoSolicitacaoPonto() {
        return requisicao.getTipoRequisicao().isTipoRequisicaoPontoDias() ? "Qtde. Dias" : "Qtd. Horas";
    }

    /**
     * For day-based kinds the hours field holds an inclusive day count, so from day 1 to day 3 it
     * stores 3.
     */
    public void atualizarQtdDias() {
        if (Objects.isNull(requisicaoPonto.getData()) &&
            Objects.isNull(requisicaoPonto.getDataFim())) {
            requisicaoPonto.setQtdHoras(null);
        } else {
            requisicaoPonto.setQtdHoras(Long.valueOf(EloDateUtils.daysBetween(requisicaoPonto.getData(), requisicaoPonto.getDataFim())) + 1);
        }
    }

    /**
     * Inverse of atualizarQtdDias: end = start + count − 1.
     */
    public void atualizarDataFimQtdDias() {
        int dias = (int) (requisicaoPonto.getQtdHoras() - 1);
        requisicaoPonto.setDataFim(EloDateUtils.addDay(requisicaoPonto.getData(), dias));
    }

    /**
     * Rounds to whole 30-day months before applying 2.5 days per month. For example 95 days gives
     * 3.17, rounded to 3, times 2.5 = 7.5, rounded to 8. A negative span gives 0.
     */
    private Long getDiasSaldoRecessoEstagiario() {
        // dias desde o início do período aquisitivo até hoje
        double diasTrabalhados = EloDateUtils.daysBetween(requisicao.getAquisitivoInicial(), LocalDateTime.now().toDate()) + 1;
        if (diasTrabalhados < 0) {
            return 0L;
        }
        // 2,5 dias de recesso por mês (30 dias) trabalhado
        return Math.round(Math.round(diasTrabalhados / 30.0) *2.50);
    }

    public Double getValorMensalidade() {
        return valorMensalidade;
    }

    public void setValorMensalidade(Double valorMensalidade) {
        this.valorMensalidade = valorMensalidade;
    }

    /**
     * Without a type the limit is 2. A count above the limit is refused, so with 2 allowed the
     * third entry fails.
     */
    public boolean podeAdicionarOutraMarcacao(Long tamanhoAtual) {
        Long quantidadeMaximaMarcacao = Optional.ofNullable(requisicao.getTipoRequisicao()).map(RhTipoRequisicaoEntity::getQuantidadeMarcacao).orElse(2L);
        if (tamanhoAtual > quantidadeMaximaMarcacao) {
            return false;
        }
        return true;
    }

    public RhEscalaMembroEntity getEscalaMembroSelecionada() {
        return escalaMembroSelecionada;
    }

    public void setEscalaMembroSelecionada(RhEscalaMembroEntity escalaMembroSelecionada) {
        this.escalaMembroSelecionada = escalaMembroSelecionada;
    }

    public List<RhEscalaMembroEntity> getListEscalasMembro() {
        return listEscalasMembro;
    }

    public void setListEscalasMembro(List<RhEscalaMembroEntity> listEscalasMembro) {
        this.listEscalasMembro = listEscalasMembro;
    }

    public Boolean renderPontoIntegral() {
        return !requisicao.getTipoRequisicao().isTipoRequisicaoPontoDias() && SimNaoEnum.equalSim(requisicao.getTipoRequisicao().getPermiteAbonoIntegralPonto());
    }

    /**
     * The end date is editable only when the type's habilitaDataFim is "sim".
     */
    public Boolean desabilitarDataFimRequisicaoPonto() {
        return !SimNaoEnum.equalSim(requisicao.getTipoRequisicao().getHabilitaDataFim());
    }

    /**
     * With a locked end date, the end follows the start and the count is recomputed as 1 day.
     */
    public void atualizarDataFimPonto() {
        if (desabilitarDataFimRequisicaoPonto()) {
            requisicaoPonto.setDataFim(requisicaoPonto.getData());
            atualizarQtdDias();
        }
    }

    private void carregarListaMembros() {
        try {
            listMembros =
                SpringContext.getBean(FacadeRhFuncionario.class).carregarMembros(funcionarioWeb.getContrato().getEntidade(), true);
        } catch (BaseException e) {
            logger.error("Erro ao carregar a lista de membros.", e);

        }
    }

    /**
     * Copies the chosen member's name to the form and closes the dialog.
     */
    public void selecionarMembro() {
        nomeMembro = "";
        if (Objects.nonNull(membroSubstituto)) {
            nomeMembro = membroSubstituto.getNome();
        }
        PrimeFaces.current().executeScript("PF('membrosDialog').hide()");
    }

    /**
     * Checks order, range and overlap, then records the substitute twice: a VO for the overlap
     * check and the text, and an entity on the request for saving. The form is then cleared.
     * Errors show under "msg".
     */
    public void adicionarMembroSubstituto() {
        RhFuncionarioVO membro = new RhFuncionarioVO();
        try {
            validarInicioMenorFim();
            verificarPeriodosubstituicaoValido();
            verificarConflitosSubstitutos();
            membro.setMatricula(membroSubstituto.getMatricula());
            membro.setNome(membroSubstituto.getNome());
            membro.setDataInicio(inicioSubstituicao);
            membro.setDataFim(fimSubstituicao);

            listSubstitutos.add(membro);

            RhRequPortalRhMembroSubstitutoEntity substituto = new RhRequPortalRhMembroSubstitutoEntity();
            substituto.setRequisicao(requisicao);
            substituto.setEntidade(funcionarioWeb.getContrato().getEntidade());
            substituto.setMatricula(membroSubstituto.getMatricula());
            substituto.setDataInicio(inicioSubstituicao);
            substituto.setDataFim(fimSubstituicao);

            requisicao.getMembrosSubstitutos().add(substituto);

            limparCamposMembroSubstituto();
        } catch (ValidacaoException e) {
            ShowMessage.mostrarErrosValidacao("msg", e.getMensagens());
        }
    }

    /**
     * Also clears the selection in the members dialog.
     */
    private void limparCamposMembroSubstituto() {
        inicioSubstituicao = null;
        fimSubstituicao = null;
        nomeMembro = null;
        membroSubstituto = new RhFuncionarioVO();
        FacesUtil.execute("PF('membrosDialog').unselectAllRows()");
    }

    /**
     * Resolução requests skip this check. Otherwise any overlap with a substitute already added,
     * both ends counted, is refused.
     */
    private void verificarConflitosSubstitutos() throws ValidacaoException {
        if (!requisicao.isRequisicaoResolucao()) {
            ValidacaoException ve = new ValidacaoException();

            if (!EloListUtils.safeIsEmpty(
                listSubstitutos.stream()
                    .filter(s -> EloDateUtils.isLessOrEquals(inicioSubstituicao, s.getDataFim()) &&
                        EloDateUtils.isGreatherOrEquals(fimSubstituicao, s.getDataInicio())
                    )
                    .collect(Collectors.toList())
            )) {
                ve.adicionarMensagem("Data de Substituição em Conflito com outra Substituição já informada!");
            }

            ve.lancarException();
        }
    }

    /**
     * Each substitution must lie within the request's dates, so both must be set first.
     */
    private void verificarPeriodosubstituicaoValido() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();

        if (inicioSubstituicao.before(requisicao.getDataInicio()) || fimSubstituicao.after(requisicao.getDataFim())) {
            ve.adicionarMensagem("Datas de Substituição informadas fora do período informado");
        }

        ve.lancarException();
    }

    private void validarInicioMenorFim() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();
        if (inicioSubstituicao.after(fimSubstituicao)) {
            ve.adicionarMensagem("Data final menor que a inicial.");
        }
        ve.lancarException();
    }

    /**
     * Writes the member, escala, dates and day count, then a block per substitute with an
     * inclusive day count, for example days 1 to 5 = 5, and ends with the user's text.
     */
    private String criarMsgMembrosSubstitutos() {
        StringBuilder msg = new StringBuilder();

        msg.append("Nome do Membro: ").append(funcionarioWeb.getContrato().getRhPessoa().getId().getPessoa().getNome()).append(NEW_LINE);
        msg.append("Escala: ").append(escalaMembroSelecionada.getTipoEscala().getDescricao()).append(NEW_LINE);
        msg.append("Data Início: ").append(UtilsController.formatarData(requisicao.getDataInicio())).append(NEW_LINE);
        msg.append("Data  Fim: ").append(UtilsController.formatarData(requisicao.getDataFim())).append(NEW_LINE);
        msg.append("Quantidade de Dias: ").append(quantidadeDias).append(NEW_LINE);
        msg.append(NEW_LINE);

        if (!EloListUtils.safeIsEmpty(listSubstitutos)) {
            listSubstitutos.forEach(s -> {
                msg.append("Nome Substituto: ").append(s.getNome()).append(NEW_LINE);
                msg.append("Data Início Substituição: ").append(UtilsController.formatarData(s.getDataInicio())).append(NEW_LINE);
                msg.append("Data  Fim: ").append(UtilsController.formatarData(s.getDataFim())).append(NEW_LINE);
                msg.append("Quantidade de Dias: ").append((EloDateUtils.daysBetween(s.getDataInicio(), s.getDataFim()) + 1)).append(NEW_LINE);
                msg.append(NEW_LINE);
            });
        }
        msg.append(getStringNull(descricaoTramite));
        return msg.toString();
    }

    public Boolean renderizarComponentesMembroSubstituto() {
        return isRequisicaoEscalaMembro() || isRequisicaoResolucaoMovimentacaoComSubstituicao();
    }

    /**
     * A resolução shows the controls when the type's gabinete movement is one of the listed
     * movements.
     */
    private Boolean isRequisicaoResolucaoMovimentacaoComSubstituicao() {
        return requisicao.isRequisicaoResolucao()
            && getMovimentacoesResolucaoComSubstituicao()
            .stream()
            .anyMatch(tipoMovimentacao -> tipoMovimentacao.getTipoMovimentacao().equals(requisicao.getTipoRequisicao().getParametrizacaoGabinete().getTipoMovimentacao()));
    }

    /**
     * Tipos de movimentação que, em requisições de resolução, exibem os campos de membro substituto.
     */
    private ArrayList<TipoMovimentacaoFolhaEnum> getMovimentacoesResolucaoComSubstituicao() {
        // A new list is built on each call.
        return new ArrayList<>(Arrays.asList(
            TipoMovimentacaoFolhaEnum.LICENCA_PREMIO,
            TipoMovimentacaoFolhaEnum.LICENCA_SEM_VENCIMENTOS,
            TipoMovimentacaoFolhaEnum.LICENCA_MATERNIDADE,
            TipoMovimentacaoFolhaEnum.LICENCA_TRATAMENTO_SAUDE,
            TipoMovimentacaoFolhaEnum.CEDIDO_OUTRA_ENTIDADE_PUBLICA,
            TipoMovimentacaoFolhaEnum.LICENCAS_OUTRAS,
            TipoMovimentacaoFolhaEnum.LICENCA_ASSUMIR_OUTRO_CARGO,
            TipoMovimentacaoFolhaEnum.AFASTAMENTO_PRISAO_AUSENCIA,
            TipoMovimentacaoFolhaEnum.SUSPENSAO,
            TipoMovimentacaoFolhaEnum.LICENCA_ACIDENTE_TRABALHO,
            TipoMovimentacaoFolhaEnum.FERIAS)
        );
    }

    public void onChangeDataInicioPonto() {
        atualizarDataFimPonto();
        onChangeDatasPonto();
    }

    public void onChangeDataFimPonto() {
        atualizarQtdDias();
        onChangeDatasPonto();
    }

    /**
     * When integral abono is allowed and the range spans more than one day, the entry is forced to
     * integral and its hour fields are cleared.
     */
    private void onChangeDatasPonto() {
        if (renderPontoIntegral() && isDataInicioFimPontoDiferente()) {
            requisicaoPonto.setIntegral(SimNaoEnum.SIM.getShortText());
            requisicaoPonto.setQtdHoras(null);
            requisicaoPonto.setQtdHoraMascara(null);
        }
    }

    private boolean isDataInicioFimPontoDiferente() {
        return Objects.nonNull(requisicaoPonto.getData()) &&
            Objects.nonNull(requisicaoPonto.getDataFim()) &&
            !requisicaoPonto.getData().equals(requisicaoPonto.getDataFim());
    }

    /**
     * Integral can be chosen freely only for a single day or while a date is missing.
     */
    public boolean enableHoraIntegralPonto() {
        return Objects.isNull(requisicaoPonto.getData()) ||
            Objects.isNull(requisicaoPonto.getDataFim()) ||
            requisicaoPonto.getData().equals(requisicaoPonto.getDataFim());
    }

    /**
     * An abono spanning more than 3 days, both ends counted, is refused, so days 1 to 4 fail.
     */
    private void validarQtdDiasAbono() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();
        if (isRequisicaoControlePonto() && (requisicao.getTipoRequisicao().getTipoPonto().equals(TipoControlePontoEnum.ABONO.getTipo())
            && EloDateUtils.daysBetween(requisicaoPonto.getData(), requisicaoPonto.getDataFim()) + 1 > 3)) {

            ve.adicionarMensagem("Requisição superior a 3 dias.");
        }
        ve.lancarException();
    }

    public boolean renderizarDataInicioAlteracao() {
        return Objects.nonNull(requisicao.getTipoRequisicao()) &&
            requisicao.getTipoRequisicao().isRequisicaoAlteracaoMovimentacao();
    }

    public boolean renderizarFuncionario() {
        return requisicao.getTipoRequisicao().isMovimentacaoSubordinado() && !funcionarioWeb.getRhFuncionario().isMembro();
    }

    /**
     * Membros see only themselves in the employee list; other users see everyone except
     * themselves.
     */
    private void filtroFuncionario(){
        filtro.setListarSomenteLogado(funcionarioWeb.getRhFuncionario().isMembro());
        filtro.setNaoListarLogado(!funcionarioWeb.getRhFuncionario().isMembro());
    }

    public String getDescricaoQtdDias() {
        if (Objects.isNull(requisicao) || Objects.isNull(requisicao.getTipoRequisicao())) {
            return "Quantidade de dias";
        }

        if (requisicao.getTipoRequisicao().isRequisicaoAlteracaoMovimentacao()) {
            return "Nova Qtd Dias:";
        }
        return "Quantidade de dias";
    }

    /**
     * The new count may not exceed the chosen movement's gozo days.
     */
    private void validarQtdDiasAlteracaoMovimentacao() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();

        if (quantidadeDias > movimentacaoSelecionada.getDiasGozo()) {
            ve.adicionarMensagem("A nova quantidade de dias, não pode ser maior que " + movimentacaoSelecionada.getDiasGozo());
        }
        ve.lancarException();
    }

    public AuthenticationProviderAise getAuthenticationProviderAise() {
        return authenticationProviderAise;
    }

    public Long getDiasDiferenca() {
        return diasDiferenca;
    }

    public RhFeriasEntity getConfiguracaoFerias() {
        return configuracaoFerias;
    }

    public RhLicencaPremioEntity getConfiguracaoLicencaPremio() {
        return configuracaoLicencaPremio;
    }

    public List<RhAfastamentoGrauParentescoEntity> getGrausParentescoDefinidos() {
        return grausParentescoDefinidos;
    }

    public RhFuncionarioVO getFiltro() {
        return filtro;
    }

    public FiltroProgramacaoFeriasLicenca getFiltroFeriasPremio() {
        return filtroFeriasPremio;
    }

    public HashMap<String, String> getVariaveisAmbiente() {
        return variaveisAmbiente;
    }

    public EntidadeAiseEntity getEntidadeFuncionario() {
        return entidadeFuncionario;
    }

    public List<RhFuncionarioVO> getListMembros() {
        return listMembros;
    }

    public RhFuncionarioVO getMembroSubstituto() {
        return membroSubstituto;
    }

    public Date getInicioSubstituicao() {
        return inicioSubstituicao;
    }

    public Date getFimSubstituicao() {
        return fimSubstituicao;
    }

    public List<RhFuncionarioVO> getListSubstitutos() {
        return listSubstitutos;
    }

    public String getNomeMembro() {
        return nomeMembro;
    }

    public void setAuthenticationProviderAise(AuthenticationProviderAise authenticationProviderAise) {
        this.authenticationProviderAise = authenticationProviderAise;
    }

    public void setDiasDiferenca(Long diasDiferenca) {
        this.diasDiferenca = diasDiferenca;
    }

    public void setConfiguracaoFerias(RhFeriasEntity configuracaoFerias) {
        this.configuracaoFerias = configuracaoFerias;
    }

    public void setConfiguracaoLicencaPremio(RhLicencaPremioEntity configuracaoLicencaPremio) {
        this.configuracaoLicencaPremio = configuracaoLicencaPremio;
    }

    public void setGrausParentescoDefinidos(List<RhAfastamentoGrauParentescoEntity> grausParentescoDefinidos) {
        this.grausParentescoDefinidos = grausParentescoDefinidos;
    }

    public void setFiltro(RhFuncionarioVO filtro) {
        this.filtro = filtro;
    }

    public void setFiltroFeriasPremio(FiltroProgramacaoFeriasLicenca filtroFeriasPremio) {
        this.filtroFeriasPremio = filtroFeriasPremio;
    }

    public void setVariaveisAmbiente(HashMap<String, String> variaveisAmbiente) {
        this.variaveisAmbiente = variaveisAmbiente;
    }

    public void setListFuncionariosDesigna(List<RhFuncionarioVO> listFuncionariosDesigna) {
        this.listFuncionariosDesigna = listFuncionariosDesigna;
    }

    public void setMovimentacoesFuncionario(List<RhMovimentacaoPessoalVO> movimentacoesFuncionario) {
        this.movimentacoesFuncionario = movimentacoesFuncionario;
    }

    public void setEntidadeFuncionario(EntidadeAiseEntity entidadeFuncionario) {
        this.entidadeFuncionario = entidadeFuncionario;
    }

    public void setListMembros(List<RhFuncionarioVO> listMembros) {
        this.listMembros = listMembros;
    }

    public void setMembroSubstituto(RhFuncionarioVO membroSubstituto) {
        this.membroSubstituto = membroSubstituto;
    }

    public void setInicioSubstituicao(Date inicioSubstituicao) {
        this.inicioSubstituicao = inicioSubstituicao;
    }

    public void setFimSubstituicao(Date fimSubstituicao) {
        this.fimSubstituicao = fimSubstituicao;
    }

    public void setListSubstitutos(List<RhFuncionarioVO> listSubstitutos) {
        this.listSubstitutos = listSubstitutos;
    }

    public void setNomeMembro(String nomeMembro) {
        this.nomeMembro = nomeMembro;
    }
}
