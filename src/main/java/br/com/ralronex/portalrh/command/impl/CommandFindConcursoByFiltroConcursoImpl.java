/*
 * Loads one contest by its composite key, which it builds from the filter set through
 * setFiltroConcurso. The entity part of the key is resolved to an entity object through a second
 * repository, while the year and contest number are copied straight from the filter. The finished
 * key then goes to the contest repository, and getConcursoEntity returns the loaded contest.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhConcursoPK;
import br.com.ralronex.portalrh.command.CommandFindConcursoByFiltroConcurso;
import br.com.ralronex.portalrh.filter.FiltroConcurso;
import br.com.ralronex.portalrh.repository.RepositoryRhConcurso;
import br.com.ralronex.tributacao.repository.RepositoryEntidade;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * <p><b>Command que retorna um concurso a partir do filtro</b></p>
 * 
 * */
@Scope("prototype")
@EloCommand("commandFindConcursoByFiltroConcurso")
public class CommandFindConcursoByFiltroConcursoImpl implements CommandFindConcursoByFiltroConcurso {

	@Resource
	RepositoryRhConcurso repository;
	
	@Resource
	RepositoryEntidade repositoryEntidade;

	private FiltroConcurso filtro;
	private RhConcursoEntity concursoResult;

	@Override
	public void setFiltroConcurso(FiltroConcurso filtroConcurso) {
		this.filtro = filtroConcurso;
	}

	public void execute() throws BaseException {
		// setFiltroConcurso must run first; with no filter, the first getter call below throws a
		// NullPointerException.
		RhConcursoPK primaryKey = new RhConcursoPK();
		// The key stores the entity object rather than its id, so the id from the filter is looked
		// up before the key is used.
		primaryKey.setEntidade(repositoryEntidade.findById(filtro.getEntidade()));
		primaryKey.setExercicio(filtro.getExercicio());
		primaryKey.setConcurso(filtro.getConcurso());
		this.concursoResult = repository.load(primaryKey);
	}

	@Override
	public RhConcursoEntity getConcursoEntity() {
		return this.concursoResult;
	}

}
