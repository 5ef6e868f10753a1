/*
 * Loads periodic evaluations for the hierarchical-chief case by delegating to the evaluation
 * movement service rather than a repository. setFiltro() supplies the criteria, execute() runs the
 * service call, and getAvaliacoes() returns its list.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarAvaliacoesPorAvaliacaoPeriodicaChefiaHierarquica;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoPeriodicaVO;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarAvaliacoesPorAvaliacaoPeriodicaChefiaHierarquica")
public class CommandCarregarAvaliacoesPorAvaliacaoPeriodicaChefiaHierarquicaImpl
		implements CommandCarregarAvaliacoesPorAvaliacaoPeriodicaChefiaHierarquica {

	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvAvaliacaoDesempenhoMovimentacao;

	private List<AvaliacaoPeriodicaVO> avaliacoes;
	private FiltroAvaliacaoDesempenho filtro;

	@Override
	public void execute() throws BaseException {
		// The result replaces any earlier list; with no filter set, null is passed to the service.
		avaliacoes = srvAvaliacaoDesempenhoMovimentacao
				.carregarAvaliacoesDesempenhoAvaliacaoPeriodicaChefiaHierarquica(filtro);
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
