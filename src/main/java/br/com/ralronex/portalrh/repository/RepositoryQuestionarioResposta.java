/*
 * Declares only the save of QuestionarioRespostaEntity, the same operation RepositoryQuestionario
 * also declares for this type.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.questionario.QuestionarioRespostaEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryQuestionarioResposta extends RepositoryDef {

	QuestionarioRespostaEntity saveOrUpdate(QuestionarioRespostaEntity questionarioResposta);

}
