/*
 * Command contract that takes a Long id and exposes one QuestionarioEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;

public interface CommandCarregarQuestionarioPorId extends Command {
	
	public void setId(Long id);
	public QuestionarioEntity getQuestionario();
	
}
