/*
 * Command interface that takes the entity code as a primitive long, so it cannot be null, and
 * returns a list of RhFuncionarioEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

import java.util.List;

public interface CommandCarregarAvaliadores extends Command {

	public List<RhFuncionarioEntity> getAvaliadores();
	
	public void setEntidade(long entidade);
}
