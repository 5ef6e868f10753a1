/*
 * Looks up the CPF linked to a single-login user name through the user repository. The result is
 * stored so that getCPF can return it after execute.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandBuscarCPFLoginUnico;
import br.com.ralronex.tributacao.repository.aise.RepositoryUsuario;

import java.sql.SQLException;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandBuscarCPFLoginUnico")
public class CommandBuscarCPFLoginUnicoImpl implements CommandBuscarCPFLoginUnico {

	@Resource
	RepositoryUsuario repositoryUsuario;
	
	private String cpf;
	private String usuario;

	public void execute() throws BaseException {
		try {
			// If the query throws, this assignment never happens and cpf keeps its previous value,
			// which is null on a fresh instance.
			this.cpf =  repositoryUsuario.buscarCPFLoginUnico(this.usuario);
		} catch (SQLException e) {
			e.printStackTrace();
			// The checked SQLException is printed to stderr and rethrown as an unchecked
			// RuntimeException, so it escapes outside the BaseException contract.
			throw new RuntimeException(e);
		}
	}
	@Override
	public void setLoginUnico(String usuario) {
		// The login value is stored in the field named usuario and read only by execute.
		this.usuario = usuario;
	}
	@Override
	public String getCPF() {
		return this.cpf;
	}

}
