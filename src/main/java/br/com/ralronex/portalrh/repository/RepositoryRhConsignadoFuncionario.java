package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhConsignadoFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.enumerator.SituacaoConsignadoEnum;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhConsignadoFuncionario extends RepositoryDef {
	/**
	 * The year range is two boxed Long values plus a status. The declaration admits null for each
	 * of them.
	 */
	public List<RhConsignadoFuncionarioEntity> getListaConsignadosDefinicaoEmprestimo (Long anoInicial,Long anoFinal, SituacaoConsignadoEnum situacao);
	public boolean possuiEmprestimo (RhFuncionarioEntity funcionario);
}
