/*
 * Backs the pages where the logged-in employee follows the requests loaded for them and adds
 * trâmites (processing steps) to one of them. iniciar loads the user, their requests and their
 * intern requests, then loads each request type's fluxo list and labels every trâmite from the
 * fluxo step it answered. visualizarTramites selects one request, novoTramite builds a draft step,
 * handleFileUpload attaches files to it, and salvarTramite validates and saves it. After the save,
 * salvarTramite sends notifications, adds steps the requester owns and may auto-defer the request.
 * The fields requisicao, tramite and errosOnSalvarTramite carry state between these calls, so they
 * must run in this order.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.folha.domain.RhRequisicaoArquivoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEstagiarioEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEstagiarioTramiteEntity;
import br.com.ralronex.folha.domain.RhRequisicaoTramiteEntity;
import br.com.ralronex.folha.domain.RhRequisicaoTramitePK;
import br.com.ralronex.folha.domain.RhTipoRequisicaoFluxoEntity;
import br.com.ralronex.folha.domain.SituacaoRequisicao;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.folha.enumerator.SituacaoRequisicaoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.FuncionarioNaoSelecionadoException;
import br.com.ralronex.portalrh.exception.RequisicaoException;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRequisicao;
import br.com.ralronex.portalrh.facade.FacadeRequisicaoEstagiario;
import br.com.ralronex.portalrh.facade.FacadeRhEscalaMembro;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.portalrh.facade.FacadeUsuario;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.primefaces.event.FileUploadEvent;
import org.springframework.context.annotation.Scope;

/**
 * Flow scope keeps one instance, and so the selected request and draft trâmite, alive across the
 * requests of a single navigation flow.
 */
@EloController
@Scope("flow")
public class RequisicoesSolicitadasController extends EloLogger implements Serializable {

	private static final long serialVersionUID = 597131713775136814L;
	/**
	 * Prefix shared by both auto-deferral paths; the caught exception message or the JSON "aviso"
	 * text is appended to it.
	 */
	private static final String ERRO_AUTO_DEFERIMENTO = "Ocorreu um erro ao efetuar o autodeferimento, será necessário que o setor responsável faça o deferimento da requisição. Erro: ";

	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	@Resource
	private RequisicaoController requisicaoController;

	private RhFuncionarioWebEntity funcionarioWeb;

	private List<RhRequisicaoEntity> requisicoes;

	private RhRequisicaoEntity requisicao;

	private RhRequisicaoTramiteEntity tramite;

	private List<RhRequisicaoTramiteEntity> tramites;

	private List<RhRequisicaoEstagiarioEntity> requisicoesEstagiarios;

	private RhRequisicaoEstagiarioEntity requisicaoDetalhes;

	private RhRequisicaoEstagiarioTramiteEntity tramiteEstagiario;

	/**
	 * Reset to false at the start of each salvarTramite; any later step that fails sets it to
	 * true, and the flag keeps the user on the page even though the trâmite itself was saved.
	 */
	private Boolean errosOnSalvarTramite = false;

	/**
	 * Throws FuncionarioNaoSelecionadoException when nobody is logged in; otherwise it replaces
	 * both request lists.
	 */
	public void iniciar() throws BaseException {
		funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
		if (funcionarioWeb == null) {
			throw new FuncionarioNaoSelecionadoException();
		}
		carregarRequisicoesSolicitadas();
		carregarRequisicoesEstagiario();
	}

	private void carregarRequisicoesSolicitadas() throws BaseException {
		requisicoes = SpringContext.getBean(FacadeRequisicao.class)
				.carregarRequisicoesSolicitadas(funcionarioWeb.getRhFuncionario());
		carregarFluxoRequisicoes();
		// Must follow carregarFluxoRequisicoes, because the labels are read from the fluxos that
		// call just loaded.
		setarSituacaoTramitePeloFluxo();
	}
	
	private void carregarFluxoRequisicoes() throws BaseException {
		for (RhRequisicaoEntity requisicao: requisicoes) { 
			carregarFluxoRequisicao(requisicao);
		}
	}
	
