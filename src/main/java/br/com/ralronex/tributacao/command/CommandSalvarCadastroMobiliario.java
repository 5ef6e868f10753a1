/*
 * Command contract: set the cadastro mobiliário to save, run execute, then read the saved entity
 * back from getCadastroMobiliario.
 */
package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.CadastroMobiliarioEntity;

/**
 * Grava um cadastro mobiliário.
 */
public interface CommandSalvarCadastroMobiliario extends Command {

	void setCadastroMobiliario(CadastroMobiliarioEntity cadastroMobiliario);

	CadastroMobiliarioEntity getCadastroMobiliario();
}
