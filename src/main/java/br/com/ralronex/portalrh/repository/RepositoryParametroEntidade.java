/*
 * Three methods return a single entity parameter record, two through dedicated accessors and one
 * by a name string, while the fourth returns a list filtered by a Modulo.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeEntity;
import br.com.ralronex.util.sql.Modulo;

import java.util.List;

public interface RepositoryParametroEntidade extends RepositoryDef {
	
	/**
	 * All lookups here are scoped by entity id.
	 */
	public ParametroEntidadeEntity carregarParametroCompetenciaCaixa(Long idEntidade);
	public ParametroEntidadeEntity carregarParametroResponsavelDirf(Long idEntidade);
	public ParametroEntidadeEntity carregarParametroPorNome(Long idEntidade, String nome);
	/**
	 * Unlike the three single-record lookups above, this returns a list.
	 */
	public List<ParametroEntidadeEntity> carregarParametrosPorEntidadeModulo(Long idEntidade, Modulo modulo);
	
}
