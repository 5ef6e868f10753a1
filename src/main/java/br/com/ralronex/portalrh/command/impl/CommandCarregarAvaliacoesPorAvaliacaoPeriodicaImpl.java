/*
 * Loads periodic evaluations matching a filter through the evaluation movement service; it shares
 * that service with the hierarchical-chief variant but calls its general periodic-evaluation
 * method. setFiltro() goes before execute(), and getAvaliacoes() reads the stored list afterwards.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarAvaliacoesPorAvaliacaoPeriodica;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoPeriodicaVO;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarAvaliacoesPorAvaliacaoPeriodica")
public class CommandCarregarAvaliacoesPorAvaliacaoPeriodicaImpl
		implements CommandCarregarAvaliacoesPorAvaliacaoPeriodica {

	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvAvaliacaoDesempenhoMovimentacao;

	private List<AvaliacaoPeriodicaVO> avaliacoes;
	private FiltroAvaliacaoDesempenho filtro;

	@Override
	public void execute() throws BaseException {
		// execute() only delegates; getAvaliacoes() returns the list from the service as it came
		// back.
		avaliacoes = srvAvaliacaoDesempenhoMovimentacao.carregarAvaliacoesDesempenhoAvaliacaoPeriodica(filtro);
	}

	@Override
	public List<AvaliacaoPeriodicaVO> getAvaliacoes() {
		return avaliacoes;
	}

	@Override
	public void setFiltro(FiltroAvaliacaoDesempenho filtro) {
		this.filtro = filtro;
	}

}
