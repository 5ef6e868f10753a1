/*
 * Registers the Spring repository bean repositoryQuestionarioResposta for
 * QuestionarioRespostaEntity records keyed by QuestionarioRespostaPK. It declares no members of
 * its own, so all of its behaviour comes from DaoSequenciaHibernate.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.questionario.QuestionarioRespostaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioRespostaPK;
import br.com.ralronex.portalrh.repository.RepositoryQuestionarioResposta;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import org.springframework.stereotype.Repository;

@Repository("repositoryQuestionarioResposta")
public class DaoQuestionarioRespostaHibernate extends DaoSequenciaHibernate<QuestionarioRespostaEntity, QuestionarioRespostaPK> implements
        RepositoryQuestionarioResposta {

}
