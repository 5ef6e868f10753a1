/*
 * Handles performance-evaluation questionnaires for the HR portal: it loads a user's pending
 * evaluations, trimming each questionnaire to the question groups the user's current flow step may
 * answer, and turns them into menu notification messages. It loads and saves answers in one of two
 * modes, chosen by possuiRespostaVinculadaPergunta: one answer row per group, or one row per
 * question. salvar runs validation first, then writes answer rows, gives attached files new
 * sequence ids, may mark the evaluation finished and finally saves it.
 * notificarEnvolvidosAvaliacao calls a remote HTTP service and reads its JSON reply.
 * mensagemNotificacao stores its loaded list in a field that notificacaoAvaliacaoPendenteResposta
 * then reads.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exception.common.SendMailException;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAnexoAvaliacaoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaPerguntaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaPerguntaRespostaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaItemEntity;
import br.com.ralronex.folha.domain.questionario.RespostasQuestionarioEntity;
import br.com.ralronex.folha.enumerator.AvaliacaoSituacoes;
import br.com.ralronex.folha.enumerator.TipoFluxoEnum;
import br.com.ralronex.folha.enumerator.TipoQuestionarioEnum;
import br.com.ralronex.portalrh.exception.HttpResponseFailException;
import br.com.ralronex.portalrh.filter.FiltroQuestionarios;
import br.com.ralronex.portalrh.repository.RepositoryFluxoAvaliacaoSequencia;
import br.com.ralronex.portalrh.repository.RepositoryOpcaoRespostaItem;
import br.com.ralronex.portalrh.repository.RepositoryRespostasQuestionario;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoFluxo;
import br.com.ralronex.portalrh.repository.RepositoryRhAvalicaoInformacoes;
import br.com.ralronex.portalrh.repository.RepositorySubOpcaoRespostaItem;
import br.com.ralronex.portalrh.service.SrvAvaliacaoAcoes;
import br.com.ralronex.portalrh.service.SrvAvaliacaoInformacoes;
import br.com.ralronex.portalrh.service.SrvFluxoSequencia;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.enumerator.PrefixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.facade.FacadeLoginAise;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.http.ParseException;
import org.apache.http.client.fluent.Request;
import org.apache.http.client.fluent.Response;
import org.apache.http.util.EntityUtils;
import org.hibernate.Hibernate;
import org.primefaces.shaded.json.JSONArray;
import org.primefaces.shaded.json.JSONObject;

/**
 * The fields funcionario, avaliacoes and tipoFluxoFiltro carry state from one call to the next, so
 * mensagemNotificacao runs one call at a time on the shared instance.
 */
@EloService("srvAvaliacaoInformacoes")
public class SrvAvaliacaoInformacoesImpl implements SrvAvaliacaoInformacoes {

	/**
	 * Flow steps whose notification depends on how close the pending evaluations are to their end
	 * date; the whole list is passed as the type filter, so a pending step of any of these types
	 * counts.
	 */
	private static final List<Long> tiposFluxo = Arrays.asList(TipoFluxoEnum.COMISSAO_SOMENTE_PRESIDENTE.getSequencia(), 
															TipoFluxoEnum.RESPONSAVEL_LOTACAO.getSequencia(),
															TipoFluxoEnum.RESPONSAVEL_LOTACAO_NIVEIS_ACIMA.getSequencia(),
															TipoFluxoEnum.DIRETORIA_HIERARQUICA.getSequencia(),
															TipoFluxoEnum.COMISSAO_PRESIDENTE_MEMBRO.getSequencia(),
															TipoFluxoEnum.COMISSAO_SUPLENTE.getSequencia());
	/**
	 * Charset used to decode the notification service's response body.
	 */
	private static final String UTF_8 = "UTF-8";
	/**
	 * Key of the top-level array in the notification service's JSON reply.
	 */
	private static final String RESULTADO_JSON =  "result";
	/**
	 * Action code that verificarSeAvaliacaoRespondida compares with each flow step's action to
	 * tell whether that participant has sent their part.
	 */
	private static final String SALVO_ENVIADO = "SE";

	@Resource
	private RepositoryRhAvalicaoInformacoes repository;
	@Resource
	private RepositoryRespostasQuestionario repositoryRespostas;
	@Resource
	private RepositoryFluxoAvaliacaoSequencia repositoryFluxo;
	@Resource
	private SrvAvaliacaoAcoes srvAvaliacaoAcoes;
	@Resource
	private RepositoryRhAvaliacaoDesempenhoFluxo repositoryAvaliacaoFluxo;
	@Resource
	private SrvFluxoSequencia srvFluxoSequencia;
	@Resource
	private RepositoryOpcaoRespostaItem repositoryOpcaoRespostaItem;
	@Resource
	private RepositorySubOpcaoRespostaItem repositorySubOpcaoRespostaItem;
	
