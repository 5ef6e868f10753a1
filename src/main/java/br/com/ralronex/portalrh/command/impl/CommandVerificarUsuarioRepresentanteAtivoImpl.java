/*
 * A prototype-scoped command that reads from RepositoryUsuario whether the representative login is
 * active and exposes that through isLoginRepresentanteAtivo. It takes no input. Call execute
 * first, since the primitive flag reads false until then, which cannot be told apart from a real
 * inactive answer.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandVerificarUsuarioRepresentanteAtivo;
import br.com.ralronex.tributacao.repository.aise.RepositoryUsuario;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand(value = "commandVerificarUsuarioRepresentanteAtivo")
@Scope("prototype")
public class CommandVerificarUsuarioRepresentanteAtivoImpl implements CommandVerificarUsuarioRepresentanteAtivo {

	@Resource
	private RepositoryUsuario repositoryUsuario;

	private boolean isLoginAtivo;

	@Override
	public void execute() throws BaseException {
		isLoginAtivo = repositoryUsuario.isRepresentanteAtivo();
	}

	@Override
	public boolean isLoginRepresentanteAtivo() {
		return isLoginAtivo;
	}

}
