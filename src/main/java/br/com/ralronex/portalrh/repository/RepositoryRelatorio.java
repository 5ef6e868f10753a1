package br.com.ralronex.portalrh.repository;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.unico.domain.RelatorioEntity;

public interface RepositoryRelatorio extends RepositoryDef {
	
	/**
	 * Lookup needs both the report code and the entity id.
	 */
	RelatorioEntity carregarSqlRelatorio(String codRelatorio, Long idEntidade);

}