	/**
	 * Employee from the latest mensagemNotificacao call.
	 */
	private RhFuncionarioWebEntity funcionario;
	/**
	 * Evaluations loaded by the latest mensagemNotificacao branch;
	 * notificacaoAvaliacaoPendenteResposta reads this field, so it must be assigned before that
	 * call.
	 */
	private List<RhAvaliacaoInformacoesEntity> avaliacoes;

	/**
	 * Reused single-type filter list; each branch clears it before adding its one step type, so no
	 * type from an earlier call carries over.
	 */
	private List<Long> tipoFluxoFiltro = Lists.newArrayList();

	@Override
	public synchronized String mensagemNotificacao(RhFuncionarioWebEntity funcionario, Long tipoFluxo) {
		this.funcionario = funcionario;
		String mensagem = "";
		FiltroQuestionarios filtro = new FiltroQuestionarios();
		// Makes carregar drop evaluations whose current step type is not in the filter, unless the
		// questionnaire's flow allows simultaneous answers.
		filtro.setFiltraTipoFluxo(true);
		List<Long> lista = Lists.newArrayList();
		lista.add(TipoQuestionarioEnum.AVALIACAO.getCodigo());
		lista.add(TipoQuestionarioEnum.ESTAGIO_PROBATORIO.getCodigo());
		lista.add(TipoQuestionarioEnum.ESTAGIO_PROBATORIO_FINAL.getCodigo());
		filtro.setFuncionario(funcionario);
		filtro.setTiposQuestionario(lista);
		// For the committee and responsible-person steps, the message depends on the end dates of
		// what was loaded, not just on whether anything is pending.
		if(tiposFluxo.contains(tipoFluxo)) {
			filtro.setTipoFluxo(tiposFluxo);
			avaliacoes = carregar(filtro, lista);
			mensagem = this.notificacaoAvaliacaoPendenteResposta();
		} 
		// The RH step looks only at evaluations currently at the RH step and reports them as
		// awaiting conference.
		if(TipoFluxoEnum.RESPONSAVEL_RH.getSequencia().equals(tipoFluxo)) {
			tipoFluxoFiltro.clear();
			tipoFluxoFiltro.add(TipoFluxoEnum.RESPONSAVEL_RH.getSequencia());
			filtro.setTipoFluxo(tipoFluxoFiltro);
			avaliacoes = carregar(filtro, lista);
			if(!EloListUtils.safeIsEmpty(avaliacoes)) {
				mensagem = "Existem Questionários Pendentes de Conferência no menu Questionários";
			}
		}
		// The self-evaluation step reports pending items as awaiting the employee's acceptance.
		if(TipoFluxoEnum.AUTO_AVALIACAO.getSequencia().equals(tipoFluxo)) {
			tipoFluxoFiltro.clear();
			tipoFluxoFiltro.add(TipoFluxoEnum.AUTO_AVALIACAO.getSequencia());
			filtro.setTipoFluxo(tipoFluxoFiltro);
			avaliacoes = carregar(filtro, lista);
			if(!EloListUtils.safeIsEmpty(avaliacoes)) {
				mensagem = "Existem Questionários Pendentes de Aceitação no menu Questionários/Minhas Avaliações";
			}
		}
		return mensagem;
	}

