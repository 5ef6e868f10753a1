/*
 * Takes one RhFichaInscricaoMembroEntity input and declares no result accessor.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFichaInscricaoMembroEntity;

public interface CommandSalvarFicha extends Command {
    void setFicha(RhFichaInscricaoMembroEntity ficha);
}
