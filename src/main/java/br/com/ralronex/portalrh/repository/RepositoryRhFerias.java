/*
 * Declares one lookup that maps an RhFuncionarioEntity to an RhFeriasEntity.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhFeriasEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.exception.ConfiguracaoFeriasException;
import br.com.ralronex.portalrh.exception.FuncionarioNaoSelecionadoException;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRhFerias extends RepositoryDef {

	/**
	 * Callers must catch or rethrow both declared checked exceptions,
	 * FuncionarioNaoSelecionadoException and ConfiguracaoFeriasException.
	 */
	RhFeriasEntity carregarConfiguracaoFerias(RhFuncionarioEntity funcionarioEntity) throws FuncionarioNaoSelecionadoException,
			ConfiguracaoFeriasException;
}
