/*
 * Command that checks, through SrvRequisicoes, whether requests are pending analysis for the given
 * employee. The caller sets the employee, calls execute, and reads the boolean from
 * existeRequisicoesPendentesDeAnalise.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandExisteRequisicoesPendentesDeAnalise;
import br.com.ralronex.portalrh.service.SrvRequisicoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandExisteRequisicoesPendentesDeAnalise")
public class CommandExisteRequisicoesPendentesDeAnaliseImpl implements CommandExisteRequisicoesPendentesDeAnalise {

	@Resource
	private SrvRequisicoes srvRequisicoes;
	
	/**
	 * Default false until execute runs, so an early read reports nothing pending.
	 */
	private boolean existeRequisicoesPendentesDeAnalise;
	
	private RhFuncionarioEntity funcionario;

	@Override
	public void execute() throws BaseException {
		// An unset employee is passed to the service as null.
		this.existeRequisicoesPendentesDeAnalise = this.srvRequisicoes.existeRequisicoesPendentesDeAnalise(this.funcionario);
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public boolean existeRequisicoesPendentesDeAnalise() {
		return this.existeRequisicoesPendentesDeAnalise;
	}
}
