/*
 * Prototype-scoped command that asks SrvRhAvaliacaoDesempenhoMovimentacao whether an employee has
 * a pending team evaluation and keeps the answer. Set the employee, call execute, then read
 * possuiAvaliacaoEquipePendente.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandAvaliacaoEquipePendente;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandAvaliacaoEquipePendente")
public class CommandAvaliacaoEquipePendenteImpl implements CommandAvaliacaoEquipePendente {

	@Resource
	SrvRhAvaliacaoDesempenhoMovimentacao srvRhAvaliacaoDesempenhoMovimentacao;
	
	private RhFuncionarioEntity rhFuncionario;
	
	/**
	 * A primitive boolean, so it reads false until execute stores the service's answer.
	 */
	private boolean possuiAvaliacaoEquipePendente;
	
	public void execute() throws BaseException {
		this.possuiAvaliacaoEquipePendente = 
				this.srvRhAvaliacaoDesempenhoMovimentacao.possuiAvaliacaoEquipePendente(rhFuncionario);
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.rhFuncionario = funcionario;
	}

	@Override
	public boolean possuiAvaliacaoEquipePendente() {
		// Returns the value saved by the last execute without asking the service again.
		return this.possuiAvaliacaoEquipePendente; 
	}
}
