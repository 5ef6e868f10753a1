package br.com.ralronex.portalrh.repository;

import br.com.ralronex.exception.common.EValueRequired;
import br.com.ralronex.folha.domain.RhEstagiarioPagamentoEntity;
import br.com.ralronex.portalrh.domain.vo.FolhaPagamentoVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhEstagiarioPagamento extends RepositoryDef {

	/**
	 * The element type is the wildcard List<?>, so callers must cast each element before use.
	 */
	List<?> getFiltroHolerite(Long empresaId, Long firstAnoId, String query, String mesCompetencia, String sortField);
	
	List<RhEstagiarioPagamentoEntity> getEstagiarioPagamentoGrid(Long empresaID, Long matricula, Long anoID, boolean agrupadorRelMestragem, boolean pago);
	
	/**
	 * Declares EValueRequired in its throws clause, so callers must handle or propagate it.
	 */
	FolhaPagamentoVO buscarDadosFolhaPagamento(Long mesId, Long anoId, Long empresaId, Long matricula) throws EValueRequired;

}
