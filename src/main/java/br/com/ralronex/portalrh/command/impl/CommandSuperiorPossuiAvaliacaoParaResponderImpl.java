/*
 * Asks the evaluation movement service whether an employee, as superior, has evaluations left to
 * answer. Set the employee, call execute, and then read temAvaliacoes.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandSuperiorPossuiAvaliacaoParaResponder;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSuperiorPossuiAvaliacaoParaResponder")
public class CommandSuperiorPossuiAvaliacaoParaResponderImpl implements CommandSuperiorPossuiAvaliacaoParaResponder {

	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvAvaliacaoDesempenhoMovimentacao;

	private RhFuncionarioEntity funcionario;
	/**
	 * This defaults to false, and temAvaliacoes returns that value if execute has not run.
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
		// Each execute replaces the previous answer, so the instance can be run again after
		// funcionario is changed.
		temAvaliacoes = srvAvaliacaoDesempenhoMovimentacao.superiorPossuiAvaliacaoParaResponder(funcionario);
	}

}
