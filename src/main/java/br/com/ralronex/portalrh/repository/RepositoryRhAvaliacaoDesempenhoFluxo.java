/*
 * Declares access to RhAvaliacaoDesempenhoFluxoEntity records: loading and saving one, listing
 * them by employee, by evaluation, or by evaluation and sequence id, and finding the current one
 * for a web user. The list queries narrow step by step, from every flow of an employee down to one
 * sequence within an evaluation.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhAvaliacaoDesempenhoFluxo extends RepositoryDef {

	/**
	 * Takes a raw Long id, while the other lookups here take entities.
	 */
	RhAvaliacaoDesempenhoFluxoEntity load(Long idAvaliacaoDesempenho);

	RhAvaliacaoDesempenhoFluxoEntity saveOrUpdate(RhAvaliacaoDesempenhoFluxoEntity rhAvaliacaoDesempenhoFluxoEntity);

	List<RhAvaliacaoDesempenhoFluxoEntity> getFluxosByMatricula(RhFuncionarioEntity rhFuncionarioEntity);
	List<RhAvaliacaoDesempenhoFluxoEntity> getFluxosByAvaliacao(RhAvaliacaoInformacoesEntity avaliacao);

	List<RhAvaliacaoDesempenhoFluxoEntity> getFluxosBySequencia(RhAvaliacaoInformacoesEntity avaliacao,
			Long idAvaliacaoDesempenhoFluxoSequencia);

	/**
	 * Returns one entity for an evaluation and a web user, whereas getFluxosByMatricula takes the
	 * plain RhFuncionarioEntity instead.
	 */
	RhAvaliacaoDesempenhoFluxoEntity getFluxoAtual(RhAvaliacaoInformacoesEntity rhAvaliacaoInformacoesEntity,
			RhFuncionarioWebEntity funcionarioWeb);
}
