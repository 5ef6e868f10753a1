/*
 * Command contract: set the user to insert, run execute, then read the user back from getUsuario.
 */
package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;

public interface CommandIncluiUsuario extends Command {

	public void setUsuario(UsuarioEntity usuario);

	public UsuarioEntity getUsuario();
}
