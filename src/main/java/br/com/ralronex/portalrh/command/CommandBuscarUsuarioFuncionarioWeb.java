/*
 * Command contract that takes a RhFuncionarioWebEntity through its setter and returns the linked
 * UsuarioEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;

public interface CommandBuscarUsuarioFuncionarioWeb extends Command {

    void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb);

    UsuarioEntity getUsuario();
}
