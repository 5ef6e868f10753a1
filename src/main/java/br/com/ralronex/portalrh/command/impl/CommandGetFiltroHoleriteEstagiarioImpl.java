/*
 * Asks the intern payment repository for the payslip filter options of an intern. The inputs are
 * the entity, registration, year, period and a starting-year parameter. Year and period are passed
 * as strings, unlike the numeric year used by the payment grid. The result is a wildcard list, so
 * callers must know which element type the repository produces.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandGetFiltroHoleriteEstagiario;
import br.com.ralronex.portalrh.repository.RepositoryRhEstagiarioPagamento;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * <p><b>Command para buscar o filtro de holerite do estágio do RH.</b></p>
 * 
 * */
@Scope("prototype")
@EloCommand("commandGetFiltroHoleriteEstagiario")
public class CommandGetFiltroHoleriteEstagiarioImpl implements CommandGetFiltroHoleriteEstagiario {

	@Resource
	private RepositoryRhEstagiarioPagamento repository;
	
	private Long entidade;
	
	private Long matricula;
	
	/**
	 * A string here, passed through without conversion or validation.
	 */
	private String exercicio;
	
	private String competencia;
	
	private String paramExercicioInicio;
	
	/**
	 * Null until execute runs; this class does not fix the element type.
	 */
	private List<?> filtros;
	
	/**
	 * {@inheritDoc}
	 */
	public void execute() throws BaseException {
		// The three string arguments share a type, so only this call keeps them in the order the
		// repository's parameters expect.
		filtros = repository.getFiltroHolerite(entidade, matricula, exercicio, competencia, paramExercicioInicio);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setExercicio(String exercicio) {
		this.exercicio = exercicio;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setCompetencia(String competencia) {
		this.competencia = competencia;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setParamExercicioInicio(String paramExercicioInicio) {
		this.paramExercicioInicio = paramExercicioInicio;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<?> getFiltroHolerite() {
		return filtros;
	}
}
