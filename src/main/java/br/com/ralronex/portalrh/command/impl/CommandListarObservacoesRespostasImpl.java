/*
 * Prototype-scoped command that asks SrvRhAvaliacaoDesempenhoMovimentacao for the observation
 * answers of one performance-review movement entity. Call setAvaliacao, then execute, then
 * getListaObservacoes. The fields carry the input and the result between these calls, so the order
 * matters.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.command.CommandListarObservacoesRespostas;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoObservacaoVO;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandListarObservacoesRespostas")
public class CommandListarObservacoesRespostasImpl implements CommandListarObservacoesRespostas {
	
	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvRhAvaliacaoDesempenhoMovimentacao;
	
	/**
	 * Passed to the service as given; execute does no null check of its own.
	 */
	private RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao;

	private List<AvaliacaoObservacaoVO> listaObservacoes;
	

	
	public void execute() throws BaseException {
		listaObservacoes = srvRhAvaliacaoDesempenhoMovimentacao.listarRespostasObservacoes(avaliacao);
	}
	
	@Override
	public void setAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
		this.avaliacao = avaliacao;
	}
	
	/**
	 * Returns null until execute has run.
	 */
	@Override
	public List<AvaliacaoObservacaoVO> getListaObservacoes() {
		return this.listaObservacoes;
	}

}
