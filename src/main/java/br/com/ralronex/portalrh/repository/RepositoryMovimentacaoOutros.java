/*
 * Declares two queries driven by the same FiltroProgramacaoFeriasLicenca: one returns the matching
 * RhMovimentacaoOutrosEntity list, the other reduces a nomeacao check to a boolean for callers
 * needing no entities.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhMovimentacaoOutrosEntity;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryMovimentacaoOutros extends RepositoryDef {

	public List<RhMovimentacaoOutrosEntity> carregarListaMovimentacaoOutros(FiltroProgramacaoFeriasLicenca filtro);

	public boolean possuiMovimentacaoNomeacaoVigente(FiltroProgramacaoFeriasLicenca filtro);
}
