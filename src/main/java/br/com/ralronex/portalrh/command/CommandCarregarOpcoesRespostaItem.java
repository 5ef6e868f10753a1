/*
 * Command contract with no input setter; its result is a list of
 * QuestionarioOpcaoRespostaItemEntity read through getOpcoesResposta.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaItemEntity;

import java.util.List;

public interface CommandCarregarOpcoesRespostaItem extends Command {
	
	public List<QuestionarioOpcaoRespostaItemEntity> getOpcoesResposta();
	
}
