/*
 * Does the same payslip filter lookup as the intern command, for regular employees. The same five
 * inputs go to the financial record repository, and the result is typed as a list of financial
 * record entities instead of a wildcard list. Callers set the inputs, run execute, then read
 * getFiltroHolerite, which is null until execute has run.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFichaFinanceiraEntity;
import br.com.ralronex.portalrh.command.CommandGetFiltroHolerite;
import br.com.ralronex.portalrh.repository.RepositoryRhFichaFinanceira;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * <p><b>Command para buscar o filtro de holerite do RH.</b></p>
 * 
 * */
@Scope("prototype")
@EloCommand("commandGetFiltroHolerite")
public class CommandGetFiltroHoleriteImpl  implements CommandGetFiltroHolerite {

	@Resource
	private RepositoryRhFichaFinanceira repository;
	
	private Long entidade;
	
	private Long matricula;
	
	/**
	 * Kept as a string, as the financial record repository's filter call takes it, while the grid
	 * command uses a Long year.
	 */
	private String exercicio;
	
	private String competencia;
	
	private String paramExercicioInicio;
	
	private List<RhFichaFinanceiraEntity> fichas;
	
	/**
	 * {@inheritDoc}
	 */
	public void execute() throws BaseException {
		// Exercicio, competencia and paramExercicioInicio are all strings, so swapping them would
		// still compile; the order here must match the repository method.
		fichas = repository.getFiltroHolerite(entidade, matricula, exercicio, competencia, paramExercicioInicio);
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
	public List<RhFichaFinanceiraEntity> getFiltroHolerite() {
		return fichas;
	}
}
