/*
 * Command that takes a filter, asks the movement-evaluation service for a matching list and keeps
 * it for the caller. Callers call setFiltro, then execute, then getAvaliacoes. The getter returns
 * null before execute, since the field starts unset.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarAvaliacoesPorMudancaDeSuperior;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Prototype scope gives each lookup its own instance, so the filter and result held in fields are
 * not shared between callers.
 */
@Scope("prototype")
@EloCommand("commandCarregarAvaliacoesPorMudancaDeSuperior")
public class CommandCarregarAvaliacoesPorMudancaDeSupeiorImpl
		implements CommandCarregarAvaliacoesPorMudancaDeSuperior {

	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvAvaliacaoDesempenhoMovimentacao;
	private List<RhAvaliacaoDesempenhoMovimentacaoEntity> avaliacoes;
	private FiltroAvaliacaoDesempenho filtro;
	
	public void execute() throws BaseException {
		// The filter goes to the service unchanged, including null when setFiltro was never
		// called.
		avaliacoes = srvAvaliacaoDesempenhoMovimentacao.carregarAvaliacoesDesempenhoMudancaDeSuperior(this.filtro);
	}

	@Override
	public List<RhAvaliacaoDesempenhoMovimentacaoEntity> getAvaliacoes() {
		return avaliacoes;
	}

	@Override
	public void setFiltro(FiltroAvaliacaoDesempenho filtro) {
		this.filtro = filtro;
		
	}
}
