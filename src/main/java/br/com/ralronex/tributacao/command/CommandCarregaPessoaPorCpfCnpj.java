/*
 * Command contract: set a CPF/CNPJ, run execute, then read the single person found from getPessoa.
 */
package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

public interface CommandCarregaPessoaPorCpfCnpj extends Command {

	PessoaEntity getPessoa();

	void setCpfCnpj(String cpfCnpj);
}
