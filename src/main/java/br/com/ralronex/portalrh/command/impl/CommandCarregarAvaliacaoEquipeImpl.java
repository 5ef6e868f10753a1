/*
 * Loads the evaluations of a team that match a performance-evaluation filter through the
 * evaluation movement repository. Call setFiltro() first, then execute(); getAvaliacaoEquipe()
 * returns the list stored by that run.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarAvaliacaoEquipe;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoPeriodicaVO;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoMovimentacao;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarAvaliacaoEquipe")
public class CommandCarregarAvaliacaoEquipeImpl implements CommandCarregarAvaliacaoEquipe {
	
	@Resource
	RepositoryRhAvaliacaoDesempenhoMovimentacao repositoryAvaliacao;
	private FiltroAvaliacaoDesempenho filtro;
	private List<AvaliacaoPeriodicaVO> listaAvaliacao;

	@Override
	public void execute() throws BaseException {
		// Same repository and filter type as the self-evaluation command, but a different query,
		// so the two lists come from separate calls.
		this.listaAvaliacao = repositoryAvaliacao.carregarAvaliacoesEquipe(filtro);
	}

	@Override
	public void setFiltro(FiltroAvaliacaoDesempenho filtro) {
		this.filtro = filtro;
	}

	@Override
	public List<AvaliacaoPeriodicaVO> getAvaliacaoEquipe() {
		return listaAvaliacao;
	}
	
	

}
