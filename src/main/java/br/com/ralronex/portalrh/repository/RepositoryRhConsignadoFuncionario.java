package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhConsignadoFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.enumerator.SituacaoConsignadoEnum;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhConsignadoFuncionario extends RepositoryDef {
	/**
	 * entidade and matricula are boxed Long values plus a status. The declaration admits null for each
	 * of them.
	 */
	public List<RhConsignadoFuncionarioEntity> getListaConsignadosDefinicaoEmprestimo (Long entidade,Long matricula, SituacaoConsignadoEnum situacao);
	public boolean possuiEmprestimo (RhFuncionarioEntity funcionario);
}
