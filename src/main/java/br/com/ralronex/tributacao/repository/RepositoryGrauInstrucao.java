/*
 * Repository contract for education levels: fetch all of them, or one by its id.
 */
package br.com.ralronex.tributacao.repository;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;

import java.util.List;

public interface RepositoryGrauInstrucao extends RepositoryDef {

	List<GrauInstrucaoEntity> findAll();

	GrauInstrucaoEntity load(Long id);
}
