/*
 * Asks SrvFuncionario whether an employee is an administrative coordinator. The caller sets the
 * employee, calls execute, and then reads the boxed Boolean answer.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandIsCoordenadorAdministrativo;
import br.com.ralronex.portalrh.service.SrvFuncionario;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandIsCoordenadorAdministrativo")
public class CommandIsCoordenadorAdministrativoImpl implements CommandIsCoordenadorAdministrativo {

	@Resource
	private SrvFuncionario srvFuncionario;

	private RhFuncionarioEntity funcionario;
	/**
	 * As a boxed Boolean, this is null until execute runs.
	 */
	private Boolean isCoordenadorAdministrativo;

	public void execute() throws BaseException {
		// The employee goes to the service as it was set.
		isCoordenadorAdministrativo = srvFuncionario.isCoordenadorAdministrativo(funcionario);
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public Boolean isCoordenadorAdministrativo() {
		return this.isCoordenadorAdministrativo;
	}

}
