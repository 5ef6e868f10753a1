/*
 * Asks SrvRhAvaliacaoDesempenhoMovimentacao whether the given employee has an evaluation that has
 * not been accepted, via comissaoAvaliacaoPossuiAvaliacaoNaoAceita. The caller sets the employee,
 * runs execute, then reads the answer through temAvaliacoes.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandComissaoAvaliacaoPossuiAvaliacaoNaoAceita;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand("commandComissaoAvaliacaoPossuiAvaliacaoNaoAceita")
public class CommandComissaoAvaliacaoPossuiAvaliacaoNaoAceitaImpl
		implements CommandComissaoAvaliacaoPossuiAvaliacaoNaoAceita {

	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvAvaliacaoDesempenhoMovimentacao;

	private RhFuncionarioEntity funcionario;

	/**
	 * Defaults to false, so temAvaliacoes returns false when execute has not run.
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
		// Overwrites the flag on every run, so it always reflects the last employee passed to the
		// service.
		temAvaliacoes = srvAvaliacaoDesempenhoMovimentacao.comissaoAvaliacaoPossuiAvaliacaoNaoAceita(funcionario);
	}

}
