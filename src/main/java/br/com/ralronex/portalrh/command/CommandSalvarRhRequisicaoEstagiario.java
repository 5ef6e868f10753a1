/*
 * Transactional command contract for an intern request entity, which is supplied through
 * setRhRequisicao and read through getRequisicaoEstagiario.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.folha.domain.RhRequisicaoEstagiarioEntity;

public interface CommandSalvarRhRequisicaoEstagiario extends CommandTransactional {

    void setRhRequisicao(RhRequisicaoEstagiarioEntity rhRequisicao);

    RhRequisicaoEstagiarioEntity getRequisicaoEstagiario();
}
