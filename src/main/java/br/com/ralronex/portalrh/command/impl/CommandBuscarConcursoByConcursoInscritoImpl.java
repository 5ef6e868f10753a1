/*
 * Loads the contest-inscription entity that matches a given inscription VO. It then forces
 * Hibernate to fill the contest's date collection, so callers of getConcursos can read those dates
 * without triggering a lazy load later.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoInscritosEntity;
import br.com.ralronex.portalrh.command.CommandBuscarConcursoByConcursoInscrito;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.repository.RepositoryRhConcursoInscritos;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandBuscarConcursoByConcursoInscrito")
public class CommandBuscarConcursoByConcursoInscritoImpl implements CommandBuscarConcursoByConcursoInscrito {
	
	@Resource
	RepositoryRhConcursoInscritos repositoryConcursoInscrito;
	
	private ConcursoInscritoVO concursoInscritoVO;
	private RhConcursoInscritosEntity concursoInscrito;
	
	public void execute() throws BaseException {
		
		// The repository receives the VO exactly as passed to setConcurso.
		this.concursoInscrito = repositoryConcursoInscrito.carregarConcursoByConcursoInscrito(this.concursoInscritoVO);
		// Requires a non-null inscription that has a contest, since both are dereferenced here
		// before initialize fills the collection.
		Hibernate.initialize(concursoInscrito.getConcurso().getDatas());
	}

	@Override
	public void setConcurso(ConcursoInscritoVO concursoInscrito) {
		this.concursoInscritoVO = concursoInscrito;
		
	}

	@Override
	public RhConcursoInscritosEntity getConcursos() {
		return this.concursoInscrito;
	}

}
