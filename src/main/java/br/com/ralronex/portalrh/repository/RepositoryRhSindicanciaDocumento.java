/*
 * Declares persistence for RhSindicanciaDocumentoEntity, with a save-or-update and a query that
 * takes an RhFuncionarioEntity.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhSindicanciaDocumentoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhSindicanciaDocumento extends RepositoryDef {

    List<RhSindicanciaDocumentoEntity> carregarDocumentosPendentesFuncionario(RhFuncionarioEntity funcionario);

    RhSindicanciaDocumentoEntity saveOrUpdate(RhSindicanciaDocumentoEntity entity);

    /**
     * This is the interface's only sequence method, and there is no plain getSequence here.
     */
    Long getSequenceEloArquivo();

}
