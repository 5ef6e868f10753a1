package br.com.ralronex.portalrh.service;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

public interface SrvUsuTecnico {

	/**
	 * Builds the web user from entidade and login strings and may fail with BaseException.
	 */
	RhFuncionarioWebEntity montarTecnico(final String entidade, final String login) throws BaseException;
	
}
