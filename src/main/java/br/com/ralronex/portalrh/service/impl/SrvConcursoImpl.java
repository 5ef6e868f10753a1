/*
 * Spring service for concurso registrations. The lookup of a pre-registered applicant's
 * registrations in one concurso is handed unchanged to the registrations repository.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhConcursoInscritosEntity;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.repository.RepositoryRhConcurso;
import br.com.ralronex.portalrh.repository.RepositoryRhConcursoInscritos;
import br.com.ralronex.portalrh.service.SrvConcurso;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvConcurso")
public class SrvConcursoImpl extends EloLogger implements SrvConcurso{

	@Resource
	RepositoryRhConcurso repositoryRhConcurso;
	
	@Resource
	RepositoryRhConcursoInscritos repositoryRhConcursoInscritos;
	
	@Override
	public boolean inscreverConcurso(RhConcursoInscritosEntity cei) {
		
		return false;
	}

	@Override
	public List<RhConcursoInscritosEntity> getInscricoesByPreCadastroInscritoAndConcurso(RhPreCadastroInscritoConcursoEntity rhPrecadastroInscrito, RhConcursoEntity rhConcurso) {
		// Both arguments are passed through as given, so null handling, matching and any empty
		// result all come from the repository query.
		return repositoryRhConcursoInscritos.getInscricoesByPreCadastroInscritoAndConcurso(rhPrecadastroInscrito, rhConcurso);
	}

}
