/*
 * Declares no methods of its own; every operation it offers is inherited from RepositoryDef.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryBancoPessoa extends RepositoryDef {
}
