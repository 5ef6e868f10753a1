package br.com.ralronex.portalrh.service;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

public interface SrvUsuTecnico {

	/**
	 * Builds the web user from CPF and password strings and may fail with BaseException.
	 */
	RhFuncionarioWebEntity montarTecnico(final String cpf, final String senha) throws BaseException;
	
}
