/*
 * Takes a QuestionarioRespostaFiltro and exposes its result as a list of
 * QuestionarioRespostaEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.questionario.QuestionarioRespostaEntity;
import br.com.ralronex.portalrh.filter.QuestionarioRespostaFiltro;

import java.util.List;

public interface CommandCarregarQuestionarioResposta extends Command {
	
	public void setFiltro(QuestionarioRespostaFiltro filtro);
	public List<QuestionarioRespostaEntity> getRespostas();
	
}
