/*
 * Takes a RecadastroFilter and exposes one RecadastroEntity as its result.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RecadastroEntity;
import br.com.ralronex.portalrh.filter.RecadastroFilter;

public interface CommandCarregarRecadastro extends Command {
	
	public void setFiltro(RecadastroFilter filtro);
	public RecadastroEntity getRecadastro();
	
}
