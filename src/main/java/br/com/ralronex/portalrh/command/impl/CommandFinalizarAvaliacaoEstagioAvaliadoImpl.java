/*
 * Command that passes a performance-evaluation movement to SrvRhAvaliacaoDesempenhoMovimentacao
 * through validarAvaliacaoEstagioAvaliado. The caller sets the movement and calls execute; no
 * result is kept, so failure shows only as a thrown BaseException.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.command.CommandFinalizarAvaliacaoEstagioAvaliado;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandFinalizarAvaliacaoEstagioAvaliado")
public class CommandFinalizarAvaliacaoEstagioAvaliadoImpl implements CommandFinalizarAvaliacaoEstagioAvaliado {

	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvRhAvaliacaoDesempenhoMovimento;
	
	/**
	 * Null until the setter runs; execute passes it on unchanged.
	 */
	private RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao;
	
	@Override
	public void setRhAvaliacaoDesempenhoMovimentacao(RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao) {
		this.rhAvaliacaoDesempenhoMovimentacao = rhAvaliacaoDesempenhoMovimentacao;
	}

	@Override
	public void execute() throws BaseException {
		// Differs from the superior-side command only in calling validarAvaliacaoEstagioAvaliado.
		this.srvRhAvaliacaoDesempenhoMovimento.validarAvaliacaoEstagioAvaliado(rhAvaliacaoDesempenhoMovimentacao);
	}

}
