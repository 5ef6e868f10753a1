/*
 * Command contract that takes an RhAvaliacaoInformacoesEntity and exposes a list of
 * RhAvaliacaoDesempenhoFluxoEntity through getFluxos.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;

import java.util.List;

public interface CommandGetFluxosAnteriores extends Command {

    void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao);

    List<RhAvaliacaoDesempenhoFluxoEntity> getFluxos();

}
