/*
 * Wraps a single service query as a prototype-scoped command: the caller sets the employee, calls
 * execute, then reads the boolean answer from temAvaliacoes. Because the scope is prototype,
 * Spring creates a new instance for each lookup, so the stored employee and result belong to one
 * caller.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandComissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandComissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada")
public class CommandComissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizadaImpl implements CommandComissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada {

	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvAvaliacaoDesempenhoMovimentacao;
	
	private RhFuncionarioEntity funcionario;
	/**
	 * Stays false until execute runs, so reading it before execute gives false rather than the
	 * service answer.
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
	
	@Override
	public void execute() throws BaseException {
		temAvaliacoes = srvAvaliacaoDesempenhoMovimentacao.comissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada(funcionario);
	}
}
