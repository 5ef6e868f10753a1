package br.com.ralronex.portalrh.repository;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.unico.domain.RelatorioEntity;

public interface RepositoryRelatorio extends RepositoryDef {
	
	/**
	 * Lookup needs both the modulo and the report id.
	 */
	RelatorioEntity carregarSqlRelatorio(String modulo, Long relatorio);

}
