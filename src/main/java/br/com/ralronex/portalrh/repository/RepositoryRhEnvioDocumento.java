/*
 * Declares one lookup, extending RepositoryDef, that takes an employee entity and returns
 * RhDocumentosPendentesVO rows for that employee's pending documents.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.RhDocumentosPendentesVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhEnvioDocumento extends RepositoryDef {

	List<RhDocumentosPendentesVO>  carregarDocumentosPendentes(RhFuncionarioEntity funcionario);

}
