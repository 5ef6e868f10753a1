/*
 * Extends CommandTransactional rather than plain Command; takes a sigla string and exposes one
 * PaisEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.tributacao.domain.PaisEntity;

public interface CommandCarregarPaisPorSigla extends CommandTransactional {
	
	public void setSigla(String sigla);
	public PaisEntity getPais();
	
}
