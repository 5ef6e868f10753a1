/*
 * Declares no methods of its own and only extends RepositoryDef.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRhControleOrcamentario extends RepositoryDef {

}
