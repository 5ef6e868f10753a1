/*
 * Declares unfiltered and filtered lookups of internship selection processes, extending
 * RepositoryDef.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhProcessoSeletivoEstagEntity;
import br.com.ralronex.portalrh.domain.vo.EditalEstagiarioVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhEditaisEstagiarios extends RepositoryDef {

	/**
	 * Has no parameters, so any narrowing by situacao, comarca code or nivel goes through
	 * findByFilter instead.
	 */
	List<RhProcessoSeletivoEstagEntity> findAll();

	/**
	 * The filtered lookup returns EditalEstagiarioVO, whereas findAll returns
	 * RhProcessoSeletivoEstagEntity entities.
	 */
	List<EditalEstagiarioVO> findByFilter(String situacao, Long codigoComarca, String nivel);

}
