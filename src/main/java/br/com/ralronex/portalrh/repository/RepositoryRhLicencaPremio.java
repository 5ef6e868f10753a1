/*
 * Declares one lookup that returns the RhLicencaPremioEntity configured for an EntidadeAiseEntity
 * and a licencaPadrao code, reporting failure through FuncionarioNaoSelecionadoException or
 * ConfiguracaoLicencaPremioException rather than through the return value.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhLicencaPremioEntity;
import br.com.ralronex.portalrh.exception.ConfiguracaoLicencaPremioException;
import br.com.ralronex.portalrh.exception.FuncionarioNaoSelecionadoException;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

public interface RepositoryRhLicencaPremio extends RepositoryDef {

	/**
	 * Lookup by entity and licencaPadrao; callers must handle both declared exceptions.
	 */
	RhLicencaPremioEntity carregarConfiguracaoLicencaPremio(EntidadeAiseEntity entidade , Long licencaPadrao)
			throws FuncionarioNaoSelecionadoException, ConfiguracaoLicencaPremioException;

}
