/*
 * Keeps performance evaluations moving from creation to sign-off. It loads an evaluation with its
 * questionnaire groups and questions sorted by ordem, and attaches a saved or a new blank answer
 * to each question. It then moves the evaluation between situations. Each user action first runs
 * its validations, which throw before anything is written, then saves the answers if needed, and
 * then calls adicionarTramite, which records a dated tramite and saves the evaluation. The boolean
 * queries build a FiltroAvaliacaoDesempenho with a query type and a list of situation names, and
 * pass it to hasAvaliacaoDesempenho. Portal and entity parameters, read per entidade, decide which
 * situations, queries and menus apply.
 */
package br.com.ralronex.portalrh.service.impl;

import static br.com.ralronex.folha.enumerator.SituacaoAvaliacao.AC;
import static br.com.ralronex.folha.enumerator.SituacaoAvaliacao.AE;
import static br.com.ralronex.folha.enumerator.SituacaoAvaliacao.AF;
import static br.com.ralronex.folha.enumerator.SituacaoAvaliacao.AS;
import static br.com.ralronex.folha.enumerator.SituacaoAvaliacao.CF;
import static br.com.ralronex.folha.enumerator.SituacaoAvaliacao.ES;
import static br.com.ralronex.folha.enumerator.SituacaoAvaliacao.PR;
import static br.com.ralronex.folha.enumerator.SituacaoAvaliacao.RC;
import static br.com.ralronex.folha.enumerator.SituacaoAvaliacao.RE;
import static br.com.ralronex.folha.enumerator.SituacaoAvaliacao.RF;
import static br.com.ralronex.folha.enumerator.SituacaoAvaliacao.RL;
import static br.com.ralronex.folha.enumerator.SituacaoAvaliacao.RS;
import static br.com.ralronex.folha.enumerator.SituacaoAvaliacao.SA;
import static br.com.ralronex.folha.enumerator.SituacaoAvaliacao.VA;
import static java.util.Objects.nonNull;

import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoTramiteEntity;
import br.com.ralronex.folha.domain.RhComissaoEntity;
import br.com.ralronex.folha.domain.RhComissaoPK;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhObservacaoResposta;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaPerguntaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioRespostaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioRespostaPK;
import br.com.ralronex.folha.enumerator.ParametroEntidadeEnum;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.folha.enumerator.SituacaoAvaliacao;
import br.com.ralronex.folha.enumerator.TipoConsultaAvaliacaoDesempenho;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoObservacaoVO;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoPeriodicaVO;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;
import br.com.ralronex.portalrh.repository.RepositoryAvaliacaoDesempenhoTramite;
import br.com.ralronex.portalrh.repository.RepositoryOpcaoRespostaItem;
import br.com.ralronex.portalrh.repository.RepositoryParametroEntidade;
import br.com.ralronex.portalrh.repository.RepositoryQuestionario;
import br.com.ralronex.portalrh.repository.RepositoryQuestionarioResposta;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoMovimentacao;
import br.com.ralronex.portalrh.repository.RepositoryRhComissao;
import br.com.ralronex.portalrh.repository.RepositoryRhObservacoesReposta;
import br.com.ralronex.portalrh.repository.RepositoryRhParametroPortalRh;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.stereotype.Service;

@Service("srvRhAvaliavaoDesempenhoMovimentacao")
public class SrvRhAvaliacaoDesempenhoMovimentacaoImpl implements SrvRhAvaliacaoDesempenhoMovimentacao {

	/**
	 * Repositories are injected by the container; the evaluation repository also supplies the
	 * EloArquivo id sequence used by saveOrUpdate, adicionarTramite and atribuirId.
	 */
	@Resource
	private RepositoryRhAvaliacaoDesempenhoMovimentacao repositoryRhAvaliacaoDesempenhoMovimento;
	
	@Resource
	private RepositoryQuestionarioResposta repositoryQuestionarioResposta;
	
	@Resource
	private RepositoryAvaliacaoDesempenhoTramite repositoryAvaliacaoDesempenhoTramite;
	
	@Resource
	private RepositoryOpcaoRespostaItem repositoryOpcaoRespostaItem;
	
	@Resource
	private RepositoryQuestionario repositoryQuestionario;
	
	@Resource
	private RepositoryParametroEntidade repositoryParametroEntidade;
	
	@Resource
	private RepositoryRhComissao repositoryRhComissao;
	
	@Resource
	private RepositoryRhParametroPortalRh repositoryRhParametroPortalRh;
	
	@Resource
	private RepositoryRhObservacoesReposta repositoryRhObservacoesReposta;
	
