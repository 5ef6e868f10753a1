/*
 * Takes a primitive long codigoEsocial, so the input can never be null, and exposes one
 * PaisEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.PaisEntity;

public interface CommandCarregarPaisPorCodigoEsocial extends Command {
	
	public void setCodigoEsocial(long codigoEsocial);
	public PaisEntity getPais();
	
}
