/*
 * Command that saves a contest registration. The caller sets the entity through setConcurso, and
 * execute saves or updates it through RepositoryRhConcursoInscritos. getInscricao returns the
 * entity the repository hands back.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoInscritosEntity;
import br.com.ralronex.portalrh.command.CommandFazerInscricao;
import br.com.ralronex.portalrh.repository.RepositoryRhConcursoInscritos;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandFazerInscricao")
public class CommandFazerInscricaoImpl implements CommandFazerInscricao {
	
	@Resource
	RepositoryRhConcursoInscritos repositoryConcurso;
	
	/**
	 * Input of the same type as inscricao; execute passes it unchanged to saveOrUpdate.
	 */
	private RhConcursoInscritosEntity concurso;
	
	private RhConcursoInscritosEntity inscricao;

	@Override
	public void setConcurso(RhConcursoInscritosEntity concurso) {
		this.concurso = concurso;
	}

	@Override
	public RhConcursoInscritosEntity getInscricao() {
		// Null until execute has run.
		return this.inscricao;
	}

	@Override
	public void execute() throws BaseException {
		this.inscricao = this.repositoryConcurso.saveOrUpdate(this.concurso);		
	}

}
