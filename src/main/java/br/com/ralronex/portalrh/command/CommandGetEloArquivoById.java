/*
 * Command contract that takes a Long id and exposes one EloArquivoEntity from the aise domain.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;

public interface CommandGetEloArquivoById extends Command {
    void setId(Long id);

    EloArquivoEntity getEloArquivo();
}
