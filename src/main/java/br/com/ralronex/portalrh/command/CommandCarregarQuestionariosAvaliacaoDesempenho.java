/*
 * Command contract with no input setter; its result is a list of QuestionarioEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;

import java.util.List;

public interface CommandCarregarQuestionariosAvaliacaoDesempenho extends Command {
	public List<QuestionarioEntity> getQuestionarios();
}
