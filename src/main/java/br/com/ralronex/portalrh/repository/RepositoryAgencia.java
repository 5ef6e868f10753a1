/*
 * Declares lookups for RhAgenciaEntity-style branch records: one loads a single AgenciaEntity by
 * its composite AgenciaPK, the other lists those of a BancoEntity matching a description string.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.AgenciaEntity;
import br.com.ralronex.tributacao.domain.aise.AgenciaPK;
import br.com.ralronex.tributacao.domain.aise.BancoEntity;

import java.util.List;

public interface RepositoryAgencia extends RepositoryDef {
	public AgenciaEntity load(AgenciaPK key);
	/**
	 * The bank narrows the search and desAgencia filters by text, so both arguments are passed
	 * together.
	 */
	public List<AgenciaEntity> carregarAgencias(BancoEntity banco,String desAgencia);
}
