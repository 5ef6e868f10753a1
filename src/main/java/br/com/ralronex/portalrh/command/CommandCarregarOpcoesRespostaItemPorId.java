/*
 * Command contract that takes a sigla string through its setter and exposes a single
 * QuestionarioOpcaoRespostaItemEntity as its result.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaItemEntity;

public interface CommandCarregarOpcoesRespostaItemPorId extends Command {
	
	public void setSigla(String sigla);
	public QuestionarioOpcaoRespostaItemEntity getOpcaoRespostaItem();
	
}
