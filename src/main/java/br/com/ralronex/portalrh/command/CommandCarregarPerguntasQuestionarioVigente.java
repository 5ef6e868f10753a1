/*
 * Takes a list of QuestionarioEntity rather than a single one, and exposes a list of
 * QuestionarioGrupoPerguntaPerguntaEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaPerguntaEntity;

import java.util.List;

public interface CommandCarregarPerguntasQuestionarioVigente extends Command {
	
	public List<QuestionarioGrupoPerguntaPerguntaEntity> getPerguntas();
	/**
	 * The parameter type matches what getQuestionarios returns in
	 * CommandCarregarQuestionarioVigente, so that result can be passed straight in.
	 */
	public void setQuestionarioVigente(List<QuestionarioEntity> questionarioVigente);
	
}
