/*
 * Declares a single findAll, taking no arguments, that returns RhLocalDeTrabalhoEntity values.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhLocalDeTrabalhoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhLocalTrabalho extends RepositoryDef {
	List<RhLocalDeTrabalhoEntity> findAll();
}
