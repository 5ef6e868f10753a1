/*
 * Declares an unfiltered listing of RhVagaEncaminhamentoEntity records and a save-or-update that
 * hands back an entity of the same type.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhVagaEncaminhamentoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryBuscaEncaminhamentos extends RepositoryDef {
	public List<RhVagaEncaminhamentoEntity> findAll();
	public RhVagaEncaminhamentoEntity saveOrUpdate(RhVagaEncaminhamentoEntity encaminhamento);
}
