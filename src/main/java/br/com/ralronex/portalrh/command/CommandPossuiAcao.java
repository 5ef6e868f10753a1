/*
 * Takes a RhAvaliacaoInformacoesEntity and an action String, and reports through a primitive
 * boolean whether that action was carried out.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;

public interface CommandPossuiAcao extends Command {
    void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao);

    void setAcao(String acao);

    boolean possuiAcaoRealizada();
}
