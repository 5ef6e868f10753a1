/*
 * Declares an unfiltered listing of RhAgenciaEmpregoEntity and a save-or-update that returns an
 * entity of that type.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhAgenciaEmpregoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhAgenciaEmprego extends RepositoryDef {
	public List<RhAgenciaEmpregoEntity> findAll();
	public RhAgenciaEmpregoEntity saveOrUpdate(RhAgenciaEmpregoEntity agencia);
}
