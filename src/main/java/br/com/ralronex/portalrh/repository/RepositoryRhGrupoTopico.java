/*
 * Declares save, unlimited listing and removal of RhGrupoTopicoEntity, without extending
 * RepositoryDef.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhGrupoTopicoEntity;

import java.util.List;

public interface RepositoryRhGrupoTopico {

	RhGrupoTopicoEntity save(RhGrupoTopicoEntity rhGrupoTopicoEntity);

	List<RhGrupoTopicoEntity> findAllUnlimited();

	void remove(RhGrupoTopicoEntity rhGrupoTopicoEntity);
}
