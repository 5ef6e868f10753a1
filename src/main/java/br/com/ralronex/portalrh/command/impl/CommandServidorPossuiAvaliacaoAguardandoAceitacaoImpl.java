/*
 * Asks the evaluation-movement service whether an employee has an evaluation awaiting acceptance
 * and caches the yes/no answer. The call order is setFuncionario, then execute, then
 * temAvaliacoes. Reading before execute gives false, the default of the primitive field, which
 * cannot be told apart from a real negative answer.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandServidorPossuiAvaliacaoAguardandoAceitacao;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandServidorPossuiAvaliacaoAguardandoAceitacao")
public class CommandServidorPossuiAvaliacaoAguardandoAceitacaoImpl
		implements CommandServidorPossuiAvaliacaoAguardandoAceitacao {

	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvAvaliacaoDesempenhoMovimentacao;

	private RhFuncionarioEntity funcionario;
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

		this.temAvaliacoes = srvAvaliacaoDesempenhoMovimentacao
				.servidorPossuiAvaliacaoAguardandoAceitacao(this.funcionario);
	}
}