	@Override
	public List<RhAvaliacaoInformacoesEntity> carregar(FiltroQuestionarios filtro, List<Long> tiposQuestionario) {
		List<RhAvaliacaoInformacoesEntity> avaliacoes = Lists.newArrayList();
		List<RhAvaliacaoInformacoesEntity> listAvaliacoes = repository.carregarAvaliacoes(filtro, tiposQuestionario);
		List<QuestionarioGrupoPerguntaEntity> gruposPergunta = Lists.newArrayList();
		for(RhAvaliacaoInformacoesEntity avaliacao : listAvaliacoes) {
			// The repository resolves the current flow step of this evaluation for the filter's
			// employee; null means the employee has no current step in it.
			RhAvaliacaoDesempenhoFluxoEntity fluxoAtual = getFluxoAtual(avaliacao, filtro.getFuncionario());
			// An evaluation the user no longer has a pending step in (his own, already answered) keeps
			// all its groups.
			Integer tipoFluxo = Objects.isNull(fluxoAtual) ? null : TipoFluxoEnum.getGrupoRespondeFromFluxo(fluxoAtual.getTipo()) . getGrupoResponde();
			gruposPergunta.clear();
			// Evaluations with no current step, and those whose flow allows simultaneous answers,
			// skip this check and are always kept.
			if(filtro.isFiltraTipoFluxo() && Objects.nonNull(fluxoAtual) && !SimNaoEnum.equalSim(avaliacao.getQuestionario().getFluxoAvaliacao().getRespostasSimultaneas())
					&& !filtro.getTipoFluxo().contains(fluxoAtual.getTipo())) {
				continue;
			}
			// Hibernate.initialize forces the lazy collections to load now, so the nested loops
			// and the group filter below can read them.
			Hibernate.initialize(avaliacao.getQuestionario().getGruposPergunta());
			Hibernate.initialize(avaliacao.getQuestionario().getOpcaoResposta().getOpcoesRespostaItem());
			Hibernate.initialize(avaliacao.getAnexos());
			for(QuestionarioGrupoPerguntaEntity grupoPergunta : avaliacao.getQuestionario().getGruposPergunta()) {
				Hibernate.initialize(grupoPergunta.getPerguntas());
				for(QuestionarioGrupoPerguntaPerguntaEntity perguntas : grupoPergunta.getPerguntas()) {
					Hibernate.initialize(perguntas.getSubRespostas());
				}
				Hibernate.initialize(grupoPergunta.getGrupoResponde());
			}
			// A group is kept when it has no answering groups, when there is no current step, or
			// when one of its answering groups has a tipoGrupo equal to the step's answering
			// group. Example: the step maps to 2; a group with answering types 1 and 2 is kept, a
			// group with only 1 is dropped, and a group with none is kept.
			gruposPergunta = avaliacao.getQuestionario().getGruposPergunta().stream().
					filter(g -> EloListUtils.safeIsEmpty(g.getGrupoResponde()) || Objects.isNull(tipoFluxo) || g.getGrupoResponde().stream().
							filter(gr -> tipoFluxo.equals(gr.getId().getGrupoRespostaEntity().getTipoGrupo())).findFirst().isPresent()).
							collect(Collectors.toList());
			// Replacing the contents of the entity's own list, instead of swapping in the new
			// list, means callers reading getGruposPergunta see only the kept groups.
			avaliacao.getQuestionario().getGruposPergunta().clear();
			avaliacao.getQuestionario().getGruposPergunta().addAll(gruposPergunta);
			avaliacoes.add(avaliacao);
		}
		return avaliacoes;
	}

	@Override
	public void salvar(RhAvaliacaoInformacoesEntity avaliacao, String situacao, RhFuncionarioWebEntity funcionarioLogado) throws ValidacaoException {
		if(avaliacao.getQuestionario().possuiRespostaVinculadaPergunta()) {
			salvarRespostaGrupoPergunta(avaliacao, funcionarioLogado);
		} else {
			if(AvaliacaoSituacoes.SE.equals(AvaliacaoSituacoes.valueOf(situacao))) {
				validarRespostasInformadas(avaliacao);
			}
			validarObservacaoObrigatoria(avaliacao);
			salvarRespostaPergunta(avaliacao, funcionarioLogado);
		}
		// The main file gets a new sequence id every time it is present, even if it already had
		// one.
		if(Objects.nonNull(avaliacao.getEloArquivo())) {
			avaliacao.getEloArquivo().setId(repository.getSequenceEloArquivo());
		}
		if(Objects.nonNull(avaliacao.getAnexos())) {
			// Attachments get an id only when they lack one, so attachments saved earlier keep
			// theirs.
			for(RhAnexoAvaliacaoEntity anexo : avaliacao.getAnexos()) {
				if(anexo.getEloArquivo().getId() == null) {
					anexo.getEloArquivo().setId(repository.getSequenceEloArquivo());
				}
			}
		}
		// The situation may change to finished here, before the single save below persists it
		// together with the files.
		finalizarRespostasAvaliacao(avaliacao, situacao);
		repository.saveOrUpdate(avaliacao);
	}

	@Override
	public RhAvaliacaoInformacoesEntity carregarRespostas(RhAvaliacaoInformacoesEntity avaliacao, RhFuncionarioWebEntity funcionarioLogado, RhAvaliacaoDesempenhoFluxoEntity fluxo, boolean anterior) {
		carregarObservacao(avaliacao, funcionarioLogado);
		if(avaliacao.getQuestionario().possuiRespostaVinculadaPergunta()) {
			carregarRespostaGrupoPergunta(avaliacao, funcionarioLogado, fluxo);
		} else {
			carregarRespostaPergunta(avaliacao, funcionarioLogado, fluxo, anterior);
		}
		return avaliacao;
	}

