/*
 * Declares one query that returns a Page of PagamentoDebitoEntity for a list of
 * DebitoParcelaReceitaEntity entries; the call takes no page offset or size arguments.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.domain.Page;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.DebitoParcelaReceitaEntity;
import br.com.ralronex.tributacao.domain.aise.PagamentoDebitoEntity;

import java.util.List;

public interface RepositoryPagamentoDebito extends RepositoryDef {

    public Page<PagamentoDebitoEntity> carregarPagamentosPorDebitoParcelaReceita(final List<DebitoParcelaReceitaEntity> debitosParcelaReceita);

}
