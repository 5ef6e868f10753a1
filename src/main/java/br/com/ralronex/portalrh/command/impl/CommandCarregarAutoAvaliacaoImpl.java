/*
 * Loads the self-evaluations that match a performance-evaluation filter from the evaluation
 * movement repository. setFiltro() must come before execute(); getAvaliacoes() returns the list
 * kept from the last execute().
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarAutoAvaliacao;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoPeriodicaVO;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoMovimentacao;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarAutoAvaliacao")
public class CommandCarregarAutoAvaliacaoImpl implements CommandCarregarAutoAvaliacao {
	
	@Resource
	RepositoryRhAvaliacaoDesempenhoMovimentacao repositoryAvaliacao;
	
	private FiltroAvaliacaoDesempenho filtro;
	private List<AvaliacaoPeriodicaVO> listAvaliacao;
	
	@Override
	public void execute() throws BaseException {
		// The filter is passed as is; a null filter reaches the repository unchanged.
		this.listAvaliacao = repositoryAvaliacao.carregarAutoAvaliacoes(filtro);
	}
	
	@Override
	public void setFiltro(FiltroAvaliacaoDesempenho filtro) {
		this.filtro = filtro;
		
	}

	@Override
	public List<AvaliacaoPeriodicaVO> getAvaliacoes() {
		return listAvaliacao;
	}

}