	@Override
	public RhAvaliacaoDesempenhoMovimentacaoEntity carregar(Long idAvaliacao) {
		// The whole graph below is read through this entity, so the id must match an existing
		// evaluation.
		RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao = repositoryRhAvaliacaoDesempenhoMovimento.load(idAvaliacao);
		// Forces the lazy collection to load so it can be sorted here and read by callers after
		// the Hibernate session ends.
		Hibernate.initialize(avaliacao.getQuestionario().getGruposPergunta());
		//Ordenação dos grupos de pergunta
		avaliacao.getQuestionario().setGruposPergunta(avaliacao.getQuestionario().getGruposPergunta().stream()
						.sorted(Comparator.comparing(QuestionarioGrupoPerguntaEntity::getOrdem))
						.collect(Collectors.toList()));
		
		// Answer options are loaded for screens that list the choices for every question.
		Hibernate.initialize(avaliacao.getQuestionario().getOpcaoResposta().getOpcoesRespostaItem());
		if(Objects.nonNull(avaliacao.getQuestionario().getGruposPergunta())) {
			avaliacao.getQuestionario().getGruposPergunta().stream()
				.forEach(rhGrupoPergunta -> {
					// The same loading and sorting is done for each group's questions, so grupos
					// and perguntas both come back in ordem order.
					Hibernate.initialize(rhGrupoPergunta.getPerguntas());
					
					//Ordenação das perguntas do grupo
					rhGrupoPergunta.setPerguntas(rhGrupoPergunta.getPerguntas().stream()
						.sorted(Comparator.comparing(QuestionarioGrupoPerguntaPerguntaEntity::getOrdem))
						.collect(Collectors.toList()));						
					
					Hibernate.initialize(rhGrupoPergunta.getGrupoResponde());
					// Replaces the Hibernate-managed grupoResponde collection with a plain List
					// holding the same elements.
					rhGrupoPergunta.setGrupoResponde(rhGrupoPergunta.getGrupoResponde().stream().collect(Collectors.toList()));
					
				});				
		}
		Hibernate.initialize(avaliacao.getAnexos());
		// Answers are attached last, because the loop there walks the groups and questions that
		// were just sorted.
		carregarRespostasFuncionarioAvaliado(avaliacao);		
		return avaliacao;
	}

	@Override
	public void carregarRespostasFuncionarioAvaliado(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {	
		// Every question ends with a non-null respostaFuncionario, which
		// salvarRespostasQuestionario relies on. The answer is either the stored one or a new
		// unsaved one.
		for (QuestionarioGrupoPerguntaEntity grupoPergunta : avaliacao.getQuestionario().getGruposPergunta()) {
			for (QuestionarioGrupoPerguntaPerguntaEntity pergunta : grupoPergunta.getPerguntas()) {
				// The stored answer is looked up by avaliado, superior, question and evaluation
				// id.
				pergunta.setRespostaFuncionario(
						repositoryQuestionario.carregarResposta(
								avaliacao.getAvaliado(), avaliacao.getSuperior(), pergunta, avaliacao.getId()));	
				
				//verificar se ja existe uma resposta, senao, criar uma agora
				if(Objects.isNull(pergunta.getRespostaFuncionario())) {

					// The new answer is keyed by avaliado, question and evaluation id. The
					// avaliador is the superior's matricula unless the subordinate has refused, in
					// which case it is the chefiaSuperior's matricula. If the subordinate refused
					// and there is no chefiaSuperior, the avaliador stays unset.
					pergunta.setRespostaFuncionario(new QuestionarioRespostaEntity());
					QuestionarioRespostaPK respostaPK = new QuestionarioRespostaPK();
					respostaPK.setFuncionario(avaliacao.getAvaliado());
					respostaPK.setPergunta(pergunta);
					respostaPK.setAvaliacao(avaliacao.getId());
					if (!avaliacao.isSituacaoRecusadoSubordinado()) {
						respostaPK.setAvaliador(avaliacao.getSuperior().getId().getMatricula());
					}else if (avaliacao.isSituacaoRecusadoSubordinado() && avaliacao.getChefiaSuperior() != null) {
						respostaPK.setAvaliador(avaliacao.getChefiaSuperior().getId().getMatricula());
					}
					pergunta.getRespostaFuncionario().setId(respostaPK);
					// A freshly created answer always starts as not finalised.
					pergunta.getRespostaFuncionario().setFinalizado(SimNaoEnum.getNaoShortText());
				}else {
					// Stored answers keep only a sigla, so the matching option item is loaded here
					// for display and for later validation.
					pergunta.getRespostaFuncionario().setOpcao(
					repositoryOpcaoRespostaItem.loadBySigla(pergunta.getRespostaFuncionario().getSiglaOpcao()));
				}				
			}
		}		
	}
	
	
	@Override
	public List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesDesempenhoMudancaDeLotacao(FiltroAvaliacaoDesempenho filtro) {
		// The three list queries below only delegate to the repository. hasAvaliacaoDesempenho
		// combines them with the periodic query.
		return repositoryRhAvaliacaoDesempenhoMovimento.carregarAvaliacoesDesempenhoPorMudancaDeLotacao(filtro);
	}
	
	@Override
	public List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesDesempenhoEstagioProbatorio(FiltroAvaliacaoDesempenho filtro) {
		return repositoryRhAvaliacaoDesempenhoMovimento.carregarAvaliacoesDesempenhoPorEstagioProbatorio(filtro);
	}
	
	@Override
	public List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesDesempenhoMudancaDeSuperior(FiltroAvaliacaoDesempenho filtro) {
		return repositoryRhAvaliacaoDesempenhoMovimento.carregarAvaliacoesDesempenhoPorMudancaDeSuperior(filtro);
	}

	@Override
	public List<AvaliacaoPeriodicaVO> carregarAvaliacoesDesempenhoAvaliacaoPeriodica(FiltroAvaliacaoDesempenho filtro) {
		// The entity's modeloAvaliacaoCuritiba setting picks one of two periodic queries. Because
		// of that, the filter must carry a funcionarioLogado with an entidade.
		if (modeloAvaliacaoCuritiba(filtro.getFuncionarioLogado().getEntidade())) {
			return repositoryRhAvaliacaoDesempenhoMovimento.carregarAvaliacoesDesempenhoPorAvaliacaoPeriodica(filtro);
		}
		return repositoryRhAvaliacaoDesempenhoMovimento.carregarAvalicoesPeriodicas(filtro);
	}

	@Override
	public void salvarRespostasQuestionario(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao) {
		// Persists every question's answer, new or existing. It expects
		// carregarRespostasFuncionarioAvaliado to have run on this instance first.
		movimentacao.getQuestionario().getGruposPergunta().stream()
					.forEach(grupoPergunta->grupoPergunta.getPerguntas().stream()
					.forEach(pergunta -> repositoryQuestionarioResposta.saveOrUpdate(pergunta.getRespostaFuncionario())));
	}

	@Override
	public void validarRespostasFuncionario(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacaoDesempenhoMovimentacao, TramiteAvaliacaoVO tramiteVO) throws ValidacaoException {
		// All three checks run, and their messages are gathered before lancarException. That way
		// the user sees every problem at once. The rules themselves, including the character
		// minimum quoted in the message, live in the entity methods.
		ValidacaoException ve = new ValidacaoException();
		if (avaliacaoDesempenhoMovimentacao.temPerguntasObrigatoriasNaoRespondidas()) {
			ve.adicionarMensagem("Existe(m) pergunta(s) obrigatória(s) não respondida(s).");
		}

		if (avaliacaoDesempenhoMovimentacao.temObservacoesObrigatoriasNaoPreenchidas()) {
			ve.adicionarMensagem("Existe(m) justificativa(s) de resposta(s) não preenchida(s).");
		}
		
		if(avaliacaoDesempenhoMovimentacao.temObservacoesObrigatoriasMenorMinimoCaracteres()) {
			ve.adicionarMensagem("Existe(m) justificativa(s) com menos de 120 caracteres. Favor fundamentar a sua opção de resposta.");
		}
		
		// Reached whether or not a message was added, so this call is what decides to throw.
		ve.lancarException();
	}

	@Override
	public RhAvaliacaoDesempenhoTramiteEntity adicionarTramite(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao,
			SituacaoAvaliacao situacao, RhFuncionarioEntity funcionarioQueRespondeu, TramiteAvaliacaoVO tramiteVO) {

		// Every situation change goes through here. It builds the tramite, assigns pending file
		// ids, saves the tramite, and then saves the evaluation.
		final RhAvaliacaoDesempenhoTramiteEntity tramite = new RhAvaliacaoDesempenhoTramiteEntity();

		tramite.setAvaliacao(movimentacao);
		tramite.setDataTramite(new Date());
		tramite.alterarSituacao(situacao);
		// The tramite records the person behind the funcionario, not the matricula.
		// listarRespostasObservacoes maps it back to a matricula later.
		tramite.setPessoa(funcionarioQueRespondeu.getRhPessoa().getId().getPessoa());
		
		// Callers without a screen form pass null. The meeting flag and the general observation
		// are then left unset.
		if(nonNull(tramiteVO)) {
			tramite.setHouveReuniao(tramiteVO.getHouveReuniao());
			tramite.setObservacaoGeral(tramiteVO.getObservacaoGeral());
		}

		// This checks the evaluation's current situation, not the one being recorded. While it is
		// CF or RF, attachments get no new ids here.
		if (!movimentacao.getSituacao().equals(CF.name()) && !movimentacao.getSituacao().equals(RF.name())) {
			atribuirId(movimentacao);
		}

		// The tramite is saved first, so its returned copy carries the id that
		// salvarObservacaoResposta later stamps onto each observation.
		final RhAvaliacaoDesempenhoTramiteEntity tramiteRetorno = repositoryAvaliacaoDesempenhoTramite.saveOrUpdate(tramite);

		// Only a null id is replaced here, and unlike saveOrUpdate, the content's id is not set.
		if (movimentacao.getEloArquivo() != null && movimentacao.getEloArquivo().getId() == null ) {
			movimentacao.getEloArquivo().setId(repositoryRhAvaliacaoDesempenhoMovimento.getSequenceEloArquivo());
		}
		
		repositoryRhAvaliacaoDesempenhoMovimento.saveOrUpdate(movimentacao);
		
		return tramiteRetorno;
	}
	
	@Override
	public void superiorResponderAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao, TramiteAvaliacaoVO tramiteVO) {
		// Saves a draft: the answers are stored and SA is recorded, with no validation.
		salvarRespostasQuestionario(movimentacao);
		adicionarTramite(movimentacao, SituacaoAvaliacao.SA, movimentacao.getSuperior(), tramiteVO);
	}

