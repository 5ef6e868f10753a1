/*
 * Reopens an evaluation movement by handing the entity stored by the setter to the service's
 * reabrirAvaliacao. Callers set the entity and then call execute. Prototype scope gives each
 * lookup a fresh instance that holds its own entity.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.command.CommandReabrirAvaliacao;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandReabrirAvaliacao")
public class CommandReabrirAvaliacaoImpl implements CommandReabrirAvaliacao {
	@Resource private SrvRhAvaliacaoDesempenhoMovimentacao srvRhAvaliacaoDesempenhoMovimento;
	
	/**
	 * Entity passed to the service. It stays null until the setter is called.
	 */
	private RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao;

	@Override
	public void setRhAvaliacaoDesempenhoMovimentacao(RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao) {
		this.rhAvaliacaoDesempenhoMovimentacao = rhAvaliacaoDesempenhoMovimentacao;
		
	}

	@Override
	public void execute() throws BaseException {
		// Nothing is caught here, so a BaseException from the service reaches the caller of
		// execute.
		srvRhAvaliacaoDesempenhoMovimento.reabrirAvaliacao(this.rhAvaliacaoDesempenhoMovimentacao);
	}

}
