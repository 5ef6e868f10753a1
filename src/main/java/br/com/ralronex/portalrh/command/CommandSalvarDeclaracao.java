/*
 * Takes one RhEnvioDeclaracaoBensEntity input, declares no result accessor, and extends plain
 * Command.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhEnvioDeclaracaoBensEntity;

public interface CommandSalvarDeclaracao extends Command {
    void setDeclaracao(RhEnvioDeclaracaoBensEntity declaracao);
}
