/*
 * Command contract: set the person id, run execute, then read the loaded person from getPessoa.
 */
package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

/**
 * Recupera uma pessoa pelo id.
 */
public interface CommandRecuperarPessoaPorId extends Command {

	void setId(Long id);

	PessoaEntity getPessoa();
}
