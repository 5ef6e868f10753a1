/*
 * Finds the system user account linked to a web employee record, through the web-employee
 * repository. The setter stores the record, execute runs the lookup, and getUsuario returns the
 * result.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandBuscarUsuarioFuncionarioWeb;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionarioWeb;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandBuscarUsuarioFuncionarioWeb")
public class CommandBuscarUsuarioFuncionarioWebImpl implements CommandBuscarUsuarioFuncionarioWeb {
	
	@Resource
	private RepositoryRhFuncionarioWeb repositoryFuncionarioWeb;
	private RhFuncionarioWebEntity funcionarioWeb;
	private UsuarioEntity usuario;
	
	public void execute() throws BaseException {
		// The entity set through the setter is passed on directly; the lookup result replaces any
		// earlier one.
		usuario = repositoryFuncionarioWeb.buscarUsuarioFuncionarioWeb(funcionarioWeb);
	}

	@Override
	public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;
	}
	
	@Override
	public UsuarioEntity getUsuario() {
		return usuario;
	}
}
