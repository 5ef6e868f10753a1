package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.exception.common.EEntityNotFound;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.VinculoEntity;

/**
 * Vínculos de pessoas (tabela tribvinculo); o principal é o de id 1.
 */
public interface RepositoryVinculo extends RepositoryDef {

	VinculoEntity getVinculoPrincipal() throws EEntityNotFound;
}
