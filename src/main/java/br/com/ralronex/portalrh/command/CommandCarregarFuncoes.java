/*
 * Declares a command that takes one RhFuncionarioEntity as input and exposes its result as a list
 * of RhFuncaoEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncaoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

import java.util.List;

public interface CommandCarregarFuncoes extends Command {

	public void setFuncionario(RhFuncionarioEntity funcionario);

	public List<RhFuncaoEntity> getFuncoes();
}