	private void carregarObservacaoPergunta(RhAvaliacaoInformacoesEntity avaliacao, RhFuncionarioWebEntity funcionarioLogado, RhAvaliacaoDesempenhoFluxoEntity fluxo) {
		for(QuestionarioGrupoPerguntaEntity grupo : avaliacao.getQuestionario().getGruposPergunta()) {
			for(QuestionarioGrupoPerguntaPerguntaEntity pergunta : grupo.getPerguntas()) {
				getObservacaoPergunta(avaliacao, grupo, pergunta, funcionarioLogado, fluxo);
			}
		}
	}

	@Override
	public void enviarAvaliacaoAvaliado(RhAvaliacaoInformacoesEntity avaliacao) {
		if(Objects.nonNull(avaliacao.getEloArquivo())) {
			avaliacao.getEloArquivo().setId(repository.getSequenceEloArquivo());
			repository.saveOrUpdate(avaliacao);
		}
	}

	/**
	 * Id of the chosen sub-option, or null when there is no question or no sub-answer.
	 */
	private Long getSubOpcaoResposta(QuestionarioGrupoPerguntaPerguntaEntity pergunta) {
		if(Objects.nonNull(pergunta) && Objects.nonNull(pergunta.getSubRespostaPergunta())) {
			return pergunta.getSubRespostaPergunta().getQuestGrupoPerPerResposta();
		}
		return null;
	}

	/**
	 * Builds the answer row to save. pergunta is null in group mode, where question, option and
	 * observation come from the group's selected question. An existing row for the same
	 * evaluation, group, question (0 in group mode) and user is updated in place. When the
	 * questionnaire was altered, that row is marked inactive and a new row is built instead.
	 */
	private RespostasQuestionarioEntity criarResposta(RhAvaliacaoInformacoesEntity avaliacao, QuestionarioGrupoPerguntaEntity grupo, 
			QuestionarioGrupoPerguntaPerguntaEntity pergunta, RhFuncionarioWebEntity funcionarioLogado) {
		RespostasQuestionarioEntity resposta = repositoryRespostas.getResposta(avaliacao, grupo.getId().getGrupoPergunta(), 
				avaliacao.getQuestionario().possuiRespostaVinculadaPergunta() ? 0L : pergunta.getId().getPergunta().longValue(), funcionarioLogado, null, false);
		if(avaliacao.isQuestionarioAlterado()) {
			inativarResposta(resposta);
		}
		if(Objects.nonNull(resposta) && !avaliacao.isQuestionarioAlterado()) {
			resposta.setPergunta(Objects.isNull(pergunta) ? grupo.getRespostaSelecionada().getId().getPergunta(): pergunta.getId().getPergunta());
			resposta.setOpcaoResposta(Objects.isNull(pergunta) ? grupo.getRespostaSelecionada().getOpcaoRespostaItem() : 
				pergunta.getRespostaPergunta().getId().getOpcaoRespostaItem());
			if(Objects.nonNull(pergunta)) {
				resposta.setObservacao(pergunta.getObservacaoResposta());
			}
			// In group mode a non-null group observation replaces whatever was set from the
			// question.
			if(avaliacao.getQuestionario().possuiRespostaVinculadaPergunta() && Objects.nonNull(grupo.getRespostaSelecionada()) && Objects.nonNull(grupo.getRespostaSelecionada().getObservacaoResposta())) {
				resposta.setObservacao(grupo.getRespostaSelecionada().getObservacaoResposta());
			}
			resposta.setSubOpcaoResposta(getSubOpcaoResposta(Objects.isNull(pergunta) ? grupo.getRespostaSelecionada() : pergunta));
			return resposta;
		}
		RespostasQuestionarioEntity resp = new RespostasQuestionarioEntity();
		resp.setEntidade(avaliacao.getEntidade());
		// A new row is tied to the user's current flow step, whereas the lookup above passes no
		// step.
		resp.setFluxoAvaliacao(getFluxoAtual(avaliacao, funcionarioLogado));
		resp.setQuestionario(avaliacao.getQuestionario().getQuestionario());
		resp.setGrupoPergunta(grupo.getId().getGrupoPergunta());
		resp.setPergunta(Objects.isNull(pergunta) ? grupo.getRespostaSelecionada().getId().getPergunta(): pergunta.getId().getPergunta());
		resp.setOpcaoResposta(Objects.isNull(pergunta) ? grupo.getRespostaSelecionada().getOpcaoRespostaItem() : 
			pergunta.getRespostaPergunta().getId().getOpcaoRespostaItem());
		resp.setInativo(SimNaoEnum.getNaoShortText());
		// For a new row the group observation wins when present, otherwise the question's
		// observation if it has one; if neither applies the observation stays unset.
		if (avaliacao.getQuestionario().possuiRespostaVinculadaPergunta()
				&& Objects.nonNull(grupo.getRespostaSelecionada())
				&& Objects.nonNull(grupo.getRespostaSelecionada().getObservacaoResposta())) {
			resp.setObservacao(grupo.getRespostaSelecionada().getObservacaoResposta());
		} else if (Objects.nonNull(pergunta)
				&& Objects.nonNull(pergunta.getObservacaoResposta())) {
			resp.setObservacao(pergunta.getObservacaoResposta());
		}	
		resp.setSubOpcaoResposta(getSubOpcaoResposta(Objects.isNull(pergunta) ? grupo.getRespostaSelecionada() : pergunta));
		return resp;
	}

