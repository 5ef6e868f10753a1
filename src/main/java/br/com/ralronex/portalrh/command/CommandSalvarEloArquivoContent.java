/*
 * Extends CommandTransactional; it takes a List of RhRequisicaoArquivoEntity and returns a List of
 * the same element type, with signatures matching CommandSalvarEloArquivos.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.folha.domain.RhRequisicaoArquivoEntity;

import java.util.List;

public interface CommandSalvarEloArquivoContent extends CommandTransactional {
    void setArquivos(List<RhRequisicaoArquivoEntity> arquivos);

    List<RhRequisicaoArquivoEntity> getArquivos();
}
