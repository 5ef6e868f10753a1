/*
 * Takes the tiposQuestionario list of Long values and exposes a list of QuestionarioEntity, the
 * input type of CommandCarregarPerguntasQuestionarioVigente.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;

import java.util.List;

public interface CommandCarregarQuestionarioVigente extends Command {
	
	public void setTiposQuestionario(List<Long> tiposQuestionario);
	public List<QuestionarioEntity> getQuestionarios();
	
}
