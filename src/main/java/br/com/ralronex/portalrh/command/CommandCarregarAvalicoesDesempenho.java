/*
 * Takes FiltroQuestionarios filters and returns RhAvaliacaoInformacoesEntity records;
 * CommandCarregarAvalicoesEstagioProbatorio declares the same filter and result types.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.portalrh.filter.FiltroQuestionarios;

import java.util.List;

public interface CommandCarregarAvalicoesDesempenho extends Command {

	public void setFiltros(FiltroQuestionarios filtros);
	
	public List<RhAvaliacaoInformacoesEntity> getAvaliacoesDesempenho();
}
