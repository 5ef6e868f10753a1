/*
 * Drives the HR portal home page for the logged-in web user, within the flow scope. iniciar reads
 * that user from the authentication provider and, for an eligible employee, stores the contract in
 * funcionario and queues global JSF messages about pending requisitions and conference; home page
 * messages are loaded for every user. The page then relies on funcionario and on
 * parametroExibeNotificacoes as set by verificarParametroExibeNotificacoes, because
 * carregarNotificacoes combines that flag with the loaded text to set exibeNotificacao.
 * FacadeRelatorio is injected, while the other facades are fetched from SpringContext on each
 * call.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.Contrato;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhMensagemEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.folha.enumerator.TipoFluxoEnum;
import br.com.ralronex.folha.enumerator.TipoMensagemEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.FuncionarioNaoSelecionadoException;
import br.com.ralronex.portalrh.facade.FacadeAvaliacaoDesempenho;
import br.com.ralronex.portalrh.facade.FacadeRelatorio;
import br.com.ralronex.portalrh.facade.FacadeRequisicao;
import br.com.ralronex.portalrh.facade.FacadeRhMensagem;
import br.com.ralronex.portalrh.facade.FacadeRhQuestionario;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;

@EloController
@Scope("flow")
public class NotificacaoController extends EloLogger implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Marked transient, so it is not written out when the flow-scoped bean is serialized.
	 */
	@Autowired
	private transient FacadeRelatorio facadeRelatorio;

	@Resource
	private AuthenticationProviderAise authenticationProviderAise;
	
	@Resource
	private transient LoginController loginController;
	
	/**
	 * Stays null unless iniciar found an eligible employee; verificarParametroExibeNotificacoes
	 * and carregarNotificacoes check it before use.
	 */
	private Contrato funcionario;

	private String notificacoes;

	/**
	 * Set to true only by verificarSeExisteRequisicoesPendentes; within this class, only the
	 * setter can turn it back to false.
	 */
	private boolean existeRequisicoes;

	/**
	 * Recomputed by carregarNotificacoes and kept unchanged when that method fails.
	 */
	private boolean exibeNotificacao = false;

	/**
	 * Starts true and is recomputed by carregarMensagens, so it stays true only if messages were
	 * found.
	 */
	private boolean exibeMensagens = true;

	/**
	 * Holds the last value computed by verificarParametroExibeNotificacoes; it stays false if that
	 * method never ran or funcionario was null.
	 */
	private boolean parametroExibeNotificacoes = false;

	private RhFuncionarioWebEntity funcionarioWeb;

	private List<RhMensagemEntity> mensagensPaginaInicial;

	private RhMensagemEntity mensagem;

	/**
	 * The employee contract is set only for a logged-in user who is not a technician, is an
	 * employee and is not dismissed. For any other user, funcionario stays null, so
	 * carregarNotificacoes throws and logs, and verificarParametroExibeNotificacoes returns false.
	 * Such an employee also gets the pending requisitions and the questionnaires awaiting HR's
	 * conference (step Responsável RH). Page messages are loaded for every user.
	 */
	public void iniciar() throws Exception {
		// The cast requires the logged-in principal to be an RhFuncionarioWebEntity; any other
		// type throws ClassCastException before anything is loaded.
		funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();

		// Because of short-circuit evaluation, getRhFuncionario is only dereferenced for users who
		// are not technicians and are employees.
		if (!funcionarioWeb.isTecnico() && funcionarioWeb.isFuncionario()
				&& !funcionarioWeb.getRhFuncionario().isFuncionarioDemitido()) {
			funcionario = funcionarioWeb.getRhFuncionario();
			verificarSeExisteRequisicoesPendentes();
			verificarConferenciaPendente();
		}
		
		// Runs outside the if, so page messages load even for technicians and dismissed users.
		carregarMensagens();
	}

	private void verificarNovosTramitesRequisicoesAposUltimoAcesso() throws BaseException {
		if (novosTramitesRequisicoesAposUltimoAcesso()) {
			FacesContext context = FacesContext.getCurrentInstance();
			// A null client id makes this a global message rather than one tied to a component.
			context.addMessage(null, new FacesMessage("Existe uma ou mais requisição com novos trâmites."));
		}
	}

	private void verificarSeExisteRequisicoesPendentes() throws BaseException {
		if (existeRequisicoesPendentesDeAnalise()) {
			FacesContext context = FacesContext.getCurrentInstance();
			context.addMessage(null, new FacesMessage("Existe uma ou mais requisições a serem analisadas."));
			// Besides the message, the flag lets the page react to pending requisitions.
			existeRequisicoes = true;
		}
	}

	/**
	 * Each of the seven checks is independent, so one user can receive up to seven global messages
	 * in the order below. Each check fetches the facade again and passes the web user's
	 * RhFuncionario.
	 */
	private void verificarSeExisteAvaliacoesPendentes() throws Exception {
		if (SpringContext.getBean(FacadeAvaliacaoDesempenho.class)
				.superiorImediatoPossuiAvaliacoesParaAceitar(funcionarioWeb.getRhFuncionario())) {
			FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(
					"Você possui questionário(s) aguardando a sua validação"));
		}
		if (SpringContext.getBean(FacadeAvaliacaoDesempenho.class)
				.superiorPossuiAvaliacoesParaResponder(funcionarioWeb.getRhFuncionario())) {
			FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(
					"Você possui Avaliações Pendentes no menu Questionários"));
		}
		if (SpringContext.getBean(FacadeAvaliacaoDesempenho.class)
				.comissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada(funcionarioWeb.getRhFuncionario())) {
			FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(
					"A sua comissão de avaliação de desempenho possui questionário(s) vencido(s) não respondido(s)"));
		}
		if (SpringContext.getBean(FacadeAvaliacaoDesempenho.class)
				.comissaoAvaliacaoPossuiAvaliacaoNaoAceita(funcionarioWeb.getRhFuncionario())) {
			FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(
					"A sua comissão de avaliação de desempenho possui questionário(s) não aceito(s)"));
		}
		if (SpringContext.getBean(FacadeAvaliacaoDesempenho.class)
				.servidorPossuiAvaliacaoAguardandoAceitacao(funcionarioWeb.getRhFuncionario())) {
			FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(
					"Você possui questionário(s) aguardando a sua aceitação"));
		}
		if (SpringContext.getBean(FacadeAvaliacaoDesempenho.class)
				.servidorPossuiAvaliacaoAguardandoAssinatura(funcionarioWeb.getRhFuncionario())) {
			FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(
					"Você possui questionário(s) aguardando a sua assinatura"));
		}
       if(SpringContext.getBean(FacadeAvaliacaoDesempenho.class)
                            .possuiAvaliacaoEquipeAguardandoResposta(funcionarioWeb.getRhFuncionario())) {
            FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(
                            "Existem avaliações de equipe pendente de resposta no menu Avaliação de Desempenho"));
        }
	}

	private void verificarQuestionariosPendentes() {
		
		List<Long> tiposFluxo = Arrays.asList(TipoFluxoEnum.COMISSAO_SOMENTE_PRESIDENTE.getSequencia(), TipoFluxoEnum.RESPONSAVEL_LOTACAO.getSequencia(),
				TipoFluxoEnum.RESPONSAVEL_LOTACAO_NIVEIS_ACIMA.getSequencia(), TipoFluxoEnum.DIRETORIA_HIERARQUICA.getSequencia(),
				TipoFluxoEnum.COMISSAO_PRESIDENTE_MEMBRO.getSequencia(),
				TipoFluxoEnum.COMISSAO_SUPLENTE.getSequencia());
		
		String mensagem = "";
		try {
			
			// Case-insensitive comparison of the entity's HABILITAR_ROTINA_ANTIGA_AVALIACAO
			// parameter with SIM; when it matches, a single flow code is queried; otherwise each
			// flow type in tiposFluxo is queried.
			if(SimNaoEnum.SIM.getLongText().equalsIgnoreCase(UtilsController.carregarValorParametroPortalRH(funcionario.getEntidade(), ParametroPortalRHEnum.HABILITAR_ROTINA_ANTIGA_AVALIACAO))) {
				mensagem = 	SpringContext.getBean(FacadeRhQuestionario.class)
						.mensagemNotificacao(funcionarioWeb, 2l);
			} else {
				for(Long tipoFluxo : tiposFluxo) {
					mensagem = 	SpringContext.getBean(FacadeRhQuestionario.class)
							.mensagemNotificacao(funcionarioWeb, tipoFluxo);
				}
			}
			
			if (!EloStringUtils.isEmpty(mensagem)) {
				FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(mensagem));
			}
		} catch (BaseException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Swallowing BaseException here keeps iniciar running, so carregarMensagens still executes
	 * when the questionnaire lookup fails.
	 */
	private void verificarConferenciaPendente() {
		String mensagem;
		try {
			mensagem = SpringContext.getBean(FacadeRhQuestionario.class)
					.mensagemNotificacao(funcionarioWeb, 10l);
			// Empty text from the facade means nothing to report, so no message is queued.
			if (!EloStringUtils.isEmpty(mensagem)) {
				FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(mensagem));
			}
		} catch (BaseException e) {
			e.printStackTrace();
		}
	}

	private void verificarAceitacaoPendente() {
		String mensagem;
		try {
			mensagem = SpringContext.getBean(FacadeRhQuestionario.class)
					.mensagemNotificacao(funcionarioWeb, 1l);
			if (!EloStringUtils.isEmpty(mensagem)) {
				FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(mensagem));
			}
		} catch (BaseException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Without funcionario it returns false and leaves the field untouched; otherwise it stores and
	 * returns whether the entity's MOSTRAR_NOTIFICACOES_PAGINA_INICIAL parameter equals SIM,
	 * ignoring case.
	 */
	public boolean verificarParametroExibeNotificacoes() throws BaseException {
		if (Objects.nonNull(funcionario)) {
			this.parametroExibeNotificacoes = SimNaoEnum.SIM.getLongText()
					.equalsIgnoreCase(UtilsController.carregarValorParametroPortalRH(funcionario.getEntidade(),
							ParametroPortalRHEnum.MOSTRAR_NOTIFICACOES_PAGINA_INICIAL));
			return this.parametroExibeNotificacoes;
		}
		return false;
	}

	/**
	 * Every exception, including the one thrown for a missing funcionario, is only logged, so
	 * notificacoes and exibeNotificacao keep their previous values.
	 */
	public void carregarNotificacoes() {
		try {
			if (funcionario == null) {
				throw new FuncionarioNaoSelecionadoException();
			}
			notificacoes = facadeRelatorio.carregarNotificacoes(funcionario);
			// Both conditions are required: with the parameter enabled but empty notification
			// text, exibeNotificacao becomes false.
			exibeNotificacao = parametroExibeNotificacoes && existeMensagemNotificacao();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
	}

	public boolean existeMensagemNotificacao() {
		return !EloStringUtils.isEmpty(notificacoes);
	}

	public Contrato getFuncionario() {
		return funcionario;
	}

	/**
	 * Overload taking the more specific entity type; it is chosen for RhFuncionarioEntity
	 * arguments and assigns to the same Contrato field as the other setter.
	 */
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	public String getNotificacoes() {
		return notificacoes;
	}

	public void setNotificacoes(String notificacoes) {
		this.notificacoes = notificacoes;
	}

	public boolean isExibeNotificacao() {
		return exibeNotificacao;
	}

	public void setExibeNotificacao(boolean exibeNotificacao) {
		this.exibeNotificacao = exibeNotificacao;
	}

	public void setFacadeRelatorio(FacadeRelatorio facadeRelatorio) {
		this.facadeRelatorio = facadeRelatorio;
	}

	public boolean isExibeMensagens() {
		return exibeMensagens;
	}

	public void setExibeMensagens(boolean exibeMensagens) {
		this.exibeMensagens = exibeMensagens;
	}

	public boolean isExisteRequisicoes() {
		return existeRequisicoes;
	}

	public void setExisteRequisicoes(boolean existeRequisicoes) {
		this.existeRequisicoes = existeRequisicoes;
	}

	public RhMensagemEntity getMensagem() {
		return mensagem;
	}

	public void setMensagem(RhMensagemEntity mensagem) {
		this.mensagem = mensagem;
	}

	public boolean isParametroExibeNotificacoes() {
		return parametroExibeNotificacoes;
	}

	public void setParametroExibeNotificacoes(boolean parametroExibeNotificacoes) {
		this.parametroExibeNotificacoes = parametroExibeNotificacoes;
	}

	public RhFuncionarioWebEntity getFuncionarioWeb() {
		return funcionarioWeb;
	}

	public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;
	}

	public List<RhMensagemEntity> getMensagensPaginaInicial() {
		return mensagensPaginaInicial;
	}

	public void setMensagensPaginaInicial(List<RhMensagemEntity> mensagensPaginaInicial) {
		this.mensagensPaginaInicial = mensagensPaginaInicial;
	}

	public void setFuncionario(Contrato funcionario) {
		this.funcionario = funcionario;
	}

	/**
	 * The page messages block is hidden when the facade returns no messages for the current
	 * period.
	 */
	public void carregarMensagens() throws BaseException {
		mensagensPaginaInicial = carregarMensagensPaginaInicial();
		exibeMensagens = !EloListUtils.safeIsEmpty(mensagensPaginaInicial);
	}

	private List<RhMensagemEntity> carregarMensagensPaginaInicial() throws BaseException {

		// Uses the web user's contract rather than funcionario, so it works for any logged-in user
		// but needs funcionarioWeb, which iniciar sets.
		return SpringContext.getBean(FacadeRhMensagem.class)
				.carregarMensagensNaCompetenciaAtualPorTipo(TipoMensagemEnum.PAGINA_INICIAL,
						funcionarioWeb.getContrato());
	}

	/**
	 * Besides formatting, this getter sets exibeMensagens to true whenever messages exist.
	 */
	public String getMensagensFormatadas() {
		if (EloListUtils.safeIsEmpty(mensagensPaginaInicial)) {
			return "";
		}
		this.exibeMensagens = true;

		StringBuilder sb = new StringBuilder();
		for (RhMensagemEntity msg : mensagensPaginaInicial) {
			sb.append(msg.getMensagem());
			// A line separator follows every message except the one at the last index; for the
			// messages "A" and "B" the result is "A", a separator, then "B".
			if (mensagensPaginaInicial.indexOf(msg) != mensagensPaginaInicial.size() - 1) {
				sb.append(System.lineSeparator());
			}
		}
		return sb.toString();
	}

	private boolean existeRequisicoesPendentesDeAnalise() throws BaseException {

		return SpringContext.getBean(FacadeRequisicao.class)
				.existeRequisicoesPendentesDeAnalise(funcionarioWeb.getRhFuncionario());
	}

	private boolean novosTramitesRequisicoesAposUltimoAcesso() throws BaseException {

		// Also passes loginController to the facade together with the employee.
		return SpringContext.getBean(FacadeRequisicao.class).existeNovosTramitesRequisicoesAposUltimoAcesso(funcionarioWeb.getRhFuncionario(), loginController);
	}
}