	/**
	 * Group-mode load: reads the row stored under question 0 for this group and step, and returns
	 * the group's question it points to, carrying the stored observation and sub-answer. The
	 * stored question must still be in the group, otherwise get() throws NoSuchElementException.
	 * Returns null when the group has no row.
	 */
	private QuestionarioGrupoPerguntaPerguntaEntity getRespostaQuestionario(QuestionarioGrupoPerguntaEntity grupoPergunta, RhAvaliacaoInformacoesEntity avaliacao, RhFuncionarioWebEntity funcionarioLogado, RhAvaliacaoDesempenhoFluxoEntity fluxo) {
		RespostasQuestionarioEntity resposta = repositoryRespostas.getResposta(avaliacao, grupoPergunta.getId().getGrupoPergunta(), 0L, funcionarioLogado, fluxo, false);
		if(Objects.nonNull(resposta)) {
			QuestionarioGrupoPerguntaPerguntaEntity perguntaRespondida = grupoPergunta.getPerguntas().stream().filter(p -> p.getId().getPergunta().equals(resposta.getPergunta())).findFirst().get();
			perguntaRespondida.setObservacaoResposta(resposta.getObservacao());
			perguntaRespondida.setSubRespostaPergunta(subRespostaPergunta(avaliacao, resposta));
			return perguntaRespondida;
		}
		return null;
	}

	private RhAvaliacaoDesempenhoFluxoEntity getFluxoAtual(RhAvaliacaoInformacoesEntity avaliacao, RhFuncionarioWebEntity funcionarioLogado) {
		return repositoryAvaliacaoFluxo.getFluxoAtual(avaliacao, funcionarioLogado);
	}

	/**
	 * Cutoff is now plus 10 days. The warning appears only when something is pending and none of
	 * it closes after the cutoff. Example: two pending, closing in 3 and 20 days, gives the plain
	 * message because the 20-day one passes the filter; if both closed within 10 days, the warning
	 * would appear instead.
	 */
	private String notificacaoAvaliacaoPendenteResposta() {
		String mensagem = "";
		Date dataCorte = EloDateUtils.addDay(new Date(), 10);
		List<RhAvaliacaoInformacoesEntity> listaFiltrada = avaliacoes.stream()
				.filter(av -> av.getDataEncerramento().after(dataCorte)).collect(Collectors.toList());
		if(!EloListUtils.safeIsEmpty(avaliacoes) && EloListUtils.safeIsEmpty(listaFiltrada)) {
			mensagem = "Atenção! Existem Questionários Pendentes próximos à Data Término no menu Questionários";
		} else if(!EloListUtils.safeIsEmpty(avaliacoes) && !EloListUtils.safeIsEmpty(listaFiltrada)) {
			mensagem = "Existem Questionários Pendentes no menu Questionários";
		}
		return mensagem;
	}

	/**
	 * Loads every item of the questionnaire's option set and picks the one whose id matches the
	 * row's stored option; get() throws NoSuchElementException if the stored option is not in the
	 * set. Returns null when there is no row.
	 */
	private QuestionarioOpcaoRespostaItemEntity respostaPergunta(RhAvaliacaoInformacoesEntity avaliacao, RespostasQuestionarioEntity resposta) {
		if(Objects.nonNull(resposta)) {
			return repositoryOpcaoRespostaItem.loadByOpcaoResposta(avaliacao.getQuestionario().getOpcaoResposta()).stream().filter(op -> op.getId().getOpcaoRespostaItem().equals(resposta.getOpcaoResposta())).findFirst().get();
		}
		return null;
	}
	
