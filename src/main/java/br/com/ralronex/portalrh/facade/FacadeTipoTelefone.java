/*
 * Fetches a phone type by id. It uses a subclass-supplied command run by the inherited container
 * and returns the entity the command holds afterwards.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.tributacao.command.CommandCarregaTipoTelefonePorId;
import br.com.ralronex.tributacao.domain.TipoTelefoneEntity;

/**
 * Tipos de telefone, para o conversor dos campos de tipo de telefone.
 */
public abstract class FacadeTipoTelefone extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandCarregaTipoTelefonePorId getCommandCarregaTipoTelefonePorId();

	/**
	 * The id is passed through without checks, null included.
	 */
	public TipoTelefoneEntity carregaTipoTelefonePorId(Long id) throws BaseException {
		CommandCarregaTipoTelefonePorId command = getCommandCarregaTipoTelefonePorId();
		command.setId(id);
		getCommandContainer().executeCommand(command);
		return command.getTipoTelefone();
	}
}
