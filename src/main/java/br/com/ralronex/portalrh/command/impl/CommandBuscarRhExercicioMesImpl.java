/*
 * Finds the year-month record of an entity by querying the repository with three String keys:
 * entity, year and month. They arrive through setters, and execute stores the single entity for
 * the getter.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhExercicioMesEntity;
import br.com.ralronex.portalrh.command.CommandBuscarRhExercicioMes;
import br.com.ralronex.portalrh.repository.RepositoryRhExercicioMes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandBuscarRhExercicioMes")
public class CommandBuscarRhExercicioMesImpl implements CommandBuscarRhExercicioMes {
	
	@Resource
	private RepositoryRhExercicioMes repositoryRhExercicioMes;
	/**
	 * These keys are Strings here, while other commands in this package take entity and year as
	 * Long, so callers must convert.
	 */
	private String entidade;
	private String exercicio;
	private String mes;
	private RhExercicioMesEntity rhExercicioMes;

	public void execute() throws BaseException {
		// The keys go through unchanged in the order entity, year, month.
		this.rhExercicioMes = repositoryRhExercicioMes.buscarRhExercicioMes(entidade, exercicio, mes);
	}

	@Override
	public RhExercicioMesEntity getRhExercicioMes() {
		return this.rhExercicioMes;
	}

	@Override
	public void setEntidade(String entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setExercicio(String exercicio) {
		this.exercicio = exercicio;
	}

	@Override
	public void setMes(String mes) {
		this.mes = mes;
	}
	
}
