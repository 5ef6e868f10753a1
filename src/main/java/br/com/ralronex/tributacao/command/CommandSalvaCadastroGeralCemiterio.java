package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;

/**
 * Grava um cadastro geral de cemitério de uma pessoa.
 */
public interface CommandSalvaCadastroGeralCemiterio extends Command {

	void setCadastroGeral(CadastroGeralAiseEntity cadastroGeral);

	CadastroGeralAiseEntity getCadastroGeral();
}
