/*
 * Takes a boxed Long entity code and a description string and returns a list of RhCargoEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhCargoEntity;

import java.util.List;

public interface CommandCarregarCargos extends Command{

	public void setEntidade(Long entidade);
	public void setDescricaoCargo(String descricao);
	public List<RhCargoEntity> getCargos();
}
