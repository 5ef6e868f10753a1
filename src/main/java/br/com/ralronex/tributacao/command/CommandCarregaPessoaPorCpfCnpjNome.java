/*
 * Command contract: set cnpjCpf and nome, run execute, then read the single person found from
 * getPessoa.
 */
package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

public interface CommandCarregaPessoaPorCpfCnpjNome extends Command {

	PessoaEntity getPessoa();

	void setCnpjCpf(String cnpjCpf);

	void setNome(String nome);
}
