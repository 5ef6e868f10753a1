/*
 * Its signatures are identical to CommandSalvarEloArquivoContent, with a List of
 * RhRequisicaoArquivoEntity in and out, so only the interface type separates the two.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.folha.domain.RhRequisicaoArquivoEntity;

import java.util.List;

public interface CommandSalvarEloArquivos extends CommandTransactional {
    void setArquivos(List<RhRequisicaoArquivoEntity> arquivos);

    List<RhRequisicaoArquivoEntity> getArquivos();
}
