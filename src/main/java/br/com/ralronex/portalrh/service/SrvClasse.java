/*
 * Service contract that searches class records by a filter text within one entity.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhClasseEntity;

import java.util.List;

public interface SrvClasse {

	List<RhClasseEntity> findRhClasse(String filtroClasse, Long idEntidade);

}
