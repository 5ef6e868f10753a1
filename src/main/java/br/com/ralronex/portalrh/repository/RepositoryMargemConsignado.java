/*
 * Declares one query returning a BigDecimal amount for a RhFuncionarioEntity; its signature
 * declares BaseException, so failures can arrive as that exception instead of a value.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.math.BigDecimal;

public interface RepositoryMargemConsignado extends RepositoryDef {
	
	BigDecimal carregarMargemConsignado(RhFuncionarioEntity funcionario)throws BaseException;
	
}