	/**
	 * Trâmite i answers fluxo step i - 1, because the first trâmite opens the request. Example:
	 * with fluxos [A, B] and trâmites [opening, authorized, refused], the opening keeps its own
	 * situação text, the second gets A's afirmacao and the third gets B's negacao.
	 */
	private void setarSituacaoFluxoTramite(RhRequisicaoEntity requisicao) {
		for (int i = 0; i <= requisicao.getTramites().size() - 1; i++) {
			RhRequisicaoTramiteEntity tramite = requisicao.getTramites().get(i);
			// With no fluxo on the type, every trâmite falls back to its plain situação
			// description.
			if (i == 0 || EloListUtils.safeIsEmpty(requisicao.getTipoRequisicao().getFluxos())) {
				// descrição do fluxo do primeiro tramite é a situacao
				tramite.setDescricaoSituacaoFluxo(tramite.getDescricaoSituacao());
				continue;
			}
			RhTipoRequisicaoFluxoEntity fluxo = requisicao.getTipoRequisicao().getFluxos().get(i - 1);
			if (tramite.isSituacaoAutorizado()) {
				tramite.setDescricaoSituacaoFluxo(fluxo.getAfirmacao());
			} else if (tramite.isSituacaoIndeferido()) {
				tramite.setDescricaoSituacaoFluxo(fluxo.getNegacao());
			} else {
				tramite.setDescricaoSituacaoFluxo(tramite.getDescricaoSituacao());
			}
		}
	}
	
	private void setarSituacaoTramitePeloFluxo() {
		for (RhRequisicaoEntity requisicao: requisicoes) {
			setarSituacaoFluxoTramite(requisicao);
		}
	}
	
	/**
	 * Overwrites the fluxos on the request's type object with a fresh load by type id, so later
	 * index lookups use the current steps.
	 */
	private void carregarFluxoRequisicao(RhRequisicaoEntity requisicao) throws BaseException {
		requisicao.getTipoRequisicao().setFluxos(SpringContext.getBean(FacadeRequisicao.class)
			.carregarFluxoTipoRequisicao(requisicao.getTipoRequisicao().getId()));
	}
	
	public RhFuncionarioWebEntity getFuncionarioWeb() {
		return funcionarioWeb;
	}

