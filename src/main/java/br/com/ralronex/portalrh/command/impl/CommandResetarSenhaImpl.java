/*
 * Resets a web user's password by passing the web-employee entity stored by the setter to the user
 * service's resetarSenha. No result is kept, so a caller learns of a failure only through the
 * BaseException that execute may throw.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandResetarSenha;
import br.com.ralronex.portalrh.service.SrvUsuario;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandResetarSenha")
public class CommandResetarSenhaImpl implements CommandResetarSenha{

	/**
	 * Must be set before execute. If the setter is skipped, null reaches the service.
	 */
	private RhFuncionarioWebEntity funcionarioWeb;
	@Resource private SrvUsuario srvUsuario;
	
	@Override
	public void execute() throws BaseException {
		srvUsuario.resetarSenha(funcionarioWeb);		
	}

	@Override
	public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;		
	}

}