	/**
	 * Looks up the sub-option only when a row exists and EloNumberUtils.isBiggerThanZero accepts
	 * its stored sub-option; otherwise returns null.
	 */
	private QuestionarioGrupoPerguntaPerguntaRespostaEntity subRespostaPergunta(RhAvaliacaoInformacoesEntity avaliacao, RespostasQuestionarioEntity resposta) {
		if(Objects.nonNull(resposta) && EloNumberUtils.isBiggerThanZero(resposta.getSubOpcaoResposta())) {
			return repositorySubOpcaoRespostaItem.findById(resposta.getSubOpcaoResposta());
		}
		return null;
	}

	/**
	 * With anterior true, the option and sub-option come from the earlier row. The observation
	 * always comes from a second lookup with anterior false, so it reflects the current row.
	 */
	private void carregarRespostaPergunta(RhAvaliacaoInformacoesEntity avaliacao, RhFuncionarioWebEntity funcionarioLogado, RhAvaliacaoDesempenhoFluxoEntity fluxo, boolean anterior) {
		for(QuestionarioGrupoPerguntaEntity grupoPergunta : avaliacao.getQuestionario().getGruposPergunta()) {
			for(QuestionarioGrupoPerguntaPerguntaEntity pergunta : grupoPergunta.getPerguntas()) {
				RespostasQuestionarioEntity resposta = repositoryRespostas.getResposta(avaliacao, grupoPergunta.getId().getGrupoPergunta(), pergunta.getId().getPergunta(), funcionarioLogado, fluxo, anterior);
				pergunta.setRespostaPergunta(respostaPergunta(avaliacao, resposta));
				pergunta.setSubRespostaPergunta(subRespostaPergunta(avaliacao, resposta));
				pergunta.setObservacaoResposta(getObservacaoPergunta(avaliacao, grupoPergunta, pergunta, funcionarioLogado, fluxo));
			}
		}
	}

	/**
	 * Each group's selection is replaced, so groups without a stored row end up with a null
	 * selection.
	 */
	private void carregarRespostaGrupoPergunta(RhAvaliacaoInformacoesEntity avaliacao, RhFuncionarioWebEntity funcionarioLogado, RhAvaliacaoDesempenhoFluxoEntity fluxo) {
		for(QuestionarioGrupoPerguntaEntity grupo : avaliacao.getQuestionario().getGruposPergunta()) {
			grupo.setRespostaSelecionada(getRespostaQuestionario(grupo, avaliacao, funcionarioLogado, fluxo));
		}
	}

	/**
	 * Groups with no selection are skipped, so no row is written or changed for them.
	 */
	private void salvarRespostaGrupoPergunta(RhAvaliacaoInformacoesEntity avaliacao, RhFuncionarioWebEntity funcionarioLogado) throws ValidacaoException {
		validarObservacaoResposta(avaliacao);
		for(QuestionarioGrupoPerguntaEntity grupo : avaliacao.getQuestionario().getGruposPergunta()) {
			if(Objects.nonNull(grupo.getRespostaSelecionada())) {
				repositoryRespostas.saveOrUpdate(criarResposta(avaliacao, grupo, null, funcionarioLogado));
			}
		}
	}

	/**
	 * Only questions with a chosen option produce a row; unanswered questions leave existing rows
	 * untouched.
	 */
	private void salvarRespostaPergunta(RhAvaliacaoInformacoesEntity avaliacao, RhFuncionarioWebEntity funcionarioLogado) {
		for(QuestionarioGrupoPerguntaEntity grupo : avaliacao.getQuestionario().getGruposPergunta()) {
			for(QuestionarioGrupoPerguntaPerguntaEntity pergunta : grupo.getPerguntas()) {
				if(Objects.nonNull(pergunta.getRespostaPergunta())) {
					repositoryRespostas.saveOrUpdate(criarResposta(avaliacao, grupo, pergunta, funcionarioLogado));
				}
			}
		}
	}

	/**
	 * Each value is copied only when the step has it, so otherwise the values already on the
	 * evaluation stay.
	 */
	private void carregarObservacao(RhAvaliacaoInformacoesEntity avaliacao, RhFuncionarioWebEntity funcionarioLogado) {
		RhAvaliacaoDesempenhoFluxoEntity fluxo = getFluxoAtual(avaliacao, funcionarioLogado);
		if(Objects.nonNull(fluxo) && Objects.nonNull(fluxo.getObservacao())) {
			avaliacao.setObservacaoGeral(fluxo.getObservacao());
		}
		if(Objects.nonNull(fluxo) && Objects.nonNull(fluxo.getConfreuniao())) {
			avaliacao.setHouveReuniao(fluxo.getConfreuniao());
		}
	}

