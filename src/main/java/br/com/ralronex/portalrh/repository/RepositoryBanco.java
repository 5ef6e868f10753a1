/*
 * Declares only lookups for BancoEntity: one by Long bank number, one filtered by description
 * text, and one unfiltered listing.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.BancoEntity;

import java.util.List;

public interface RepositoryBanco extends RepositoryDef {
	public BancoEntity load(Long numBanco);
	public List<BancoEntity> carregarBancos(String descricao);
	public List<BancoEntity> findAll();
}
