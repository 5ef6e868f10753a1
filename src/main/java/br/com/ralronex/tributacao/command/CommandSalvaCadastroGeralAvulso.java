package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;

/**
 * Grava um cadastro geral avulso de uma pessoa.
 */
public interface CommandSalvaCadastroGeralAvulso extends Command {

	void setCadastroGeral(CadastroGeralAiseEntity cadastroGeral);

	CadastroGeralAiseEntity getCadastroGeral();
}
