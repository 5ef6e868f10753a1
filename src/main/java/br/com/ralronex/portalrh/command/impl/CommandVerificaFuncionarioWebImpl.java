/*
 * Looks up the web login record for a CPF within a given entity and server access type. Callers
 * set cpf, entidade and tipoAcesso, run execute, then read getFuncionarioWeb, which holds whatever
 * verificarLogin returned.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.command.CommandVerificaFuncionarioWeb;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionarioWeb;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandVerificaFuncionarioWeb")
public class CommandVerificaFuncionarioWebImpl implements CommandVerificaFuncionarioWeb {

	@Resource
	private RepositoryRhFuncionarioWeb repositoryFuncionarioWeb;

	@Resource
	private RepositoryRhLotacao repositoryRhLotacao;

	private String cpf;
	private TipoServidorEnum tipoAcesso;
	private String entidade;
	/**
	 * This is null until execute runs, and each execute replaces it.
	 */
	private RhFuncionarioWebEntity funcionarioWeb;

	public void execute() throws BaseException {
		// The arguments go in the order entity, access type, CPF. Here entidade is a String,
		// unlike the Long used by the registration lookup commands.
		this.funcionarioWeb = this.repositoryFuncionarioWeb.verificarLogin(this.entidade, this.tipoAcesso, this.cpf);
	}

	@Override
	public void setCpf(String cpf) {
		this.cpf = cpf;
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
