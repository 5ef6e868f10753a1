/*
 * Extends CommandTransactional; it takes an EloArquivoEntity from the tributacao domain and
 * returns an EloArquivoEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;

public interface CommandSalvarEloArquivo extends CommandTransactional {
    void setEloArquivo(EloArquivoEntity eloArquivo);

    EloArquivoEntity getEloArquivo();
}
