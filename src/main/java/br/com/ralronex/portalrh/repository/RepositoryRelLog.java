/*
 * Declares one lookup of RelLogEntity keyed by a hash string rather than a numeric id.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RelLogEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRelLog extends RepositoryDef {

	RelLogEntity getRelatorioByHash(String hash);

}
