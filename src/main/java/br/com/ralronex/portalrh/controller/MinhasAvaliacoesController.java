/*
 * Flow-scoped JSF controller that lets the logged-in employee list their own performance and
 * probationary evaluations, open one, see the answers from earlier flow steps with an average
 * score, attach and send a file, and agree or disagree with the result. `iniciar` must run first:
 * it reads the logged-in user, builds the filter and loads both lists. `visualizar` then sets
 * `avaliacao` and `fluxosAnteriores`. Most later methods (upload, download, agree/disagree,
 * setters, render checks) read `avaliacao` without a null check, so they rely on an evaluation
 * having been opened. Facades are looked up from `SpringContext` on every call.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaItemEntity;
import br.com.ralronex.folha.enumerator.AvaliacaoSituacoes;
import br.com.ralronex.folha.enumerator.TipoFluxoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeMinhasAvaliacoes;
import br.com.ralronex.portalrh.facade.FacadeRhAvaliacaoAcao;
import br.com.ralronex.portalrh.facade.FacadeRhQuestionario;
import br.com.ralronex.portalrh.filter.FiltroQuestionarios;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.LongStream;

import javax.annotation.Resource;

import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.springframework.context.annotation.Scope;

@EloController
@Scope("flow")
public class MinhasAvaliacoesController extends EloLogger implements Serializable {

	private static final long serialVersionUID = -2048566030767448472L;
	// situações em que os botões concordar/discordar ficam ocultos
	private static final long[] situacoes = new long[] { AvaliacaoSituacoes.AA.getCodigo(), AvaliacaoSituacoes.CD.getCodigo(), AvaliacaoSituacoes.DD.getCodigo() };
	@Resource
	private AuthenticationProviderAise authenticationProviderAise;
	private RhFuncionarioWebEntity funcionarioLogado;
	private FiltroQuestionarios filtro;
	private List<RhAvaliacaoInformacoesEntity> listAvalicoesDesempenho = Lists.newArrayList();
	private List<RhAvaliacaoInformacoesEntity> listEstagioProbatorio = Lists.newArrayList();
	private RhAvaliacaoInformacoesEntity avaliacao;
	private String houveReuniao;
	private String observacaoGeral;
	/**
	 * Stays null until `visualizar` runs. `media` returns 0.00 for null;
	 * `renderizarQuestionarioIndividual` dereferences it directly.
	 */
	private List<RhAvaliacaoDesempenhoFluxoEntity> fluxosAnteriores;
	/**
	 * Running sums for `media`, which resets both to zero on every call before accumulating.
	 */
	private Double pontos;
	private Double totalPerguntas;

	/**
	 * The order matters: the user must be read before `criarFiltro` copies it into the filter, and
	 * the filter must exist before `carregarAvaliacoes` uses it.
	 */
	public void iniciar() {
		funcionarioLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
		criarFiltro();
		carregarAvaliacoes();
		pontos = 0.0;
		totalPerguntas = 0.0;
	}

	/**
	 * The type list holds only the self-evaluation sequence. Whether it is applied depends on the
	 * `filtraTipoFluxo` flag, which is set to false here.
	 */
	private void criarFiltro() {
		List<String> situacoes = Lists.newArrayList();
		situacoes.add(AvaliacaoSituacoes.CR.toString());
		situacoes.add(AvaliacaoSituacoes.CD.toString());
		List<Long> tipoFluxo = Lists.newArrayList();
		tipoFluxo.add(TipoFluxoEnum.AUTO_AVALIACAO.getSequencia());
		filtro = new FiltroQuestionarios();
		filtro.setFuncionario(funcionarioLogado);
		filtro.setFiltraTipoFluxo(false);
		filtro.setTipoFluxo(tipoFluxo);
		filtro.setMinhasAvaliacoes(true);
	}

	/**
	 * On a `BaseException` the error is only logged. A list whose load did not complete keeps its
	 * previous content, which is the empty list set at construction.
	 */
	private void carregarAvaliacoes() {
		try {
			listAvalicoesDesempenho = SpringContext.getBean(FacadeRhQuestionario.class).carregarAvalicoesDesempenho(filtro);
			listEstagioProbatorio = SpringContext.getBean(FacadeRhQuestionario.class).carregarAvaliacoesProbatorio(filtro);
		} catch (BaseException e) {
			logger.error("Erro ao carregar as avaliações para conferência " + e.getMessage(), e);
		}
	}

	public List<RhAvaliacaoInformacoesEntity> getListAvalicoesDesempenho() {
		return listAvalicoesDesempenho;
	}

	public void setListAvalicoesDesempenho(List<RhAvaliacaoInformacoesEntity> listAvalicoesDesempenho) {
		this.listAvalicoesDesempenho = listAvalicoesDesempenho;
	}

	public List<RhAvaliacaoInformacoesEntity> getListEstagioProbatorio() {
		return listEstagioProbatorio;
	}

	public void setListEstagioProbatorio(List<RhAvaliacaoInformacoesEntity> listEstagioProbatorio) {
		this.listEstagioProbatorio = listEstagioProbatorio;
	}

	public RhAvaliacaoInformacoesEntity getAvaliacao() {
		return avaliacao;
	}

	public void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao) {
		this.avaliacao = avaliacao;
	}

	public String descricaoSituacao(String sigla) {
		return AvaliacaoSituacoes.fromSigla(sigla);
	}

	public boolean renderizarObservacoes() {
		return false;
	}

	/**
	 * Marks the current flow and records the opening with situation AB, then fetches the earlier
	 * flows. Returns the outcome "toMinhaAvaliacao", or "" with an error message so the page stays
	 * put.
	 */
	public String visualizar(RhAvaliacaoInformacoesEntity avaliacao) {
		this.avaliacao = avaliacao;
		try {
			SpringContext.getBean(FacadeRhQuestionario.class).setFluxoAtual(avaliacao, funcionarioLogado);
			SpringContext.getBean(FacadeMinhasAvaliacoes.class).aberturaQuestionario(funcionarioLogado, avaliacao, AvaliacaoSituacoes.AB.toString());
			fluxosAnteriores = SpringContext.getBean(FacadeRhQuestionario.class).getFluxosAnteriores(avaliacao);
			// Probationary evaluations skip this per-flow answer loading, but `media` below still
			// loads answers for them.
			if (!avaliacao.getQuestionario().isEstagioProbatorio()) {
				avaliacao.setFiltrarMatricula(false);
				if (!fluxosAnteriores.isEmpty()) {
					for (RhAvaliacaoDesempenhoFluxoEntity fluxo : fluxosAnteriores) {
						SpringContext.getBean(FacadeRhQuestionario.class).carregarRespostas(avaliacao, funcionarioLogado, fluxo, true);
					}
				}
			}
			// The formatted string is discarded; the call is kept for its effect on `pontos` and
			// `totalPerguntas` and for the answers it loads.
			media();
		} catch (BaseException e) {
			logger.error("Erro ao abrir o avaliação", e);
			ShowMessage.addErrorMessage("validacao", "Erro ao abrir a avaliação.");
			return "";
		}
		return "toMinhaAvaliacao";
	}

	/**
	 * Builds the file entity in memory and replaces any attachment already on the evaluation.
	 * Nothing is persisted until `enviarArquivoAvaliado`.
	 */
	public void handleFileUploadAnexo(FileUploadEvent event) {
		if (event.getFile() != null && event.getFile().getContent() != null) {
			EloArquivoEntity eloArquivo = new EloArquivoEntity();
			eloArquivo.setNome(event.getFile().getFileName());
			eloArquivo.setDataCriacao(new Date());
			eloArquivo.getContent().withArquivo(eloArquivo).withBinary(event.getFile().getContent());
			avaliacao.setEloArquivo(eloArquivo);
			avaliacao.getEloArquivo().getId();
		}
	}

	public void removerAnexo() {
		avaliacao.setEloArquivo(null);
	}

	/**
	 * The supplier returns the same stream object each time, so the bytes are read from it once; a
	 * new download calls this method again and gets a fresh stream.
	 */
	public StreamedContent downloadAnexo() {
		InputStream stream = new ByteArrayInputStream(avaliacao.getEloArquivo().getContent().getBinary());
		return DefaultStreamedContent.builder().stream(() -> stream).name(avaliacao.getEloArquivo().getNome()).build();
	}

	/**
	 * Does nothing with no attachment and still returns to the list. With one, it sets the
	 * situation to AA, saves, then records an AA action. A failure is reported by the
	 * `ValidacaoException` raised through `lancarException`.
	 */
	public String enviarArquivoAvaliado() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		try {
			if (Objects.nonNull(avaliacao.getEloArquivo())) {
				avaliacao.setSituacao(AvaliacaoSituacoes.getCodigoFromSigla("AA"));
				SpringContext.getBean(FacadeRhQuestionario.class).salvar(avaliacao, AvaliacaoSituacoes.AA.toString(), funcionarioLogado);
				SpringContext.getBean(FacadeRhAvaliacaoAcao.class).inserirAcao(funcionarioLogado, avaliacao, AvaliacaoSituacoes.AA.toString());
			}
		} catch (BaseException e) {
			logger.error("Erro ao anexar avaliação", e);
			ve.adicionarMensagem("Erro ao anexar avaliação");
			ve.lancarException();
		}
		return "toMinhasAvaliacoes";
	}

	/**
	 * The meeting check runs first; its messages are shown and "" keeps the user on the page.
	 * Other errors are only logged and also return "".
	 */
	public String discordar() {
		try {
			validarHouveReuniao(avaliacao);
			SpringContext.getBean(FacadeMinhasAvaliacoes.class).concordarDiscordar(funcionarioLogado, avaliacao, AvaliacaoSituacoes.DD.toString());
			return "toMinhasAvaliacoes";
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());
		} catch (BaseException e) {
			logger.error("Erro ao discordar avaliação", e);
		}
		return "";
	}

	/**
	 * Same sequence as `discordar`, recording CD instead of DD.
	 */
	public String concordar() {
		try {
			validarHouveReuniao(avaliacao);
			SpringContext.getBean(FacadeMinhasAvaliacoes.class).concordarDiscordar(funcionarioLogado, avaliacao, AvaliacaoSituacoes.CD.toString());
			return "toMinhasAvaliacoes";
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());
		} catch (BaseException e) {
			logger.error("Erro ao concorda com a avaliação", e);
		}
		return "";
	}

	/**
	 * True when either facade check, for CD or for DD, reports the answers as blocked. A failure
	 * yields false.
	 */
	public boolean bloquearResposta() {
		try {
			return SpringContext.getBean(FacadeRhAvaliacaoAcao.class).bloquearRespostas(avaliacao, AvaliacaoSituacoes.CD.toString(), funcionarioLogado)
					|| SpringContext.getBean(FacadeRhAvaliacaoAcao.class).bloquearRespostas(avaliacao, AvaliacaoSituacoes.DD.toString(), funcionarioLogado);
		} catch (BaseException e) {
			logger.error("Erro ao desabilitar botões", e);
		}
		return false;
	}

	public String getHouveReuniao() {
		return houveReuniao;
	}

	/**
	 * Also copies the value into `avaliacao`, which must already be set; `validarHouveReuniao`
	 * reads it from there.
	 */
	public void setHouveReuniao(String houveReuniao) {
		this.houveReuniao = houveReuniao;
		avaliacao.setHouveReuniao(houveReuniao);
	}

	public String getObservacaoGeral() {
		return observacaoGeral;
	}

	public void setObservacaoGeral(String observacaoGeral) {
		this.observacaoGeral = observacaoGeral;
		avaliacao.setObservacaoGeral(observacaoGeral);
	}

	/**
	 * Shows the send button only when the current flow's sequence has `anexarArquivoSeguirFluxo`
	 * set to yes.
	 */
	public boolean renderizarEnviarAvaliacao() throws BaseException {
		return Objects.nonNull(avaliacao) && Objects.nonNull(avaliacao.getFluxoAtual())
				&& SimNaoEnum.equalSim(SpringContext.getBean(FacadeRhQuestionario.class).getFluxoSequencia(avaliacao.getFluxoAtual()).getAnexarArquivoSeguirFluxo());

	}

	/**
	 * Sorts the given list in place, ascending by the option item in its composite id, and returns
	 * that same list.
	 */
	public List<QuestionarioOpcaoRespostaItemEntity> ordenarOpcaoResposta(List<QuestionarioOpcaoRespostaItemEntity> opcoesResposta) {
		Collections.sort(opcoesResposta, (o1, o2) -> o1.getId().getOpcaoRespostaItem().compareTo(o2.getId().getOpcaoRespostaItem()));
		return opcoesResposta;
	}

	/**
	 * `lancarException` is called every time. A message is added only when the questionnaire asks
	 * for meeting confirmation and no answer was given.
	 */
	private void validarHouveReuniao(RhAvaliacaoInformacoesEntity avaliacao) throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (avaliacao.getQuestionario().exibirConfirmacaoReuniao()) {
			if (EloStringUtils.isEmpty(avaliacao.getHouveReuniao())) {
				ve.adicionarMensagem("Informar se houve reunião!");
			}
		}
		ve.lancarException();

	}

	public List<RhAvaliacaoDesempenhoFluxoEntity> getFluxosAnteriores() {
		return fluxosAnteriores;
	}

	/**
	 * Probationary periods run from the change date to the probation end date; the others use the
	 * evaluation period.
	 */
	public String periodoAvaliacao() {
		if (avaliacao.getQuestionario().isEstagioProbatorio()) {
			return UtilsController.formatarData(avaliacao.getDataMudanca()) + " - " + UtilsController.formatarData(avaliacao.getDataFimAvaliacaoProbatorio());
		} else {
			return UtilsController.formatarData(avaliacao.getInicioPeriodo()) + " - " + UtilsController.formatarData(avaliacao.getFimPeriodo());
		}
	}

	public void carregarRespostas(RhAvaliacaoDesempenhoFluxoEntity fluxo) throws BaseException {
		SpringContext.getBean(FacadeRhQuestionario.class).carregarRespostas(avaliacao, funcionarioLogado, fluxo, true);
	}

	/**
	 * True when there are zero or one earlier flows.
	 */
	public boolean renderizarQuestionarioIndividual() {
		return fluxosAnteriores.size() <= 1;
	}

	/**
	 * For each earlier flow except the RH-responsible one, the flow's answers are loaded into the
	 * questionnaire and then scored. Example: a group with a selected option worth 4 adds 4 points
	 * and 1 question. A group of three questions answered 3, 5 and blank adds 8 points and 3
	 * questions. The result is 12/4, formatted "3.00", with the decimal mark following the default
	 * locale. Groups are counted again for every flow.
	 */
	public String media() throws BaseException {
		pontos = 0.0;
		totalPerguntas = 0.0;
		DecimalFormat formatter = new DecimalFormat("0.00");
		if (Objects.nonNull(fluxosAnteriores)) {
			for (RhAvaliacaoDesempenhoFluxoEntity fluxo : fluxosAnteriores) {
				// Uses `equals` between the flow type and the enum's sequence, so the exclusion
				// only matches when both are the same boxed type.
				if (!fluxo.getTipo().equals(TipoFluxoEnum.RESPONSAVEL_RH.getSequencia())) {
					SpringContext.getBean(FacadeRhQuestionario.class).carregarRespostas(avaliacao, funcionarioLogado, fluxo, true);
					for (QuestionarioGrupoPerguntaEntity grupoPergunta : avaliacao.getQuestionario().getGruposPergunta()) {
						if (Objects.nonNull(grupoPergunta.getRespostaSelecionada())) {
							pontos += SpringContext.getBean(FacadeRhQuestionario.class).getPontos(avaliacao.getQuestionario().getOpcaoResposta(),
									grupoPergunta.getRespostaSelecionada().getOpcaoRespostaItem());
							totalPerguntas += 1;
						} else {
							// A question with no answer adds 0 points but is still counted in
							// `totalPerguntas`.
							pontos += grupoPergunta.getPerguntas().stream()
									.map(pergunta -> Optional.ofNullable(pergunta.getRespostaPergunta()).map(p -> p.getPontos()).orElse(0.0))
									.reduce(0.0, (a, b) -> a + b);
							totalPerguntas += grupoPergunta.getPerguntas().size();
						}
					}
				}
			}
		} else {
			return formatter.format(0);
		}
		// Guards the division when no flow contributed questions.
		if (totalPerguntas == 0) {
			return formatter.format(0);
		} else {
			return formatter.format(pontos / totalPerguntas);
		}
	}

	/**
	 * Hides a flow's questionnaire when that flow was filled in by the logged-in employee.
	 */
	public boolean renderizarQuestionario(RhAvaliacaoDesempenhoFluxoEntity fluxo) {
		return !fluxo.getFuncionario().equals(funcionarioLogado.getRhFuncionario());
	}

	/**
	 * Compares the evaluation's situation code with the AA, CD and DD codes held in `situacoes`.
	 */
	public boolean renderizarBotoesConcordarDiscordar() {
		return !LongStream.of(situacoes).anyMatch(x -> x == avaliacao.getSituacao());
	}
}
