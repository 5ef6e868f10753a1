/*
 * Command contract that takes a single Long tipoQuestionario and returns a list of
 * QuestionarioTipoQuestionarioEntity rather than a single entity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.questionario.QuestionarioTipoQuestionarioEntity;

import java.util.List;

public interface CommandCarregarTiposQuestionario extends Command {

    public void setTipoQuestionario(Long tipoQuestionario);

    List<QuestionarioTipoQuestionarioEntity> getTiposQuestionario();

}
