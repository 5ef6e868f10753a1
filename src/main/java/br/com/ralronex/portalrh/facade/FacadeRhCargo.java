/*
 * Loads the positions of an entity, optionally narrowed by a description. It sets both values on a
 * subclass-supplied command and runs it through the inherited container.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhCargoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarCargos;

import java.util.List;

/**
 * Cargos da entidade (RhCargoEntity), filtrados pela descrição quando informada.
 */
public abstract class FacadeRhCargo extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandCarregarCargos getCommandCarregarCargos();

	/**
	 * Both arguments are passed through as given, null included. The list is whatever the command
	 * exposes after it runs.
	 */
	public List<RhCargoEntity> carregarCargos(Long entidade, String descricaoCargo) throws BaseException {
		CommandCarregarCargos command = getCommandCarregarCargos();
		command.setEntidade(entidade);
		command.setDescricaoCargo(descricaoCargo);
		getCommandContainer().executeCommand(command);
		return command.getCargos();
	}
}
