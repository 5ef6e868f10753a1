/*
 * Command contract: setEntidade takes the entity id as a primitive long, and the result is a list
 * of funcionario entities.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

import java.util.List;

public interface CommandCarregarFuncionariosAvaliacao extends Command {

	void setEntidade(long entidade);

	List<RhFuncionarioEntity> getFuncionariosAvaliacao();
}
