/*
 * Declares saving of RhAvaliacaoDesempenhoAcoesEntity, a count of those linked to an evaluation
 * id, and a boolean check for one web user's action.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoAcoesEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRhAvaliacaoDesempenhoAcoes extends RepositoryDef {

	RhAvaliacaoDesempenhoAcoesEntity saveOrUpdate(RhAvaliacaoDesempenhoAcoesEntity entity);

	/**
	 * Returns a boxed Long count keyed by the raw evaluation id, whereas possuiAcao takes the
	 * evaluation entity.
	 */
	Long qtdAcoesAvaliacao(Long idAvaliacao);

	/**
	 * Matches by web user, evaluation, a tipoAcao string and the validarFluxo flag.
	 */
	boolean possuiAcao(RhFuncionarioWebEntity funcionarioWeb, RhAvaliacaoInformacoesEntity avaliacao, String tipoAcao,
			boolean validarFluxo);

}
