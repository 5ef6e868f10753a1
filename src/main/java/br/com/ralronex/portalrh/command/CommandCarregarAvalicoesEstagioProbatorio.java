/*
 * Shares its filter and result types with CommandCarregarAvalicoesDesempenho, but the
 * RhAvaliacaoInformacoesEntity list is read through getAvaliacoesProbatorio instead.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.portalrh.filter.FiltroQuestionarios;

import java.util.List;

public interface CommandCarregarAvalicoesEstagioProbatorio extends Command {

	public void setFiltros(FiltroQuestionarios filtros);
	
	public List<RhAvaliacaoInformacoesEntity> getAvaliacoesProbatorio();
}
