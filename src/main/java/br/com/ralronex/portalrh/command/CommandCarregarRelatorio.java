/*
 * Takes a RecadastroEnvioEntity and exposes its result as a raw byte array.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RecadastroEnvioEntity;

public interface CommandCarregarRelatorio extends Command {
	
	public void setRecadastro(RecadastroEnvioEntity recadastro);
	public byte[] getArquivo();
	
}
