/*
 * Command contract with no input setter; its result is a list of RhPostoTrabalhoEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhPostoTrabalhoEntity;

import java.util.List;

public interface CommandCarregarPostoTrabalho extends Command {
	
	public List<RhPostoTrabalhoEntity> getPostosTrabalho();
	
}
