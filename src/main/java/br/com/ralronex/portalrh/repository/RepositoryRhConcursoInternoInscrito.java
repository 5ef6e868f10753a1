/*
 * Declares saving internal-competition registrants and loading one by id. It also lists the
 * registrants available for voting in a competition, given a matricula.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhConcursoInternoInscritoEntity;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhConcursoInternoInscrito extends RepositoryDef {

	RhConcursoInternoInscritoEntity saveOrUpdate(RhConcursoInternoInscritoEntity inscrito);

	/**
	 * The matricula is a separate boxed Long beside the ConcursoVO.
	 */
	List<ConcursoInscritoVO> getConcursoInscritosDisponiveisVotacao(ConcursoVO concursoVO, Long matricula);

	RhConcursoInternoInscritoEntity findById(Long id);

}
