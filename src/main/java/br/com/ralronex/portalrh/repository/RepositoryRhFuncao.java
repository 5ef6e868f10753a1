/*
 * Declares two RhFuncaoEntity lookups scoped to an RhFuncionarioEntity: a list, and a single
 * entity found by a primitive long codigoFuncao.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhFuncaoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhFuncao extends RepositoryDef{

    List<RhFuncaoEntity> listFuncoes(RhFuncionarioEntity rhFuncionarioEntity);
    
    RhFuncaoEntity getFuncaoByCodigo(RhFuncionarioEntity funcionario, long codigoFuncao );
	
}
