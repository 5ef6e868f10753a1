/*
 * Asks the performance-evaluation movement service whether one employee has a self-evaluation, and
 * holds the answer for later reading. Callers must call setFuncionario, then execute, then
 * possuiAutoAvaliacao.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandAutoAvaliacaoPendente;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Prototype scope: the employee and the result are per-request state.
 */
@Scope("prototype")
@EloCommand(value = "commandAutoAvaliacaoPendente")
public class CommandAutoAvaliacaoPendenteImpl implements CommandAutoAvaliacaoPendente {
	@Resource
	SrvRhAvaliacaoDesempenhoMovimentacao srvRhAvaliacaoDesempenhoMovimentacao;
	
	RhFuncionarioEntity rhFuncionario;
	
	/**
	 * Defaults to false, so possuiAutoAvaliacao reports false until execute has run.
	 */
	private boolean possuiAvaliacao;
	
	public void execute(){
		try {
			// The employee is passed as set, even if setFuncionario was never called.
			this.possuiAvaliacao = this.srvRhAvaliacaoDesempenhoMovimentacao.possuiAutoAvaliacao(rhFuncionario);
		} catch (Exception e) {
			// Any failure, checked or not, is wrapped in RuntimeException, so execute declares no
			// exceptions and the stored flag stays unchanged.
			throw new RuntimeException(e);
		}
	}

	@Override
	public boolean possuiAutoAvaliacao() {
		return this.possuiAvaliacao;
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity rhFuncionario) {
		this.rhFuncionario = rhFuncionario;
	}

}
