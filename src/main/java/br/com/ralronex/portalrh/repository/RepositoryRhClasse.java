/*
 * Declares a class lookup by description and entidade, and does not extend RepositoryDef.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhClasseEntity;

import java.util.List;

public interface RepositoryRhClasse {

	List<RhClasseEntity>  findRhClasse(String descricao, Long entidade);

}
