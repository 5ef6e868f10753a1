/*
 * Service contract to register an applicant in a contest, returning a boolean, and to list
 * registrations for one pre-registered applicant and contest.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhConcursoInscritosEntity;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;

import java.util.List;

public interface SrvConcurso {

	public boolean inscreverConcurso(RhConcursoInscritosEntity concursoInscrito);

	public List<RhConcursoInscritosEntity> getInscricoesByPreCadastroInscritoAndConcurso(RhPreCadastroInscritoConcursoEntity preCadastroInscritoConcurso, RhConcursoEntity concurso);
}