	@Override
	public void superiorResponderEnviarAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao, TramiteAvaliacaoVO tramiteVO) throws ValidacaoException {
		// Both validations must pass before anything is saved, so a failure leaves the stored
		// answers untouched.
		validarRespostasFuncionario(movimentacao, tramiteVO);
		validarHouveReuniaoObservacaoGeral(movimentacao, tramiteVO);
		salvarRespostasQuestionario(movimentacao);
		// AF is recorded only when the entity's model parameter is not "1" and the questionnaire
		// is not estágio probatório. For example, an entity whose parameter is "1" always gets RE,
		// and so does any probationary questionnaire.
		adicionarTramite(movimentacao, 
				!modeloAvaliacaoCuritiba(movimentacao.getEntidade())
				&& !movimentacao.getQuestionario().isEstagioProbatorio()
				 ? AF : RE, movimentacao.getSuperior(), tramiteVO);
	}

	@Override
	public void servidorAceitarAvaliacaoSuperior(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao, TramiteAvaliacaoVO tramiteVO) throws ValidacaoException {
		// The servidor may accept only after the superior has finished; the check allows four
		// situations, listed in validarAceitarRecusarAvaliacaoSuperior.
		this.validarAceitarRecusarAvaliacaoSuperior(movimentacao);
		validarHouveReuniaoObservacaoGeral(movimentacao, tramiteVO);
		adicionarTramite(movimentacao, AF, movimentacao.getAvaliado(), tramiteVO);
	}

	@Override
	public void servidorRecusarAvaliacaoSuperior(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao,
			TramiteAvaliacaoVO tramiteVO,
			List<RhObservacaoResposta> observacaoRespostas) throws ValidacaoException {
		this.validarAceitarRecusarAvaliacaoSuperior(movimentacao);
		validarHouveReuniaoObservacaoGeral(movimentacao, tramiteVO);
		
		// tramiteVO must not be null here. Its situation wins when set, and RF is the default.
		RhAvaliacaoDesempenhoTramiteEntity tramite = this.adicionarTramite(movimentacao, tramiteVO.getSituacaoAvaliacao() == null ? RF : tramiteVO.getSituacaoAvaliacao(), movimentacao.getAvaliado(), tramiteVO);
		this.salvarObservacaoResposta(tramite, observacaoRespostas);
		// This runs after the tramite, so the chefiaSuperior is resolved once on the first
		// refusal. carregarRespostasFuncionarioAvaliado and chefiaHierarquicaFinalizarAvaliacao
		// rely on it afterwards.
		gravarChefiaSuperior(movimentacao);
	}

	private void gravarChefiaSuperior(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao) {
		// An already assigned chefiaSuperior is kept, and in that case no extra save happens.
		if (movimentacao.getChefiaSuperior() == null) {
			movimentacao.setChefiaSuperior(carregarChefiaSuperior(movimentacao));
			repositoryRhAvaliacaoDesempenhoMovimento.saveOrUpdate(movimentacao);
		}
	}
	
	private RhFuncionarioEntity carregarChefiaSuperior(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao) {	
		return repositoryRhAvaliacaoDesempenhoMovimento.carregarChefiaSuperior(movimentacao);
	}

	private void validarAceitarRecusarAvaliacaoSuperior(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao) throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		// Passes when the evaluation is in any one of these four situations.
		if (
				!movimentacao.isSituacaoAceitoSuperiorImediato() 
				&& !movimentacao.isSituacaoDiscordadoSuperiorImediato()
				&& !movimentacao.isSituacaoRespondidoPelaChefiaHierarquica()
				&& !movimentacao.isSituacaoDiscordadoChefiaHierarquica()) {			
			ve.adicionarMensagem("Somente é possível Aceitar/Recusar a avaliação, após o superior imediato finalizar a avaliação.");
		}
		ve.lancarException();
	}

	@Override
	public void superiorImediatoValidarAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao, TramiteAvaliacaoVO tramiteAvaliacaoVO) throws ValidacaoException {
		// AS is recorded by the superior imediato, and only when isSituacaoRespondidoEnviado
		// holds.
		validarFinalizarDiscordarAvaliacao(movimentacao);
		validarHouveReuniaoObservacaoGeral(movimentacao, tramiteAvaliacaoVO);
		adicionarTramite(movimentacao, AS, movimentacao.getSuperiorImediato(), tramiteAvaliacaoVO);
	}

	@Override
	public void validarAvaliacaoEstagioSuperior(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao) throws ValidacaoException {
		validarFinalizarAvaliacaoEstagio(movimentacao);
		// VA is chosen when the RESPONSAVEIS_GERENCIAMENTO_AVALIACOES parameter has a non-empty
		// value, otherwise CF. No tramiteVO is passed, so the meeting and observation checks and
		// fields are skipped.
		adicionarTramite(movimentacao, isParametroValidacaoRH(movimentacao.getAvaliado()) ? VA : CF, movimentacao.getSuperiorImediato(), null);
	}

	@Override
	public void validarAvaliacaoEstagioAvaliado(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao) throws ValidacaoException {
		validarFinalizarAvaliacaoEstagioAvaliado(movimentacao);
		// AE is recorded by the avaliado, with no tramiteVO.
		adicionarTramite(movimentacao, AE, movimentacao.getAvaliado(), null);
	}

	private void validarFinalizarDiscordarAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao) throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (!movimentacao.isSituacaoRespondidoEnviado()) {
			ve.adicionarMensagem("O questionário somente pode ser validado quando o superior responder e enviar a avaliação.");
		} 
		ve.lancarException();
	}

	private void validarFinalizarAvaliacaoEstagio(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao) throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		// Passes when the evaluation is either responded-and-sent or validated-and-signed.
		if (!movimentacao.isSituacaoRespondidoEnviado() && !movimentacao.isSituacaoValidadoAssinado()) {
			ve.adicionarMensagem("O questionário somente pode ter Arquivos anexados quando o avaliador responder e enviar a avaliação.");			
		} 
		ve.lancarException();
	}

	private void validarFinalizarAvaliacaoEstagioAvaliado(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao) throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		// Passes when any one of these three situations holds.
		if (!movimentacao.isSituacaoEstagioFinalizado() && !movimentacao.isSituacaoValidadoAssinado() && !movimentacao.isSituacaoConferidoRH()) {
			ve.adicionarMensagem("O questionário somente pode ter Arquivos anexados quando a Avaliação estiver Validada ou Finalizada.");			
		} 
		ve.lancarException();
	}

	private void validarChefiaHierarquicaFinalizarAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao) throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		// Finalising by the hierarchical chain is allowed only after the subordinate has refused.
		if (!movimentacao.isSituacaoRecusadoSubordinado()) {
			ve.adicionarMensagem("O questionário pode ser finalizado somente quando o servidor discordar da avaliação feita pelo superior.");
		}
		ve.lancarException();
	}

	@Override
	public void reabrirAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) throws ValidacaoException {
		// The evaluation is reloaded by id, so unsaved changes on the caller's instance are not
		// kept and that instance is not modified.
		avaliacao = carregar(avaliacao.getId());
		final Integer periodoQuestionario = buscarPeriodoQuestionario(avaliacao.getAvaliado().getEntidade().getId());
		// The new closing date is today plus PERIODOQUESTIONARIO days. For example, a value of
		// "30" gives a date 30 days from now.
		avaliacao.setDataEncerramento(EloDateUtils.addDay(new Date(), periodoQuestionario));
		repositoryRhAvaliacaoDesempenhoMovimento.saveOrUpdate(avaliacao);
	}

	@Override
	public Integer buscarPeriodoQuestionario(Long idEntidade) throws ValidacaoException {
		ParametroEntidadeEntity parametroPeriodoQuestionario = repositoryParametroEntidade.carregarParametroPorNome(idEntidade, ParametroEntidadeEnum.PERIODOQUESTIONARIO.name());
		// A missing, null or blank parameter becomes a ValidacaoException. A non-numeric value
		// makes new Integer throw NumberFormatException instead.
		if (!Objects.isNull(parametroPeriodoQuestionario) && !Objects.isNull(parametroPeriodoQuestionario.getValor()) && !parametroPeriodoQuestionario.getValor().trim().isEmpty()) {
			return new Integer(parametroPeriodoQuestionario.getValor());
		} else {
			throw new ValidacaoException("O parâmetro " + ParametroEntidadeEnum.PERIODOQUESTIONARIO.name() + " não está preenchido.");
		}
	}

	@Override
	public boolean hasAvaliacaoDesempenho(FiltroAvaliacaoDesempenho filtro) {
		// The || short-circuits, so the queries run in this order and stop at the first non-empty
		// result. The filter's type and situations apply to all four.
		return (
			!EloListUtils.safeIsEmpty(carregarAvaliacoesDesempenhoMudancaDeLotacao(filtro)) ||
			!EloListUtils.safeIsEmpty(carregarAvaliacoesDesempenhoMudancaDeSuperior(filtro)) ||
			!EloListUtils.safeIsEmpty(carregarAvaliacoesDesempenhoAvaliacaoPeriodica(filtro)) ||
			!EloListUtils.safeIsEmpty(carregarAvaliacoesDesempenhoEstagioProbatorio(filtro))
		);
	}
	
	@Override
	public boolean superiorImediatoPossuiAvaliacaoParaAceitar(RhFuncionarioEntity funcionario) {
		// This needs both the model parameter equal to "1" and the menu parameter enabled. It then
		// checks for SUPERIOR_IMEDIATO evaluations in RE.
		if (funcionario != null && modeloAvaliacaoCuritiba(funcionario.getEntidade())) {
			
			if(!isParametroMostrarMenuAvaliacaoAtivo(funcionario)) {
				return false;
			}
			
			FiltroAvaliacaoDesempenho filtro = new FiltroAvaliacaoDesempenho();
			filtro.setTipoConsultaAvaliacaoDesempenho(TipoConsultaAvaliacaoDesempenho.SUPERIOR_IMEDIATO);
			filtro.setFuncionarioLogado(funcionario);
			filtro.setSituacoes(new ArrayList<String>());
			filtro.getSituacoes().add(RE.name());

			return hasAvaliacaoDesempenho(filtro);
		}
		return false;
	}
	
	@Override
	public boolean superiorPossuiAvaliacaoParaResponder(RhFuncionarioEntity funcionario) {
		
		// It looks for SUPERIOR evaluations in PR, SA or RE. Unlike the superior imediato check,
		// it does not depend on the model parameter.
		if(nonNull(funcionario) && isParametroMostrarMenuAvaliacaoAtivo(funcionario)) {

			FiltroAvaliacaoDesempenho filtro = new FiltroAvaliacaoDesempenho();

			filtro.setTipoConsultaAvaliacaoDesempenho(TipoConsultaAvaliacaoDesempenho.SUPERIOR);
			filtro.setFuncionarioLogado(funcionario);
			filtro.setSituacoes(new ArrayList<>());
			filtro.getSituacoes().add(PR.name());
			filtro.getSituacoes().add(SA.name());
			filtro.getSituacoes().add(RE.name());
			
			// The filter goes into the faces session under this key before the query runs, so it
			// is stored even when no evaluation is found.
			FacesUtil.putSession("filtroConsultaAvaliacaoDesempenho", filtro);

			return hasAvaliacaoDesempenho(filtro);
		}

		return false;
	}
	
	@Override
	public boolean comissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada(RhFuncionarioEntity funcionario) {
		// Only members of the commission currently set for the entidade pass. The query then keeps
		// only overdue evaluations in any of the seven listed situations.
		if (funcionario != null 
				&& isParametroMostrarMenuAvaliacaoAtivo(funcionario)
				&& isMembroComissaoAvaliacaoVigente(funcionario)) {
			FiltroAvaliacaoDesempenho filtro = new FiltroAvaliacaoDesempenho();
			filtro.setTipoConsultaAvaliacaoDesempenho(TipoConsultaAvaliacaoDesempenho.COMISSAO_AVALIACAO);
			filtro.setFuncionarioLogado(funcionario);
			filtro.setSomenteVencidas(true);
			filtro.setSituacoes(new ArrayList<String>());
			filtro.getSituacoes().add(PR.name());
			filtro.getSituacoes().add(SA.name());
			filtro.getSituacoes().add(RE.name());
			filtro.getSituacoes().add(AF.name());
			filtro.getSituacoes().add(RF.name());
			filtro.getSituacoes().add(AC.name());
			filtro.getSituacoes().add(ES.name());
			return hasAvaliacaoDesempenho(filtro);
		}
		return false;
	}
	
	@Override
	public boolean comissaoAvaliacaoPossuiAvaliacaoNaoAceita(RhFuncionarioEntity funcionario) {
		// This uses the same commission gate, then searches for evaluations in RF.
		if (funcionario != null 
				&& isParametroMostrarMenuAvaliacaoAtivo(funcionario)
				&& isMembroComissaoAvaliacaoVigente(funcionario)) {
			FiltroAvaliacaoDesempenho filtro = new FiltroAvaliacaoDesempenho();
			filtro.setTipoConsultaAvaliacaoDesempenho(TipoConsultaAvaliacaoDesempenho.COMISSAO_AVALIACAO);
			filtro.setFuncionarioLogado(funcionario);
			
			filtro.setSituacoes(new ArrayList<String>());
			filtro.getSituacoes().add(RF.name());
			
			return hasAvaliacaoDesempenho(filtro);
		}
		return false;
	}
	
	@Override
	public boolean servidorPossuiAvaliacaoAguardandoAceitacao(RhFuncionarioEntity funcionario) {
		// Gated like superiorImediatoPossuiAvaliacaoParaAceitar, then searches SERVIDOR
		// evaluations in AS, RS, RC or RL.
		if (funcionario != null && modeloAvaliacaoCuritiba(funcionario.getEntidade())) {
			
			if(!isParametroMostrarMenuAvaliacaoAtivo(funcionario)) {
				return false;
			}
			
			FiltroAvaliacaoDesempenho filtro = new FiltroAvaliacaoDesempenho();

			filtro.setTipoConsultaAvaliacaoDesempenho(TipoConsultaAvaliacaoDesempenho.SERVIDOR);
			filtro.setFuncionarioLogado(funcionario);

			filtro.setSituacoes(new ArrayList<String>());
			filtro.getSituacoes().add(AS.name());
			filtro.getSituacoes().add(RS.name());
			filtro.getSituacoes().add(RC.name());
			filtro.getSituacoes().add(RL.name());

			return hasAvaliacaoDesempenho(filtro);
		}
		return false;
	}
	
	@Override
	public boolean servidorPossuiAvaliacaoAguardandoAssinatura(RhFuncionarioEntity funcionario) {
		// This has no model-parameter gate. It looks only for SERVIDOR evaluations in CF.
		if (funcionario == null) return false;
		
		if(!isParametroMostrarMenuAvaliacaoAtivo(funcionario)) {
			return false;
		}
		
		FiltroAvaliacaoDesempenho filtro = new FiltroAvaliacaoDesempenho();

		filtro.setTipoConsultaAvaliacaoDesempenho(TipoConsultaAvaliacaoDesempenho.SERVIDOR);
		filtro.setFuncionarioLogado(funcionario);

		filtro.setSituacoes(new ArrayList<String>());
		filtro.getSituacoes().add(CF.name());

		return hasAvaliacaoDesempenho(filtro);
	}
	
	private boolean isParametroMostrarMenuAvaliacaoAtivo(RhFuncionarioEntity funcionario) {

		// The HABILITAR_NOVA_ROTINA_AVALIACAO portal parameter of the funcionario's entidade gates
		// every menu query. If the parameter is absent, the result is false.
		RhParametroPortalRhEntity parametro = repositoryRhParametroPortalRh.carregarParametroPortalRh(
				funcionario.getId().getEntidade(), ParametroPortalRHEnum.HABILITAR_NOVA_ROTINA_AVALIACAO);
				
		if(Objects.nonNull(parametro) && SimNaoEnum.equalSim(parametro.getValor())) {
			return true;
		}

		return false;
	}
	
	@Override
	public boolean isMembroComissaoAvaliacaoVigente(RhFuncionarioEntity funcionario) {
		if (funcionario == null) {
			return false;
		}
		
		if(!isParametroMostrarMenuAvaliacaoAtivo(funcionario)) {
			return false;
		}
		
		// The COMISSAOAVALIACAO entity parameter holds the commission id as text and is parsed as
		// a Long.
		ParametroEntidadeEntity parametroEntidade = repositoryParametroEntidade.carregarParametroPorNome(
				funcionario.getId().getEntidade().getId(), ParametroEntidadeEnum.COMISSAOAVALIACAO.name());
		if (parametroEntidade != null && !EloStringUtils.isEmpty(parametroEntidade.getValor())) {
			RhComissaoEntity rhComissao = buscarComissaoPorId(funcionario.getId().getEntidade(),
					new Long(parametroEntidade.getValor()));
			// The commission must exist, have an open vigência and satisfy isTipoA before
			// membership is checked.
			if (rhComissao != null && !rhComissao.isVigenciaEncerrada() && rhComissao.isTipoA()) {
				return repositoryRhComissao.isMembroComissao(rhComissao, funcionario);
			}
		}
		return false;
	}
	
	private RhComissaoEntity buscarComissaoPorId(EntidadeAiseEntity entidadeAise, Long idComissao) {
		// A commission's key is entidade plus commission number, so both are needed to load it.
		RhComissaoPK comissaoPK = new RhComissaoPK();
		comissaoPK.setEntidade(entidadeAise);
		comissaoPK.setComissao(idComissao);
		return repositoryRhComissao.load(comissaoPK);
	}

	@Override
	public RhAvaliacaoDesempenhoMovimentacaoEntity saveOrUpdate(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
		// A file whose id is not above zero gets the next sequence id, and its content gets the
		// same id, so the two rows share one key.
		if(!Objects.isNull(avaliacao.getEloArquivo()) && !EloNumberUtils.isBiggerThanZero(avaliacao.getEloArquivo().getId())) {
			avaliacao.getEloArquivo().setId(repositoryRhAvaliacaoDesempenhoMovimento.getSequenceEloArquivo());
			avaliacao.getEloArquivo().getContent().setId(avaliacao.getEloArquivo().getId());
		}
		return repositoryRhAvaliacaoDesempenhoMovimento.saveOrUpdate(avaliacao);
	}
	
	@Override
	public boolean chefiaLinhaHierarquicaPodeAvaliar(RhFuncionarioEntity funcionario) {
		return repositoryRhAvaliacaoDesempenhoMovimento.chefiaHierarquicaPodeAvaliar(funcionario);
	}
	
	@Override
	public void chefiaHierarquicaFinalizarAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao,
			List<RhObservacaoResposta> observacaoRespostas, TramiteAvaliacaoVO tramiteVO) throws ValidacaoException {
		// The refusal must exist first. The responder is the chefiaSuperior set by
		// gravarChefiaSuperior, and tramiteVO must not be null, because its situation is the one
		// recorded.
		validarChefiaHierarquicaFinalizarAvaliacao(avaliacao);
		validarHouveReuniaoObservacaoGeral(avaliacao, tramiteVO);
		salvarRespostasQuestionario(avaliacao);
		RhAvaliacaoDesempenhoTramiteEntity tramite = adicionarTramite(avaliacao, tramiteVO.getSituacaoAvaliacao(), avaliacao.getChefiaSuperior(), tramiteVO);
		// Observations are linked only when some were given and a tramite came back.
		if (!EloListUtils.safeIsEmpty(observacaoRespostas) && !Objects.isNull(tramite)) {
			salvarObservacaoResposta(tramite, observacaoRespostas);
		}
	}
	
	@Override
	public List<AvaliacaoPeriodicaVO> carregarAvaliacoesDesempenhoAvaliacaoPeriodicaChefiaHierarquica(FiltroAvaliacaoDesempenho filtro) {
		return repositoryRhAvaliacaoDesempenhoMovimento.carregarAvaliacoesDesempenhoPorAvaliacaoPeriodicaChefiaHierarquica(filtro);
	}

	@Override
	public List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesEstagioRealizadas(
			RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
		return repositoryRhAvaliacaoDesempenhoMovimento.carregarAvaliacoesEstagioRealizadas(avaliacao);
	}
	
	private boolean isParametroValidacaoRH(RhFuncionarioEntity funcionario) {
		
		// Any non-empty value counts as configured. The value is not trimmed, so a blank of spaces
		// also counts.
		RhParametroPortalRhEntity parametro = repositoryRhParametroPortalRh.carregarParametroPortalRh(funcionario.getId().getEntidade(), ParametroPortalRHEnum.RESPONSAVEIS_GERENCIAMENTO_AVALIACOES);

		return nonNull(parametro) && nonNull(parametro.getValor()) && !parametro.getValor().isEmpty();
	}

	@Override
	public boolean possuiAutoAvaliacao(RhFuncionarioEntity rhFuncionario) {
		// The filter carries only the funcionario and matricula, as built by
		// montarFiltroAvaliacao.
		return !EloListUtils.safeIsEmpty(repositoryRhAvaliacaoDesempenhoMovimento.carregarAutoAvaliacoes(montarFiltroAvaliacao(rhFuncionario))); 
	}

	@Override
	public boolean possuiAvaliacaoEquipePendente(RhFuncionarioEntity rhFuncionario) {
		
		// Team evaluations count as pending only in situation PR or SA, and only when the model
		// parameter is "1". rhFuncionario must not be null.
		if (modeloAvaliacaoCuritiba(rhFuncionario.getEntidade())) {
			List<AvaliacaoPeriodicaVO> listAvaliacoes = Lists.newArrayList();
			
			listAvaliacoes = repositoryRhAvaliacaoDesempenhoMovimento.carregarAvaliacoesEquipe(montarFiltroAvaliacao(rhFuncionario)); 
			
			return !EloListUtils.safeIsEmpty(
					listAvaliacoes.stream().filter(
							va -> va.getSituacao().equals(PR.name()) 
							|| va.getSituacao().equals(SA.name())).collect(Collectors.toList()));
		}

		return false;
	}

	private FiltroAvaliacaoDesempenho montarFiltroAvaliacao(RhFuncionarioEntity rhFuncionario) {
		// No query type or situations are set; the repository methods that take this filter decide
		// by funcionario and matricula.
		FiltroAvaliacaoDesempenho filtro = new FiltroAvaliacaoDesempenho();
		filtro.setFuncionarioLogado(rhFuncionario);
		filtro.setMatricula(rhFuncionario.getId().getMatricula());
		return filtro;
		
	}

	private void atribuirId(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
		
		// Each attachment whose EloArquivo has a null id gets a sequence id, and its content gets
		// the same id. Attachments without a file, or with an id, are left as they are.
		if (!EloListUtils.safeIsEmpty(avaliacao.getAnexos())) {
			avaliacao.getAnexos().stream().forEach(arquivo -> {
				if (arquivo.getEloArquivo() != null && arquivo.getEloArquivo().getId() == null) {
					arquivo.getEloArquivo().setId(repositoryRhAvaliacaoDesempenhoMovimento.getSequenceEloArquivo());
					arquivo.getEloArquivo().getContent().setId(arquivo.getEloArquivo().getId());
				}
			});
		}
	}
	
	@Override
	public void salvarObservacoesRespostas(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao,
			RhFuncionarioEntity funcionario, TramiteAvaliacaoVO tramiteVO, List<RhObservacaoResposta> observacaoRespostas) throws ValidacaoException {
		// The servidor's justifications are validated like the superior's answers. Then RS is
		// recorded by the given funcionario, and the observations are linked to that tramite.
		this.validarRespostasFuncionario(avaliacao, tramiteVO);
		this.validarHouveReuniaoObservacaoGeral(avaliacao, tramiteVO);
		RhAvaliacaoDesempenhoTramiteEntity tramite = this.adicionarTramite(avaliacao, RS, funcionario, tramiteVO);
		this.salvarObservacaoResposta(tramite, observacaoRespostas);
	}

	
	private void validarHouveReuniaoObservacaoGeral(final RhAvaliacaoDesempenhoMovimentacaoEntity avaliacaoDesempenhoMovimentacao, final TramiteAvaliacaoVO tramiteVO) throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		
		// With no VO, every check is skipped and the call never throws for these reasons.
		if (Objects.nonNull(tramiteVO)) {
			if(avaliacaoDesempenhoMovimentacao.isInformarReuniao() && EloStringUtils.isEmpty(tramiteVO.getHouveReuniao())) {
				ve.adicionarMensagem("Informar se houve reunião prévia para realização da avaliação em conjunto com servidor!");
			}
			
			if(avaliacaoDesempenhoMovimentacao.isObrigatorioObservacaoGeral() && EloStringUtils.isEmpty(tramiteVO.getObservacaoGeral())) {
				ve.adicionarMensagem("Preencher a observação geral!");
			}
			
			// This counts characters after trimming. For example, a 150-character observation on
			// an evaluation that requires one fails here even though it passed the emptiness check
			// above.
			if(avaliacaoDesempenhoMovimentacao.isObrigatorioObservacaoGeral() && EloStringUtils.safeTrim(tramiteVO.getObservacaoGeral()).length() < 200) {
				ve.adicionarMensagem("Observação geral com menos de 200 caracteres. Favor fundamentar a sua observação.");
			}
		}
		
		ve.lancarException();
	}
	
	public void salvarObservacaoResposta(RhAvaliacaoDesempenhoTramiteEntity tramite, List<RhObservacaoResposta> observacaoRespostas) throws ValidacaoException {
		// The tramite must already be saved, since its id is copied onto each observation before
		// it is saved. A null or empty list saves nothing.
		if(!EloListUtils.safeIsEmpty(observacaoRespostas)) {
			observacaoRespostas.forEach(observacaoResposta -> {
				observacaoResposta.setTramite(tramite.getId());
				repositoryRhObservacoesReposta.saveOrUpdate(observacaoResposta);
			});
		}
	}

	@Override
	public List<AvaliacaoObservacaoVO> listarRespostasObservacoes(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
		
		List<RhAvaliacaoDesempenhoTramiteEntity> tramites = Lists.newArrayList();
		
		List<AvaliacaoObservacaoVO> avaliacaoObservacoes = Lists.newArrayList();
		
		tramites = repositoryAvaliacaoDesempenhoTramite.carregarTramitesAvaliacao(avaliacao.getId());
		
		// One VO is built per tramite. The matricula is taken from the first of avaliado,
		// superior, superiorImediato and chefiaSuperior whose person equals the tramite's person,
		// and it stays null if none match.
		tramites.forEach(tramite -> {
			AvaliacaoObservacaoVO avaliacaoObs = new AvaliacaoObservacaoVO();
			avaliacaoObs.setIdAvaliacao(tramite.getAvaliacao().getId());
			avaliacaoObs.setQuestionario(tramite.getAvaliacao().getQuestionario().getQuestionario());
			avaliacaoObs.setNome(tramite.getPessoa().getNome());
			// The matrícula of the evaluation's participant whose person made the tramite.
			avaliacaoObs.setMatricula(Stream.of(tramite.getAvaliacao().getAvaliado(), tramite.getAvaliacao().getSuperior(),
					tramite.getAvaliacao().getSuperiorImediato(), tramite.getAvaliacao().getChefiaSuperior())
					.filter(funcionario -> nonNull(funcionario) && tramite.getPessoa().equals(funcionario.getRhPessoa().getId().getPessoa()))
					.map(funcionario -> funcionario.getId().getMatricula()).findFirst().orElse(null));
			avaliacaoObs.setObservacaoGeral(tramite.getObservacaoGeral());
			// The observations are loaded per tramite id, which is how salvarObservacaoResposta
			// stored them.
			avaliacaoObs.setObservacaoResposta(repositoryRhObservacoesReposta.listarObservacoesRespostas(tramite.getId()));
			
			avaliacaoObservacoes.add(avaliacaoObs);
		});
		
		return avaliacaoObservacoes;
	}
	
	@Override
	public void alterarDataFinal(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao, Date novaData) {
		// The evaluation is reloaded by id like in reabrirAvaliacao, so only the new date is saved
		// and the caller's instance is left unchanged.
		avaliacao = carregar(avaliacao.getId());
		avaliacao.setDataEncerramento(novaData);
		repositoryRhAvaliacaoDesempenhoMovimento.saveOrUpdate(avaliacao);		
	}

	private boolean modeloAvaliacaoCuritiba(EntidadeEntity entidade) {
		// True only when the MODELO_AVALIACAO_DESEMPENHO parameter exists for the entidade and its
		// value is exactly "1". The parameter is loaded twice, once for the null test and once for
		// the value.
		return Objects.nonNull(repositoryRhParametroPortalRh.carregarParametroPortalRh(
				entidade,
				ParametroPortalRHEnum.MODELO_AVALIACAO_DESEMPENHO))
		&& repositoryRhParametroPortalRh.carregarParametroPortalRh(
				entidade,
				ParametroPortalRHEnum.MODELO_AVALIACAO_DESEMPENHO).getValor()
				.equals("1");
	}
	

}
