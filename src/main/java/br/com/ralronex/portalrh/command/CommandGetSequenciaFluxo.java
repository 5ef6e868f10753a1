/*
 * Command contract that takes an RhAvaliacaoDesempenhoFluxoEntity and exposes one
 * AfFluxoAvaliacaoSequenciaEntity through getFluxoSequencia.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.AfFluxoAvaliacaoSequenciaEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;

public interface CommandGetSequenciaFluxo extends Command {
    void setFluxoAvaliacao(RhAvaliacaoDesempenhoFluxoEntity fluxoAvaliacao);

    AfFluxoAvaliacaoSequenciaEntity getFluxoSequencia();
}
