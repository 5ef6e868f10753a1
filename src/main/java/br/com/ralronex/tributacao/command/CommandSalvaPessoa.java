/*
 * Command contract: set the person to save, run execute, then read the saved person from
 * getPessoa.
 */
package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

public interface CommandSalvaPessoa extends Command {

	public void setPessoa(PessoaEntity pessoa);

	public PessoaEntity getPessoa();
}
