/*
 * Declares entity lookups: findAll, loadFirst and findEntidadePrincipal return the
 * EntidadeInterface abstraction, while findById returns the concrete EntidadeEntity.
 */
package br.com.ralronex.tributacao.repository;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.EntidadeInterface;

import java.util.List;

public interface RepositoryEntidade extends RepositoryDef {

    List<EntidadeInterface> findAll();

    EntidadeInterface loadFirst();

    /**
     * The only lookup here that declares BaseException, which callers must handle or propagate.
     */
    EntidadeInterface findEntidadePrincipal() throws BaseException;

    EntidadeEntity findById(Long entidade);

}
