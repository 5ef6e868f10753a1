/*
 * Command contract that takes an RhEstagiarioEntity and exposes a list of
 * RhEstagiarioRecessoEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.folha.domain.RhEstagiarioRecessoEntity;

import java.util.List;

public interface CommandCarregarRecessoEstagiario extends Command {
	
	public void setEstagiario(RhEstagiarioEntity estagiario);
	public List<RhEstagiarioRecessoEntity> getRecessos();
	
}
