/*
 * CommandTransactional contract with no input setter; its result is a list of PaisEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.tributacao.domain.PaisEntity;

import java.util.List;

public interface CommandCarregarPaises extends CommandTransactional {
	
	public List<PaisEntity> getPaises();
	
}
