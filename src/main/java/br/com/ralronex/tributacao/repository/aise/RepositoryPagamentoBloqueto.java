/*
 * Declares loading of PagamentoBloquetoEntity records, either one by Long id or a batch for a list
 * of ids.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.PagamentoBloquetoEntity;

import java.util.List;

public interface RepositoryPagamentoBloqueto extends RepositoryDef {

    public List<PagamentoBloquetoEntity> carregarPagamentoBloquetosPorListaId(final List<Long> ids);
    
    public PagamentoBloquetoEntity load(Long id);

}
