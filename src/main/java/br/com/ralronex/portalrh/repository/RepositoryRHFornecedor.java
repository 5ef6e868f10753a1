/*
 * Declares one query listing RhFornecedorEntity records for a given EntidadeEntity, narrowed by
 * the Long idRhTipoDefinicaoFornecedor.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhFornecedorEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

public interface RepositoryRHFornecedor extends RepositoryDef {

	public List<RhFornecedorEntity> carregarFornecedoresPorDefinicao(EntidadeEntity entidade,Long 
			idRhTipoDefinicaoFornecedor);
	
}
