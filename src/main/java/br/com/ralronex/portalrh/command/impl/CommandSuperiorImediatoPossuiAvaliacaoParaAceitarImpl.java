/*
 * Asks the evaluation movement service whether an employee, as immediate superior, has evaluations
 * waiting to be accepted. Call setFuncionario, then execute, then read the answer with
 * temAvaliacoes.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandSuperiorImediatoPossuiAvaliacaoParaAceitar;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSuperiorImediatoPossuiAvaliacaoParaAceitar")
public class CommandSuperiorImediatoPossuiAvaliacaoParaAceitarImpl implements CommandSuperiorImediatoPossuiAvaliacaoParaAceitar {

	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvAvaliacaoDesempenhoMovimentacao;

	private RhFuncionarioEntity funcionario;
	/**
	 * This flag stays false until execute runs, so temAvaliacoes reports no evaluations if it is
	 * read too early.
	 */
	private boolean temAvaliacoes;

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public boolean temAvaliacoes() {
		return temAvaliacoes;
	}

	public void execute() throws BaseException {
		// Each run overwrites the flag with the service's answer for the employee that is set at
		// that moment.
		temAvaliacoes = srvAvaliacaoDesempenhoMovimentacao.superiorImediatoPossuiAvaliacaoParaAceitar(funcionario);
	}

}
