/*
 * Declares loading a commission by its composite key, and a primitive-boolean check of whether a
 * given employee is one of its members.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhComissaoEntity;
import br.com.ralronex.folha.domain.RhComissaoPK;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRhComissao extends RepositoryDef {

	public RhComissaoEntity load(RhComissaoPK pk);

	public boolean isMembroComissao(RhComissaoEntity comissao, RhFuncionarioEntity membro);
}
