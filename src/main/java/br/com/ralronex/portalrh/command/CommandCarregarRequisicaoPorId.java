/*
 * Keyed by an RhRequisicaoPK object rather than a scalar id, and exposes one RhRequisicaoEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoPK;

public interface CommandCarregarRequisicaoPorId extends Command {
	
	public void setId(RhRequisicaoPK id);
	public RhRequisicaoEntity getRequisicao();
	
}
