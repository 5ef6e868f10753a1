/*
 * Declares data access for performance-evaluation movement records. One record can be loaded by id
 * or saved. Most loads take a FiltroAvaliacaoDesempenho and return either entities or
 * AvaliacaoPeriodicaVO rows. A few methods take an evaluation or a chefe entity instead of a
 * filter, so a result of one call can feed the next: an entity from load can go straight into
 * carregarChefiaSuperior or carregarAvaliacoesEstagioRealizadas.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoPeriodicaVO;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhAvaliacaoDesempenhoMovimentacao extends RepositoryDef {
	
	RhAvaliacaoDesempenhoMovimentacaoEntity load(Long id);

	List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesDesempenhoPorMudancaDeLotacao(FiltroAvaliacaoDesempenho filtro);
	
	/**
	 * The declaration does not say whether the entity returned is the argument itself, so callers
	 * should use the returned instance.
	 */
	public RhAvaliacaoDesempenhoMovimentacaoEntity saveOrUpdate(RhAvaliacaoDesempenhoMovimentacaoEntity entity);

	List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesDesempenhoPorMudancaDeSuperior(FiltroAvaliacaoDesempenho filtro);
	
	List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesDesempenhoPorEstagioProbatorio(FiltroAvaliacaoDesempenho filtro);

	List<AvaliacaoPeriodicaVO> carregarAvaliacoesDesempenhoPorAvaliacaoPeriodica(FiltroAvaliacaoDesempenho filtro);

	RhFuncionarioEntity carregarChefiaSuperior(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao);

	/**
	 * Returns a primitive boolean, so the answer can never be null.
	 */
	boolean chefiaHierarquicaPodeAvaliar(RhFuncionarioEntity chefe);

	List<AvaliacaoPeriodicaVO> carregarAvaliacoesDesempenhoPorAvaliacaoPeriodicaChefiaHierarquica(FiltroAvaliacaoDesempenho filtro);

	Long getSequenceEloArquivo();

	List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesEstagioRealizadas(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao);

	List<AvaliacaoPeriodicaVO> carregarAutoAvaliacoes(FiltroAvaliacaoDesempenho filtro);
	
	List<AvaliacaoPeriodicaVO> carregarAvaliacoesEquipe(FiltroAvaliacaoDesempenho filtro);

	List<AvaliacaoPeriodicaVO> carregarAvalicoesPeriodicas(FiltroAvaliacaoDesempenho filtro);

	/**
	 * Returns a boxed Boolean, unlike chefiaHierarquicaPodeAvaliar, so a caller that unboxes it
	 * must allow for null.
	 */
	Boolean permiteAlterarDataFinal(AvaliacaoPeriodicaVO avaliacaoPeriodicaVO);
	
}
