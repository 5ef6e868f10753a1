/*
 * Declares only a save-or-update for RhAgenciaEmpregoVagaEntity; RepositoryBuscaVagas declares the
 * listing of this type.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhAgenciaEmpregoVagaEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRhAgenciaEmpregoVaga extends RepositoryDef {
	public RhAgenciaEmpregoVagaEntity saveOrUpdate(RhAgenciaEmpregoVagaEntity vaga);
}
