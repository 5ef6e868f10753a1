/*
 * Session-scoped screen controller for HR review of performance and probationary evaluations.
 * iniciar reads the logged-in employee, builds a questionnaire filter for that employee restricted
 * to flow type 10, and loads both evaluation lists through FacadeRhQuestionario. The avaliacao
 * field holds the evaluation chosen with visualizar or selecionarAvaliacao, and the agree/reject,
 * period, observation and attachment methods all act on it, so one of those two must run first.
 * Navigation methods return view outcome strings, or null on failure so the page stays put.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.folha.enumerator.AvaliacaoSituacoes;
import br.com.ralronex.folha.enumerator.SituacaoAvaliacao;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRhAvaliacaoAcao;
import br.com.ralronex.portalrh.facade.FacadeRhConferenciaRh;
import br.com.ralronex.portalrh.facade.FacadeRhQuestionario;
import br.com.ralronex.portalrh.filter.FiltroQuestionarios;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.primefaces.util.SerializableSupplier;
import org.springframework.context.annotation.Scope;

@EloController
@Scope("session")
public class ConferenciaRHController extends EloLogger implements Serializable {

	private static final long serialVersionUID = 8141537237277809013L;

	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	/**
	 * Set by iniciar and passed to every facade call as the acting user.
	 */
	private RhFuncionarioWebEntity funcionarioLogado;

	private FiltroQuestionarios filtro;

	/**
	 * Starts as an empty list so the page can render before iniciar runs or when loading fails.
	 */
	private List<RhAvaliacaoInformacoesEntity> listAvalicoesDesempenho = Lists.newArrayList();

	private List<RhAvaliacaoInformacoesEntity> listEstagioProbatorio = Lists.newArrayList();

	/**
	 * Current evaluation being reviewed; null until visualizar or selecionarAvaliacao is called.
	 */
	private RhAvaliacaoInformacoesEntity avaliacao;

	/**
	 * The order matters: the filter stores funcionarioLogado, and loading reads the filter.
	 */
	public void iniciar() {

		funcionarioLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();

		criarFiltro();

		carregarAvaliacoes();
	}

	private void criarFiltro() {

		// A single flow type is sent, and setFiltraTipoFluxo(true) makes the filter apply it.
		List<Long> tipoFluxo = Lists.newArrayList();
		tipoFluxo.add(10L);

		filtro = new FiltroQuestionarios();
		filtro.setFuncionario(funcionarioLogado);
		filtro.setTipoFluxo(tipoFluxo);
		filtro.setFiltraTipoFluxo(true);
	}

	private void carregarAvaliacoes() {

		// Both lists are loaded inside one try, so if the second query fails the first list is
		// already replaced while the second keeps its earlier contents.
		try {

			listAvalicoesDesempenho = SpringContext.getBean(FacadeRhQuestionario.class)
					.carregarAvalicoesDesempenho(filtro);

			listEstagioProbatorio = SpringContext.getBean(FacadeRhQuestionario.class)
					.carregarAvaliacoesProbatorio(filtro);

		} catch (BaseException e) {
			logger.error("Erro ao carregar as avaliações para conferência " + e.getMessage(), e);
		}
	}

	public FiltroQuestionarios getFiltro() {
		return filtro;
	}

	public void setFiltro(FiltroQuestionarios filtro) {
		this.filtro = filtro;
	}

	public List<RhAvaliacaoInformacoesEntity> getListAvalicoesDesempenho() {
		return listAvalicoesDesempenho;
	}

	public List<RhAvaliacaoInformacoesEntity> getListEstagioProbatorio() {
		return listEstagioProbatorio;
	}

	public SituacaoAvaliacao[] getSituacoesAvaliacao() {
		return SituacaoAvaliacao.values();
	}

	/**
	 * Returns null instead of a list when the facade throws, so callers must handle null.
	 */
	public List<QuestionarioEntity> carregarQuestionarios() {

		try {
			return SpringContext.getBean(FacadeRhQuestionario.class).carregarQuestionarios();

		} catch (BaseException e) {
			logger.error("Erro ao carregar filtro questionários " + e.getMessage(), e);
		}

		return null;
	}

	public String descricaoSituacao(String sigla) {
		return AvaliacaoSituacoes.fromSigla(sigla);
	}

	/**
	 * Requires an evaluation already chosen through visualizar or selecionarAvaliacao. When the call
	 * fails, an error is shown and null keeps the current page.
	 */
	public String rejeitar() {
		try {

			SpringContext.getBean(FacadeRhConferenciaRh.class).concordarRejeitar(funcionarioLogado, avaliacao,
					AvaliacaoSituacoes.RR.toString());

		} catch (BaseException e) {
			logger.error("Erro ao rejeita avaliação", e);
			ShowMessage.addErrorMessage("msg", "Erro ao rejeitar a avaliação.");
			return null;
		}

		return "toAvaliacaoConferenciaRH";
	}

	/**
	 * Same flow as rejeitar, but records the CR situation code instead of RR.
	 */
	public String concordar() {
		try {

			SpringContext.getBean(FacadeRhConferenciaRh.class).concordarRejeitar(funcionarioLogado, avaliacao,
					AvaliacaoSituacoes.CR.toString());

		} catch (BaseException e) {
			logger.error("Erro ao concorda com a avaliação", e);
			ShowMessage.addErrorMessage("msg", "Erro ao concordar com a avaliação.");
			return null;
		}

		return "toAvaliacaoConferenciaRH";
	}

	/**
	 * Unlike the other actions, facade errors propagate to the caller here. The opening is
	 * recorded with the AB code before the answers are loaded, and both calls see filtrarMatricula
	 * already set to false.
	 */
	public String visualizar(RhAvaliacaoInformacoesEntity avaliacao) throws BaseException {

		this.avaliacao = avaliacao;
		this.avaliacao.setFiltrarMatricula(false);

		SpringContext.getBean(FacadeRhAvaliacaoAcao.class).aberturaQuestionario(funcionarioLogado, avaliacao,
				AvaliacaoSituacoes.AB.toString());

		SpringContext.getBean(FacadeRhQuestionario.class).carregarRespostas(avaliacao, funcionarioLogado, null, false);

		return "toAvaliacao";
	}

	public String voltar() {
		return "toAvaliacaoConferenciaRH";
	}

	public RhAvaliacaoInformacoesEntity getAvaliacao() {
		return avaliacao;
	}

	/**
	 * For a probationary questionnaire, returns "start - end" from dataMudanca and dataCadastro
	 * formatted by UtilsController; for any other questionnaire it returns an empty string.
	 */
	public String periodoAvaliacao() {

		if (avaliacao.getQuestionario().isEstagioProbatorio()) {
			return UtilsController.formatarData(avaliacao.getDataMudanca()) + " - "
					+ UtilsController.formatarData(avaliacao.getDataCadastro());

		}

		return "";

	}

	/**
	 * True only when the current questionnaire has non-empty observation text.
	 */
	public boolean renderizarObservacoes() {
		return !EloStringUtils.isEmpty(avaliacao.getQuestionario().getObservacao());
	}

	public void selecionarAvaliacao(RhAvaliacaoInformacoesEntity avaliacao) {
		this.avaliacao = avaliacao;
	}

	/**
	 * Answers are blocked when the check passes for either the CD or the DD code; the DD check
	 * runs only if CD returns false. On error it logs and returns false, leaving answers
	 * unblocked.
	 */
	public boolean bloquearResposta(RhAvaliacaoInformacoesEntity avaliacao) {

		try {

			return SpringContext.getBean(FacadeRhAvaliacaoAcao.class).bloquearRespostas(avaliacao,
					AvaliacaoSituacoes.CD.toString(), funcionarioLogado)
					|| SpringContext.getBean(FacadeRhAvaliacaoAcao.class).bloquearRespostas(avaliacao,
							AvaliacaoSituacoes.DD.toString(), funcionarioLogado);

		} catch (BaseException e) {
			logger.error("Erro ao desabilitar botões", e);
		}

		return false;
	}

	public void handleFileUploadAnexo(FileUploadEvent event) {

		// An event without a file or without content leaves the current attachment unchanged.
		if ((event.getFile() != null) && (event.getFile().getContent() != null)) {

			EloArquivoEntity eloArquivo = new EloArquivoEntity();

			eloArquivo.setNome(event.getFile().getFileName());
			eloArquivo.setDataCriacao(new Date());
			// The content object is linked back to its owning file before the binary bytes are
			// stored.
			eloArquivo.getContent().withArquivo(eloArquivo).withBinary(event.getFile().getContent());

			avaliacao.setEloArquivo(eloArquivo);

			avaliacao.getEloArquivo().getId();
		}
	}

	public void removerAnexo() {
		// Only clears the reference on the evaluation; nothing is saved until
		// enviarArquivoAvaliado runs.
		avaliacao.setEloArquivo(null);
	}

	public StreamedContent downloadAnexo() {

		// Requires an attachment to be present. The whole binary is wrapped in memory, and the
		// supplier hands out this same stream each time.
		InputStream stream = new ByteArrayInputStream(avaliacao.getEloArquivo().getContent().getBinary());

		return DefaultStreamedContent.builder().stream((SerializableSupplier<InputStream>) () -> stream)
				.name(avaliacao.getEloArquivo().getNome()).build();
	}

	/**
	 * Saves only when an attachment is present. The situation is set to the AA code before the
	 * action is recorded and the evaluation saved. When that fails, the situation is set back, an
	 * error is shown and null keeps the current page.
	 */
	public String enviarArquivoAvaliado() {

		final Long situacaoAnterior = avaliacao.getSituacao();
		try {

			if (Objects.nonNull(avaliacao.getEloArquivo())) {

				avaliacao.setSituacao(AvaliacaoSituacoes.getCodigoFromSigla("AA"));

				SpringContext.getBean(FacadeRhAvaliacaoAcao.class).inserirAcao(funcionarioLogado, avaliacao,
						AvaliacaoSituacoes.AA.toString());
				SpringContext.getBean(FacadeRhQuestionario.class).salvar(avaliacao, AvaliacaoSituacoes.AA.toString(),
						funcionarioLogado);
			}

		} catch (BaseException e) {
			logger.error("Erro ao anexar avaliação", e);
			avaliacao.setSituacao(situacaoAnterior);
			ShowMessage.addErrorMessage("msg", "Erro ao anexar avaliação.");
			return null;
		}

		// With no attachment nothing is saved, yet this still navigates to the pending list.
		return "toQuestionariosPendenteResposta";
	}

}
