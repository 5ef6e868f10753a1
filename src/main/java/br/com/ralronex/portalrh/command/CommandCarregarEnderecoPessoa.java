/*
 * Command interface that takes a PessoaEntity and returns a single EnderecoPessoaEntity rather
 * than a list.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

public interface CommandCarregarEnderecoPessoa extends Command {

	void setPessoa(PessoaEntity pessoa);
	
	EnderecoPessoaEntity getEnderecoPessoa();

}
