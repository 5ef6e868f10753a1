/*
 * Declares operations on RhFuncionarioWebEntity. These are resetarSenha, which declares
 * ParametroException and HashException; a boolean check that also takes RhParametroPortalRhEntity
 * and declares BaseException; a privilege removal; and a listing per entidade.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.util.exceptions.HashException;

import java.util.List;

public interface SrvUsuario {

	void resetarSenha(RhFuncionarioWebEntity funcionarioWeb) throws ParametroException, HashException;

	boolean isPermiteFuncionarioDemitidoLogar(RhParametroPortalRhEntity rhParametroPortalRhEntity, RhFuncionarioWebEntity rhFuncionarioWeb) throws BaseException;

	void retirarPrivilegioAdministrador(RhFuncionarioWebEntity rhFuncionarioWebEntity);

	/**
	 * The entidade key is a boxed Long, so null is a legal argument at compile time.
	 */
	List<RhFuncionarioWebEntity> getFuncionariosSemAdministrador(Long entidade);

}
