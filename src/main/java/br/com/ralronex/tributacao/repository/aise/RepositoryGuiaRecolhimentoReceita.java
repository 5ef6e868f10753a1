/*
 * Two query contracts over the same entity: one takes entity, exercicio, slip code and revenue
 * code and description as separate arguments, the other a filter object.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.tributacao.domain.aise.GuiaRecolhimentoReceitaEntity;
import br.com.ralronex.tributacao.filter.GuiaRecolhimentoReceitaFiltro;

import java.util.List;

/**
 * Receitas das guias de recolhimento.
 */
public interface RepositoryGuiaRecolhimentoReceita {

	List<GuiaRecolhimentoReceitaEntity> carregaListaGuiaRecolhimentoReceita(Long entidade, Long exercicio, Long guiaCod, String receitaCod, String receitaDesc);

	List<GuiaRecolhimentoReceitaEntity> carregarGuiasRecolhimentoReceita(GuiaRecolhimentoReceitaFiltro filtro);
}
