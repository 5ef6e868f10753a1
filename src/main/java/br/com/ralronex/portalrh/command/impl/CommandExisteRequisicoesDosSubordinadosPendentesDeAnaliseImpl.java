/*
 * Command that checks whether the given employee's subordinates have requests awaiting analysis.
 * The caller sets the employee and calls execute, which asks SrvRequisicoes. The answer is read
 * through existeRequisicoesDosSubordinadosPendentesDeAnalise.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandExisteRequisicoesDosSubordinadosPendentesDeAnalise;
import br.com.ralronex.portalrh.service.SrvRequisicoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandExisteRequisicoesDosSubordinadosPendentesDeAnalise")
public class CommandExisteRequisicoesDosSubordinadosPendentesDeAnaliseImpl implements CommandExisteRequisicoesDosSubordinadosPendentesDeAnalise {

	@Resource
	private SrvRequisicoes srvRequisicoes;
	
	/**
	 * Java's default false stands until execute runs, so an early read reports nothing pending.
	 */
	private boolean existeRequisicoesPendentesDeAnalise;
	
	private RhFuncionarioEntity funcionario;

	@Override
	public void execute() throws BaseException {
		// Each run replaces the stored flag with the service's answer for the current employee.
		this.existeRequisicoesPendentesDeAnalise = this.srvRequisicoes.existeRequisicoesDosSubordinadosPendentesDeAnalise(this.funcionario);
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public boolean existeRequisicoesDosSubordinadosPendentesDeAnalise() {
		return this.existeRequisicoesPendentesDeAnalise;
	}
}
