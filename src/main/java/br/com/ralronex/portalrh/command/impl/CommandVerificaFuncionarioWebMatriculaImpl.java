/*
 * Looks up the web login record by registration number instead of CPF, within an entity and server
 * access type. Set matricula, entidade and tipoAcesso, call execute, then read getFuncionarioWeb.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.command.CommandVerificaFuncionarioWebMatricula;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionarioWeb;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandVerificaFuncionarioWebMatricula")
public class CommandVerificaFuncionarioWebMatriculaImpl implements CommandVerificaFuncionarioWebMatricula {

	@Resource
	private RepositoryRhFuncionarioWeb repositoryFuncionarioWeb;

	private String matricula;
	private String entidade;
	private TipoServidorEnum tipoAcesso;
	/**
	 * This holds the value verificarLoginMatricula returned on the last execute, and is null
	 * before any run.
	 */
	private RhFuncionarioWebEntity funcionarioWeb;

	public void execute() throws BaseException {
		// The repository receives the entity, the access type and the registration number in that
		// order, the same shape as the CPF lookup.
		this.funcionarioWeb = this.repositoryFuncionarioWeb.verificarLoginMatricula(this.entidade, this.tipoAcesso, this.matricula);
	}

	@Override
	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}

	@Override
	public RhFuncionarioWebEntity getFuncionarioWeb() {
		return this.funcionarioWeb;
	}

	@Override
	public void setEntidade(String entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setTipoAcesso(TipoServidorEnum tipoAcesso) {
		this.tipoAcesso = tipoAcesso;
	}

}
