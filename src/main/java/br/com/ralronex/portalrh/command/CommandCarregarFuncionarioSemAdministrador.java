/*
 * Command contract: setEntidade takes a plain Long entity id, and getFuncionarios returns a list
 * of RhFuncionarioWebEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

import java.util.List;

public interface CommandCarregarFuncionarioSemAdministrador extends Command {

	void setEntidade(Long entidade);

	List<RhFuncionarioWebEntity> getFuncionarios();
}
