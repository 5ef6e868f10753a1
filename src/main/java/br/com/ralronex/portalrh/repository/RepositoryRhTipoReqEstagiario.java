/*
 * Declares one no-argument query that returns a List of RhTipoReqEstagiarioEntity, with nothing
 * for writing.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhTipoReqEstagiarioEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhTipoReqEstagiario extends RepositoryDef {

    List<RhTipoReqEstagiarioEntity> findAll();

}
