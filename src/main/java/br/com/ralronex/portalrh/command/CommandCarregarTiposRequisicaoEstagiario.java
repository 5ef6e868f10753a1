/*
 * Command contract with no inputs; its only member returns a list of RhTipoReqEstagiarioEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhTipoReqEstagiarioEntity;

import java.util.List;

public interface CommandCarregarTiposRequisicaoEstagiario extends Command {

    public List<RhTipoReqEstagiarioEntity> getTiposRequisicaoEstagiario();
    
}
