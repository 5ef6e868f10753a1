/*
 * Extends CommandTransactional; its one input, named questionario in the singular, is a List of
 * QuestionarioEntity, and it returns nothing.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;

import java.util.List;

public interface CommandSalvarQuestionarioResposta extends CommandTransactional {
    void setQuestionario(List<QuestionarioEntity> questionario);
}
