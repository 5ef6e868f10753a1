/*
 * Declares a repository contract, extending RepositoryDef, with one no-argument query that returns
 * a List of RhPostoTrabalhoEntity.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhPostoTrabalhoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhPostoTrabalho extends RepositoryDef {

    List<RhPostoTrabalhoEntity> findAll();
}