	/**
	 * Saved immediately, apart from the final evaluation save, so the old row is already inactive
	 * when its replacement is written.
	 */
	private void inativarResposta(RespostasQuestionarioEntity resposta) {
		if(Objects.nonNull(resposta)) {
			resposta.setInativo(SimNaoEnum.getSimShortText());
			repositoryRespostas.saveOrUpdate(resposta);
		}
	}

	/**
	 * Every question is checked before lancarException is called, so each offending question adds
	 * the same message.
	 */
	private void validarObservacaoObrigatoria(RhAvaliacaoInformacoesEntity avaliacao) throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		 for(QuestionarioGrupoPerguntaEntity grupo : avaliacao.getQuestionario().getGruposPergunta()) {
			for(QuestionarioGrupoPerguntaPerguntaEntity pergunta : grupo.getPerguntas()) {
				if(Objects.nonNull(pergunta.getRespostaPergunta()) && SimNaoEnum.equalSim(pergunta.getRespostaPergunta().getExigeDescricao())
						&& EloStringUtils.isEmpty(pergunta.getObservacaoResposta())) {
					ve.adicionarMensagem("Existe(m) resposta(s) sem observação informada!");
				}
			}
		}
		ve.lancarException();
	}
	
	/**
	 * A missing answer is counted only for required questions that have an option item. The
	 * sub-option is demanded when the option set controls multiple scoring.
	 */
	private void validarRespostasInformadas(RhAvaliacaoInformacoesEntity avaliacao) throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		 for(QuestionarioGrupoPerguntaEntity grupo : avaliacao.getQuestionario().getGruposPergunta()) {
			for(QuestionarioGrupoPerguntaPerguntaEntity pergunta : grupo.getPerguntas()) {
				if(pergunta.isObrigatoria()) {
					if(!Objects.isNull(pergunta.getOpcaoRespostaItem()) && Objects.isNull(pergunta.getRespostaPergunta())) {
						ve.adicionarMensagem("Existe(m) pergunta(s) sem resposta informada!");
					}
					if(SimNaoEnum.equalSim(avaliacao.getQuestionario().getOpcaoResposta().getControlaMultiplaPontuacao()) 
							&& Objects.isNull(pergunta.getSubRespostaPergunta())) {
						ve.adicionarMensagem("Existe(m) respostas(s) sem a sub-opção de resposta informada!");
					}
				}
			}
		}
		ve.lancarException();
	}

	/**
	 * Requires the meeting flag only when the questionnaire shows the meeting confirmation.
	 */
	private void validarHouveReuniao(RhAvaliacaoInformacoesEntity avaliacao) throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if(avaliacao.getQuestionario().exibirConfirmacaoReuniao() && EloStringUtils.isEmpty(avaliacao.getHouveReuniao())) {
			ve.adicionarMensagem("Informar se houve reunião!");
		}
		ve.lancarException();
	}

	/**
	 * Looks up the current row, never the earlier one, and returns its observation, or "" when
	 * there is no row or the observation is empty.
	 */
	private String getObservacaoPergunta(RhAvaliacaoInformacoesEntity avaliacao, QuestionarioGrupoPerguntaEntity grupo, 
			QuestionarioGrupoPerguntaPerguntaEntity pergunta, RhFuncionarioWebEntity funcionarioLogado, RhAvaliacaoDesempenhoFluxoEntity fluxo) {
		RespostasQuestionarioEntity respostaObservacao = repositoryRespostas.getResposta(avaliacao, grupo.getId().getGrupoPergunta(), 
				pergunta.getId().getPergunta(), funcionarioLogado, fluxo, false);
		if(Objects.nonNull(respostaObservacao) && !EloStringUtils.isEmpty(respostaObservacao.getObservacao())) {
			return respostaObservacao.getObservacao();
		}
		return "";
	}
	
	/**
	 * Unlike the other validators, this one throws at the first offending group. Whether an
	 * observation is required is decided by the repository for the option set and the selected
	 * item.
	 */
	private void validarObservacaoResposta(RhAvaliacaoInformacoesEntity avaliacao) throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		 for(QuestionarioGrupoPerguntaEntity grupo : avaliacao.getQuestionario().getGruposPergunta()) {
			if(Objects.nonNull(grupo.getRespostaSelecionada())
					&& repositoryOpcaoRespostaItem.exigeDescricao(avaliacao.getQuestionario().getOpcaoResposta(), grupo.getRespostaSelecionada().getOpcaoRespostaItem()) 
					&& EloStringUtils.isEmpty(grupo.getRespostaSelecionada().getObservacaoResposta())) {
				ve.adicionarMensagem("Existem respostas em que a observação é obrigatória e não foi informada!");
				ve.lancarException();
			}
		}
	}
	
	@Override
	public void notificarEnvolvidosAvaliacao(Long idAvaliacao) throws ParseException, IOException, SendMailException {
		try {
			// getUrlServidor runs inside the try, so a missing URL parameter is reported through
			// the same catch.
			Response response = this.getResponseOrThrow(getUrlServidor(idAvaliacao));
			String json = EntityUtils.toString(response.returnResponse().getEntity(), UTF_8);
			JSONObject obj = new JSONObject(json);
			JSONArray array = obj.getJSONArray(RESULTADO_JSON);
			for(int i = 0 ; i < array.getJSONArray(0).length() ; i++) {
				JSONObject item =  array.getJSONArray(0).getJSONObject(i);
				if(item.getString("TIPO").equals("E")) {
					throw new SendMailException("Erro ao notificar. " + item.getString("INCONSISTENCIA"));
				}
			}
		} catch (BaseException e) {
			e.printStackTrace();
			throw new SendMailException("Erro ao notificar");
		}
	}

	private String getUrlServidor(Long idAvaliacao) throws BaseException {
		// The base URL is a general parameter of the CONFIGURACAO module, read through a bean
		// fetched from the Spring context on each call.
		String urlServidor = SpringContext.getBean(FacadeLoginAise.class).getValorParamGeral(Modulo.CONFIGURACAO.getCodigo(),
				PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name());
		if (EloStringUtils.isEmpty(urlServidor)) {
			throw new ParametroException(String.format("O parâmetro %s não foi configurado para o módulo %s",
					PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name(), Modulo.CONFIGURACAO.getCodigo()));
		}
		// Final form is base + service suffix + "/" + id; for example, id 42 ends the URL with
		// "/42".
		urlServidor = urlServidor.concat(SufixoUrlServicoDataSnapEnum.NOTIFICAR_ENVOLVIDOS_AVALIACAO_EMAIL.getValor());
		return concatenarChaveDoFuncionarioNaURL(urlServidor, idAvaliacao);
	}

	private String concatenarChaveDoFuncionarioNaURL(String urlServidor, Long idAvaliacao) {
		// String.format turns a null id into the text "null".
		return urlServidor.concat(String.format("/%s", idAvaliacao));
	}

	/**
	 * Sends a plain GET with the fluent client's default settings; an I/O failure surfaces as
	 * IOException.
	 */
	private Response executeRequestGet(String urlServidor) throws IOException {
		return Request.Get(urlServidor).execute();
	}

	/**
	 * Turns both an IOException and a null response into HttpResponseFailException; the first
	 * message includes the exception's cause.
	 */
	private Response getResponseOrThrow(String urlServidor) throws BaseException {
		Response response;
		try {
			response = executeRequestGet(urlServidor);
		} catch (IOException e) {
			String error = "Falha ao notificar envolvidos: " + e.getCause();
			throw new HttpResponseFailException(error, e);
		}
		if (response == null) { throw new HttpResponseFailException("Falha ao notificar envolvidos: " + urlServidor); }
		return response;
	}
	
	/**
	 * True when every flow step that belongs to someone other than the evaluated employee has
	 * action SE. The evaluated employee's own steps are ignored, and an evaluation with no other
	 * steps counts as answered. Example: the manager at SE and a committee step at another action
	 * gives false.
	 */
	private Boolean verificarSeAvaliacaoRespondida(RhAvaliacaoInformacoesEntity avaliacao) {
		List<RhAvaliacaoDesempenhoFluxoEntity> fluxosAvalicao = repositoryAvaliacaoFluxo.getFluxosByAvaliacao(avaliacao);
		return EloListUtils.safeIsEmpty(fluxosAvalicao.stream()
				.filter(f -> !f.getFuncionario().equals(avaliacao.getFuncionario()) && !SALVO_ENVIADO.equals(f.getAcao()))
				.collect(Collectors.toList()));
	}

	/**
	 * Only a save with situation SE, once all other participants have sent their part, sets the
	 * finished code; in every other case the situation is left unchanged.
	 */
	private void finalizarRespostasAvaliacao(RhAvaliacaoInformacoesEntity avaliacao, String situacao) {
		if(AvaliacaoSituacoes.SE.equals(AvaliacaoSituacoes.valueOf(situacao)) && verificarSeAvaliacaoRespondida(avaliacao)) {
			avaliacao.setSituacao(AvaliacaoSituacoes.FN.getCodigo());
		}
	}

}
