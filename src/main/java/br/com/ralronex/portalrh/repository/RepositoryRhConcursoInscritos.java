/*
 * Declares persistence for competition registrations: saving one, listing those that match a
 * pre-registration and a competition, and loading one from a ConcursoInscritoVO.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhConcursoInscritosEntity;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhConcursoInscritos extends RepositoryDef {

	public RhConcursoInscritosEntity saveOrUpdate(RhConcursoInscritosEntity inscritos);

	/**
	 * Returns a list, so more than one registration may match the same pre-registration and
	 * competition pair.
	 */
	public List<RhConcursoInscritosEntity> getInscricoesByPreCadastroInscritoAndConcurso(RhPreCadastroInscritoConcursoEntity preCadInscrito, RhConcursoEntity concurso);

	public RhConcursoInscritosEntity carregarConcursoByConcursoInscrito(ConcursoInscritoVO concursoInscritoVO);
}
