package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhLicencaPremioEntity;
import br.com.ralronex.portalrh.exception.ConfiguracaoLicencaPremioException;
import br.com.ralronex.portalrh.exception.FuncionarioNaoSelecionadoException;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

public interface RepositoryRhLicencaPremio extends RepositoryDef {

	/**
	 * Lookup by entity and matricula; callers must handle both declared exceptions.
	 */
	RhLicencaPremioEntity carregarConfiguracaoLicencaPremio(EntidadeAiseEntity entidade , Long matricula)
			throws FuncionarioNaoSelecionadoException, ConfiguracaoLicencaPremioException;

}
