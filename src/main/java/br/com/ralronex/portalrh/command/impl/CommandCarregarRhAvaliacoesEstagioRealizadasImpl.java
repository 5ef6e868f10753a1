/*
 * Asks the movement service for the internship evaluations already carried out, using one movement
 * as the reference, and keeps the list for the caller. Set the reference before execute; the
 * getter returns null until execute has run.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarRhAvaliacoesEstagioRealizadas;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarRhAvaliacoesEstagioRealizadas")
public class CommandCarregarRhAvaliacoesEstagioRealizadasImpl implements CommandCarregarRhAvaliacoesEstagioRealizadas {

	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvAvaliacaoDesempenhoMovimentacao;
	
	private List<RhAvaliacaoDesempenhoMovimentacaoEntity> avaliacoesEstagio;
	/**
	 * Filled by setRhAvaliacaoDesempenhoMovimentacao and passed unchanged to the service.
	 */
	private RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao;

	@Override
	public void execute() throws BaseException {
		// Each run replaces the stored list with the service's result.
		avaliacoesEstagio = srvAvaliacaoDesempenhoMovimentacao.carregarAvaliacoesEstagioRealizadas(avaliacao);
	}

	@Override
	public List<RhAvaliacaoDesempenhoMovimentacaoEntity> getAvaliacoesEstagioRealizadas() {
		return avaliacoesEstagio;
	}

	@Override
	public void setRhAvaliacaoDesempenhoMovimentacao(RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao) {
		this.avaliacao = rhAvaliacaoDesempenhoMovimentacao;
	}
	
	

}
