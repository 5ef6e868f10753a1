/*
 * Command contract that takes a Long idRequisicao and exposes one RhRequisicaoEstagiarioEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhRequisicaoEstagiarioEntity;

public interface CommandCarregarRequisicao extends Command {
	
	public RhRequisicaoEstagiarioEntity getRequisicao();
	public void setIdRequisicao(Long idRequisicao);
	
}
