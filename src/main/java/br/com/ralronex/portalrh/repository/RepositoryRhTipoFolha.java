/*
 * Declares read-only queries for RhTipoFolhaEntity. They are keyed either by a Long entidade or by
 * an EntidadeAiseEntity plus ano, mes and a boolean verificarFechamentoContabil flag.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhTipoFolhaEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

public interface RepositoryRhTipoFolha extends RepositoryDef {

    List<RhTipoFolhaEntity> listarRhTipoFolhaPorEntidade(Long entidade);

    List<RhTipoFolhaEntity> listarRhTipoFolhaNaFichaFinanceira(EntidadeAiseEntity entidade, Long ano, Long mes, boolean verificarFechamentoContabil);

    /**
     * Takes exactly the same parameters as listarRhTipoFolhaNaFichaFinanceira, so the two differ
     * only in the query the implementation runs.
     */
    List<RhTipoFolhaEntity> listarRhTipoFolhaNaEstagiarioPagamento(EntidadeAiseEntity entidade, Long ano, Long mes, boolean verificarFechamentoContabil);

    /**
     * Lookup by entidade and the payroll type's String code.
     */
    RhTipoFolhaEntity buscarRhTipoFolha(Long entidade, String tipoFolha);

}
