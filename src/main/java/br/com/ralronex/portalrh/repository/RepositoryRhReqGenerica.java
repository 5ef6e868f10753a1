/*
 * Declares persistence for RhReqPortalRhInfoGenerica: a save-or-update that returns the entity,
 * plus one Long sequence method.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhReqPortalRhInfoGenerica;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRhReqGenerica extends RepositoryDef {

    RhReqPortalRhInfoGenerica saveOrUpdate(RhReqPortalRhInfoGenerica infoGenerica);

    Long getSequence();
}
