/*
 * Declares data access for questionnaires: loading one by id, finding questionnaire types and
 * vigente questionnaires, fetching questions and answer options, and reading and saving answers.
 * Answers are read per employee and question through carregarResposta, in bulk through
 * carregarRespostas with a QuestionarioRespostaFiltro, and written through saveOrUpdate.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaPerguntaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaItemEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioRespostaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioTipoQuestionarioEntity;
import br.com.ralronex.portalrh.filter.QuestionarioRespostaFiltro;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryQuestionario extends RepositoryDef {
	
	QuestionarioEntity load(Long id);

	List<QuestionarioTipoQuestionarioEntity> carregarTiposQuestionario(Long idTipoQuestionario);

	/**
	 * Receives Long ids, not QuestionarioTipoQuestionarioEntity objects, so ids from
	 * carregarTiposQuestionario results would have to be extracted first.
	 */
	List<QuestionarioEntity> carregarQuestionarioVigente(List<Long> tiposLiberadosParaFuncionario);

	/**
	 * Takes no argument, so unlike carregarQuestionarioVigente it is not narrowed by type ids from
	 * the caller.
	 */
	List<QuestionarioEntity> carregarQuestionariosAvaliacaoDesempenho();

	/**
	 * RepositoryQuestionarioResposta declares the same save for QuestionarioRespostaEntity.
	 */
	QuestionarioRespostaEntity saveOrUpdate(QuestionarioRespostaEntity resposta);

	/**
	 * Takes no parameter, so unlike RepositoryOpcaoRespostaItem.loadByOpcaoResposta it is not
	 * scoped to one option.
	 */
	List<QuestionarioOpcaoRespostaItemEntity> carregarOpcoesResposta();

	/**
	 * Accepts several questionnaires at once.
	 */
	List<QuestionarioGrupoPerguntaPerguntaEntity> carregarPerguntasPorQuestionario(List<QuestionarioEntity> questionarios);

	/**
	 * Returns a single entity rather than a list for an employee and question link.
	 */
	QuestionarioRespostaEntity carregarResposta(RhFuncionarioEntity funcionario,
			QuestionarioGrupoPerguntaPerguntaEntity questionarioPergunta);

	/**
	 * Overload adds the evaluating employee and an evaluation id; the two-argument form has
	 * neither.
	 */
	QuestionarioRespostaEntity carregarResposta(RhFuncionarioEntity funcionario, RhFuncionarioEntity avaliador,
			QuestionarioGrupoPerguntaPerguntaEntity questionarioPergunta, Long idAvaliacao);

	List<QuestionarioRespostaEntity> carregarRespostas(QuestionarioRespostaFiltro filtro);

	/**
	 * Answers with a boolean for callers that need no entity from carregarQuestionarioVigente.
	 */
	boolean existeQuestionarioVigente();
}
