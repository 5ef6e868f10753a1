/*
 * Declares one factory that builds a MenuRenderizacaoComponent from an entidade and the
 * RhFuncionarioWebEntity colaborador.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.component.MenuRenderizacaoComponent;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

public interface SrvMenuRenderizacao {
    MenuRenderizacaoComponent criarMenuRenderizacao(EntidadeAiseEntity entidade, RhFuncionarioWebEntity colaborador);
}
