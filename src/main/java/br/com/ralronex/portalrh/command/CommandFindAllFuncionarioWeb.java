/*
 * Command contract with no declared inputs that exposes a list of RhFuncionarioWebEntity through
 * getFuncionarios.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

import java.util.List;

public interface CommandFindAllFuncionarioWeb extends Command {
    List<RhFuncionarioWebEntity> getFuncionarios();
}
