/*
 * Declares a single void save for RhPreCadastroEntity, with no checked exceptions.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhPreCadastroEntity;

public interface SrvPreCadastro {

    void salvarPreCadastro(RhPreCadastroEntity rhPreCadastroEntity);
}
