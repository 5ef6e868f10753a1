/*
 * Command contract that takes a String hash and exposes one RelLogEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RelLogEntity;

public interface CommandGetRelatorioByHash extends Command {
    void setHash(String hash);

    RelLogEntity getRelatorio();
}
