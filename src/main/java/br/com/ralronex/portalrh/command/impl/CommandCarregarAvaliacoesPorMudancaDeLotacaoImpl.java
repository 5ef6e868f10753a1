/*
 * Loads the evaluation movement entities tied to a change of lotação for a filter, through the
 * evaluation movement service, and exposes them as entities. setFiltro() comes before execute();
 * getAvaliacoesDesempenho() returns the list kept from that call.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarAvaliacoesPorMudancaDeLotacao;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarAvaliacoesPorMudancaDeLotacao")
public class CommandCarregarAvaliacoesPorMudancaDeLotacaoImpl
		implements CommandCarregarAvaliacoesPorMudancaDeLotacao {

	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvAvaliacaoDesempenhoMovimentacao;

	private List<RhAvaliacaoDesempenhoMovimentacaoEntity> avaliacaoMovimentacao;
	private FiltroAvaliacaoDesempenho filtro;

	@Override
	public void execute() throws BaseException {
		// The only difference from the probationary-stage command is the service method called;
		// the filter and result types match.
		avaliacaoMovimentacao = srvAvaliacaoDesempenhoMovimentacao.carregarAvaliacoesDesempenhoMudancaDeLotacao(filtro);
	}

	@Override
	public List<RhAvaliacaoDesempenhoMovimentacaoEntity> getAvaliacoesDesempenho() {
		return avaliacaoMovimentacao;
	}

	@Override
	public void setFiltro(FiltroAvaliacaoDesempenho filtro) {
		this.filtro = filtro;
	}

}
