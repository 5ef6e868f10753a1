package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.RhDocumentosPendentesVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhEnvioDocumento extends RepositoryDef {

	/**
	 * Takes a RhFuncionarioEntity even though the parameter is named pessoa.
	 */
	List<RhDocumentosPendentesVO>  carregarDocumentosPendentes(RhFuncionarioEntity pessoa);

}