	public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;
	}

	public List<RhRequisicaoEntity> getRequisicoes() {
		return requisicoes;
	}

	public void setRequisicoes(List<RhRequisicaoEntity> requisicoes) {
		this.requisicoes = requisicoes;
	}

	public RhRequisicaoEntity getRequisicao() {
		return requisicao;
	}

	public void setRequisicao(RhRequisicaoEntity requisicao) {
		this.requisicao = requisicao;
	}

	public RhRequisicaoTramiteEntity getTramite() {
		return tramite;
	}

	public void setTramite(RhRequisicaoTramiteEntity tramite) {
		this.tramite = tramite;
	}

	public List<RhRequisicaoTramiteEntity> getTramites() {
		return tramites;
	}

	public void setTramites(List<RhRequisicaoTramiteEntity> tramites) {
		this.tramites = tramites;
	}

	public Boolean getErrosOnSalvarTramite() {
		return errosOnSalvarTramite;
	}

	public void setErrosOnSalvarTramite(Boolean errosOnSalvarTramite) {
		this.errosOnSalvarTramite = errosOnSalvarTramite;
	}

	/**
	 * Shows the last situação while the request has only its opening trâmite or its type has no
	 * fluxo; otherwise it shows the type description.
	 */
	public String descricaoTramiteFluxo(RhRequisicaoEntity requisicao) {
		if (EloListUtils.safeIsEmpty(requisicao.getTipoRequisicao().getFluxos())
				|| requisicao.getTramites().size() <= 1) {
			return requisicao.getUltimaSituacaoTramite();
		}
		return requisicao.getTipoRequisicao().getDescricao();
	}

	/**
	 * Reloads the request by id instead of using the row passed in, checks through
	 * RequisicaoController that it belongs to the logged user, and only then loads fluxos and
	 * labels.
	 */
	public String visualizarTramites(RhRequisicaoEntity requisicao) throws BaseException {
		this.requisicao = SpringContext.getBean(FacadeRequisicao.class)
				.carregarRequisicaoPorId(requisicao.getId());
		this.tramites = this.requisicao.getTramites();
		requisicaoController.verificarUsuarioLogadoIgualUsuarioRequisicao(this.requisicao, funcionarioWeb);
		carregarFluxoRequisicao(this.requisicao);
		setarSituacaoFluxoTramite(this.requisicao);
		
		return "toTramitarRequisicao";
	}

	/**
	 * Requires visualizarTramites first, since it reads requisicao. The key uses the request id
	 * and the sequence from ultimaSequenciaTramite, and the author is the logged user's person;
	 * situação and descrição are filled in by the page.
	 */
	public void novoTramite() {
		tramite = new RhRequisicaoTramiteEntity();
		tramite.setId(new RhRequisicaoTramitePK());
		tramite.getId().setRhRequisicaoPk(requisicao.getId());
		tramite.getId().setSequencia(requisicao.ultimaSequenciaTramite());
		tramite.setDataCadastro(new Date());
		tramite.setPessoa(funcionarioWeb.getContrato().getRhPessoa().getId().getPessoa());
	}

	/**
	 * Intern trâmites always get sequence 2 and the entity of the logged user's funcionario.
	 */
	public void novoTramiteEstagiario() {
		tramiteEstagiario = new RhRequisicaoEstagiarioTramiteEntity();
		tramiteEstagiario.setSequencia(2l);
		tramiteEstagiario.setDataCadastro(new Date());
		tramiteEstagiario.setPessoa(funcionarioWeb.getContrato().getRhPessoa().getId().getPessoa());
		tramiteEstagiario.setEntidade(funcionarioWeb.getRhFuncionario().getEntidade());
	}

	/**
	 * With a fluxo, the current step is fluxos.get(tramites.size() - 1). Example: opening plus one
	 * answer gives size 2, so the choices are step 1's afirmacao (authorized sigla) and negacao
	 * (refused sigla). Without a fluxo, the enum's permitted situações are offered.
	 */
	public List<SituacaoRequisicao> situacoesRequisicaoPermitidasParaTramitar() {
		List<SituacaoRequisicao> situacoes = Lists.newArrayList();
		if (!EloListUtils.safeIsEmpty(requisicao.getTipoRequisicao().getFluxos())) {
			RhTipoRequisicaoFluxoEntity fluxoAtual = requisicao.getTipoRequisicao().getFluxos()
					.get(requisicao.getTramites().size() - 1);
			situacoes.add(new SituacaoRequisicao(getSiglaAutorizado(), fluxoAtual.getAfirmacao()));
			situacoes.add(
					new SituacaoRequisicao(SituacaoRequisicaoEnum.INDEFERIDO.getSigla(), fluxoAtual.getNegacao()));
		} else {
			SituacaoRequisicaoEnum.situacoesPermitidasParaTramitar().forEach(situacao -> situacoes
					.add(new SituacaoRequisicao(situacao.getSigla(), situacao.getDescricao())));
		}
		return situacoes;
	}

	public List<SituacaoRequisicaoEnum> situacoesTramite() {
		List<SituacaoRequisicaoEnum> situacaoes = Lists.newArrayList();
		situacaoes.add(SituacaoRequisicaoEnum.AUTORIZADO);
		situacaoes.add(SituacaoRequisicaoEnum.INDEFERIDO);
		return situacaoes;
	}

	/**
	 * Returns "" to stay on the page, and "toRequisicoesSolicitadas" only when validation passes,
	 * the save succeeds and no later step sets the error flag.
	 */
	public String salvarTramite() {
		setErrosOnSalvarTramite(false);
		try {
			if (!isTramiteValido()) {
				return "";
			}

			salvarTramiteInterno();
			ShowMessage.addInfoMessage("validacaoTramite", "Trâmite salvo com sucesso.");
			// The steps after the save report failures through the flag and messages instead of
			// throwing, so the saved trâmite stands.
			verificarEnvioDeEmailParaEnvolvidos();
			verificarResponsavelProximoTramiteIgualRequerente();
			// Reads the field tramite, which AdicionarTramiteProprioRequerente may have replaced
			// with an authorized step in the requester's name.
			deferirRequisicaoAutorizada(tramite.getSituacao());
			
			if (getErrosOnSalvarTramite()) {
				return "";
			}
		} catch (Exception e) {
			setErrosOnSalvarTramite(true);
			ShowMessage.addErrorMessage("validacaoTramite", "Falha ao salvar o trâmite: " + e.getMessage());
			return "";
		}
		return "toRequisicoesSolicitadas";
	}

	/**
	 * The trâmite is appended before the call because the facade saves the whole request with its
	 * list; the returned entity replaces requisicao.
	 */
	private void salvarTramiteInterno() throws Exception {
		requisicao.getTramites().add(tramite);
		try {
			requisicao = SpringContext.getBean(FacadeRequisicao.class).salvarRequisicao(requisicao,
					null, null, true);
		} catch (Exception e) {
			// A trâmite that was not saved leaves the list, so the page shown again reads the saved steps.
			requisicao.getTramites().remove(tramite);
			throw e;
		}
	}

	/**
	 * Reloads the fluxos after the save. It adds a step for the requester when a step is still
	 * open and its responsible matrícula equals the requester's. Example: 3 fluxos and 2 trâmites
	 * gives 1 < 3, so a step is still open.
	 */
	private void verificarResponsavelProximoTramiteIgualRequerente() {
		try {
			carregarFluxoRequisicao(requisicao);
			if (!EloListUtils.safeIsEmpty(requisicao.getTipoRequisicao().getFluxos())
					&& requisicao.getTramites().size() - 1 < requisicao.getTipoRequisicao().getFluxos().size()
					&& requisicao.getRhFuncionario().getId().getMatricula()
							.equals(requisicao.responsavelProximoTramite())) {
				AdicionarTramiteProprioRequerente();
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			setErrosOnSalvarTramite(true);
			ShowMessage.addErrorMessage("validacaoTramite",
					"Ocorreu um erro ao verificar o responsável pelo próximo trâmite. Erro: " + e.getMessage());
		}
	}

	/**
	 * novoTramite overwrites the field tramite; the recursive check continues while the next
	 * responsible is still the requester, and stops once the steps run out.
	 */
	private void AdicionarTramiteProprioRequerente() throws Exception {
		novoTramite();
		tramite.setPessoa(requisicao.getRhFuncionario().getRhPessoa().getId().getPessoa());
		tramite.setSituacao(SituacaoRequisicaoEnum.AUTORIZADO.getSigla());
		salvarTramiteInterno();
		verificarResponsavelProximoTramiteIgualRequerente();
	}

	/**
	 * Notifies only when the type's notificaResponsavel equals SIM's short text, ignoring case; a
	 * failure is flagged but does not undo the save.
	 */
	private void verificarEnvioDeEmailParaEnvolvidos() {
		try {
			if (SimNaoEnum.SIM.getShortText().equalsIgnoreCase(requisicao.getTipoRequisicao().getNotificaResponsavel())) {
				notificarEnvolvidosPorEmail();
			}
		} catch (BaseException e) {
			logger.error(e.getMessage(), e);
			setErrosOnSalvarTramite(true);
			ShowMessage.addErrorMessage("validacaoTramite",
					"Ocorreu um erro ao verificar/notificar os envolvidos no fluxo. Erro: " + e.getMessage());
		}
	}

	/**
	 * The facade error is logged, and a fixed message replaces it for the user.
	 */
	private void notificarEnvolvidosPorEmail() throws RequisicaoException {
		try {
			SpringContext.getBean(FacadeRequisicao.class).notificarEnvolvidos(requisicao);
		} catch (BaseException e) {
			logger.error(e.getMessage(), e);
			throw new RequisicaoException("Falha ao notificar os envolvidos na requisição via E-mail.");
		}
	}

	/**
	 * Both checks always run, so both warnings can appear together; a descrição is required for
	 * every situação except authorized.
	 */
	private boolean isTramiteValido() {
		boolean retorno = true;
		if (EloStringUtils.isEmpty(tramite.getSituacao())) {
			ShowMessage.addWarnMessage("validacaoTramite", "Informe a situação.");
			retorno = false;
		}
		if (!tramite.isSituacaoAutorizado() && EloStringUtils.isEmpty(tramite.getDescricao())) {
			ShowMessage.addWarnMessage("validacaoTramite", "Informe a descrição.");
			retorno = false;
		}
		return retorno;
	}

	/**
	 * Returns null before a request is selected. Example: three trâmites with the last one
	 * authorized gives fluxos.get(1)'s afirmacao; a last trâmite under analysis shows its own
	 * description.
	 */
	public String situacaoUltimoTramiteFluxo() {
		if (requisicao != null) {
			if (!SituacaoRequisicaoEnum.EM_ANALISE.getSigla().equalsIgnoreCase(requisicao.ultimoTramite().getSituacao())
					&& !EloListUtils.safeIsEmpty(requisicao.getTipoRequisicao().getFluxos())
					&& requisicao.getTramites().size() > 1) {

				// Uses the fluxo step the last trâmite answered, as setarSituacaoFluxoTramite does:
				// trâmites.size() - 2.
				RhTipoRequisicaoFluxoEntity fluxoAtual = requisicao.getTipoRequisicao().getFluxos()
						.get(requisicao.getTramites().size() - 2);
				return SituacaoRequisicaoEnum.AUTORIZADO.getSigla()
						.equalsIgnoreCase(requisicao.ultimoTramite().getSituacao()) ? fluxoAtual.getAfirmacao()
								: fluxoAtual.getNegacao();
			}
			return requisicao.ultimoTramite().getDescricaoSituacao();
		}
		return null;
	}

	/**
	 * Ignores events without a file or content; the file is linked both ways to the current draft
	 * trâmite and is stored only when salvarTramite saves the request.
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
	 * Replaces requisicoes with the requests of the employees found through the logged user's
	 * lotação responsibilities; with no responsibilities, the list is left as it was.
	 */
	public void iniciarLinhaHierarquica() throws BaseException {
		funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
		List<RhLotacaoResponsavelEntity> responsaveisLotacao = null;
		RhFuncionarioVO funcionarioVO = new RhFuncionarioVO();
		List<RhFuncionarioVO> funcionarios = Lists.newArrayList();

		responsaveisLotacao = SpringContext.getBean(FacadeRhFuncionario.class)
				.carregarResponsaveisLotacao(funcionarioWeb.getRhFuncionario());

		if (!EloListUtils.safeIsEmpty(responsaveisLotacao)) {
			funcionarioVO.setRhLotacaoResponsaveis(responsaveisLotacao);
			// A portal parameter of the user's entity decides whether the employee search follows
			// the hierarchy line.
			funcionarioVO.setConsultaLinhaHierarquica(SimNaoEnum.equalSim(UtilsController
					.carregarParametroPortalRH(funcionarioWeb.getRhFuncionario().getEntidade(),
							ParametroPortalRHEnum.RESPONSAVEIS_HIERARQUICOS_CONTROLAM_LOTACOES)
					.getValor()));
			if (Objects.nonNull(funcionarioVO)) {
				funcionarios = SpringContext.getBean(FacadeUsuario.class)
						.listarFuncionarios(funcionarioVO);
				if (!EloListUtils.safeIsEmpty(responsaveisLotacao)) {
					carregarRequisicoesHierarquia(funcionarios);
				}
			}
		}
	}

	private void carregarRequisicoesHierarquia(List<RhFuncionarioVO> funcionarios) throws BaseException {
		requisicoes = SpringContext.getBean(FacadeRequisicao.class)
				.carregarRequisicoesSolicitadasHierarquia(funcionarios);
		// Gets the same fluxo loading and labels as the user's own requests.
		carregarFluxoRequisicoes();
		setarSituacaoTramitePeloFluxo();
	}

	/**
	 * Intern requests get no fluxo loading or labels.
	 */
	private void carregarRequisicoesEstagiario() throws BaseException {
		requisicoesEstagiarios = SpringContext.getBean(FacadeRequisicaoEstagiario.class)
				.carregarRequisicoesSolicitadas(funcionarioWeb.getRhFuncionario());
	}

	public List<RhRequisicaoEstagiarioEntity> getRequisicoesEstagiarios() {
		return requisicoesEstagiarios;
	}

	public void setRequisicoesEstagiarios(List<RhRequisicaoEstagiarioEntity> requisicoesEstagiarios) {
		this.requisicoesEstagiarios = requisicoesEstagiarios;
	}

	/**
	 * Keeps the passed row as is, without reloading it.
	 */
	public String tramitarRequisicao(RhRequisicaoEstagiarioEntity requisicao) {
		requisicaoDetalhes = requisicao;
		return "toTramitarRequisicaoEstagiario";
	}

	public RhRequisicaoEstagiarioEntity getRequisicaoDetalhes() {
		return requisicaoDetalhes;
	}

	public void setRequisicaoDetalhes(RhRequisicaoEstagiarioEntity requisicaoDetalhes) {
		this.requisicaoDetalhes = requisicaoDetalhes;
	}

	public RhRequisicaoEstagiarioTramiteEntity getTramiteEstagiario() {
		return tramiteEstagiario;
	}

	public void setTramiteEstagiario(RhRequisicaoEstagiarioTramiteEntity tramiteEstagiario) {
		this.tramiteEstagiario = tramiteEstagiario;
	}

	/**
	 * Links the step to the request both ways, saves, and replaces requisicaoDetalhes with the
	 * facade result; exceptions reach the caller and the list keeps the step.
	 */
	public String salvarTramiteEstagiario() throws BaseException {
		requisicaoDetalhes.getTramites().add(tramiteEstagiario);
		tramiteEstagiario.setRequisicaoEstagiario(requisicaoDetalhes);
		requisicaoDetalhes = SpringContext.getBean(FacadeRequisicaoEstagiario.class)
				.salvarRequisicao(requisicaoDetalhes);
		return "toTramitarRequisicaoEstagiario";
	}

	private String getSiglaAutorizado() {
		return SituacaoRequisicaoEnum.AUTORIZADO.getSigla();
	}
	
	/**
	 * Acts only when the saved situação is authorized and the type is auto-deferred. Member-scale
	 * types defer through the scale service, and only once the last fluxo step is answered; other
	 * types get a DEFERIDO trâmite saved at once.
	 */
	private void deferirRequisicaoAutorizada(String situacao) {
		if (situacao.equals(SituacaoRequisicaoEnum.AUTORIZADO.getSigla()) && requisicao.getTipoRequisicao().isRequisicaoAutoDeferida()) {
			if (requisicao.getTipoRequisicao().isRequisicaoEscalaMembros()) {
				if (!EloListUtils.safeIsEmpty(requisicao.getTipoRequisicao().getFluxos()) && isUltimaPessoaFluxo()) {
					executarAutodeferimentoEscalaMembro();
				}
			} else {
				// A local variable shadows the field, so the page's draft trâmite is not replaced.
				RhRequisicaoTramiteEntity tramite = new RhRequisicaoTramiteEntity();
				tramite.setId(new RhRequisicaoTramitePK());
				tramite.getId().setRhRequisicaoPk(requisicao.getId());
				tramite.getId().setSequencia(requisicao.ultimaSequenciaTramite());
				tramite.setDataCadastro(new Date());
				tramite.setPessoa(funcionarioWeb.getContrato().getRhPessoa().getId().getPessoa());
				tramite.setSituacao(SituacaoRequisicaoEnum.DEFERIDO.getSigla());
				tramite.setDescricao("Requisição autorizada.");
				requisicao.getTramites().add(tramite);
				
				try {
					// The Ministério Público's split requests carry no acquisition period: like salvarVariasRequisicoes, save them unchecked.
					SpringContext.getBean(FacadeRequisicao.class).salvarRequisicao(requisicao, null, null, !(UtilsController.isMinisterioPublico(
							requisicao.getRhFuncionario().getEntidade()) && (requisicao.isTipoRequisicaoFerias() || requisicao.isTipoRequisicaoLicencaPremio()
							|| requisicao.isRequisicaoResolucaoFerias())));
				} catch (BaseException e) {
					// Removing the step keeps the list matching what was saved; the error is shown
					// and flagged instead of thrown.
					requisicao.getTramites().remove(tramite);
					logger.error(e);
					setErrosOnSalvarTramite(true);
					ShowMessage.addErrorMessage("validacaoTramite", ERRO_AUTO_DEFERIMENTO + e.getMessage());
				} catch (RuntimeException e) {
					// Runtime errors also remove the step, then reach salvarTramite's catch.
					requisicao.getTramites().remove(tramite);
					throw e;
				}
			}
		}
	}
	
	/**
	 * Expects a JSON reply whose boolean "processamento" reports success and whose "aviso" holds
	 * the reason when it is false.
	 */
	private void executarAutodeferimentoEscalaMembro() {
		try {
			JsonObject retorno = SpringContext.getBean(FacadeRhEscalaMembro.class)
					.processarRequisicaoEscalaMembro(requisicao.getRhFuncionario().getEntidade().getId(),
							requisicao.getId().getRequisicao());
			if (!retorno.get("processamento").getAsBoolean()) {
				setErrosOnSalvarTramite(true);
				ShowMessage.addErrorMessage("validacaoTramite",
						ERRO_AUTO_DEFERIMENTO + retorno.get("aviso").getAsString());
			}
		} catch (BaseException e) {
			setErrosOnSalvarTramite(true);
			ShowMessage.addErrorMessage("validacaoTramite", ERRO_AUTO_DEFERIMENTO + e.getMessage());
			logger.error(e);
		}
	}
	
	/**
	 * True when every fluxo step has an answer. Example: 2 fluxos and 3 trâmites (opening plus two
	 * answers) gives 2 == 3 - 1.
	 */
	private Boolean isUltimaPessoaFluxo() {
		return requisicao.getTipoRequisicao().getFluxos().size() == requisicao.getTramites().size() - 1;
	}
}
