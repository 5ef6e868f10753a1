/*
 * Builds a financial-record report for one employee, fiscal year and form model. The three values
 * arrive through the setters and are passed to a report service. Callers use the setters, then
 * execute, then getImprimeRelatorioDto. Prototype scope keeps each caller's inputs and result in
 * their own instance.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandBuildRelatorioFichaFinanceira;
import br.com.ralronex.portalrh.service.SrvRelatorioFichaFinanceira;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * The Class CommandBuildRelatorioFichaFinanceiraImpl.
 */

@Scope("prototype")
@EloCommand("commandBuildRelatorioFichaFinanceira")
public class CommandBuildRelatorioFichaFinanceiraImpl implements CommandBuildRelatorioFichaFinanceira {
	
	@Resource
	private SrvRelatorioFichaFinanceira srvRelatorioFichaFinanceira;
	
	/**
	 * Last result of execute; null before the first run.
	 */
	private ImprimeRelatorioDto imprimeRelatorioDto;
	private Long exercicio;
	private RhFuncionarioEntity funcionario;
	private Long modeloFicha;
	
	public void execute() throws BaseException {
		// Passes the stored values unchecked, in the service's order: year, employee, form model.
		// Year and model are both Long, so swapping them would still compile.
		imprimeRelatorioDto = this.srvRelatorioFichaFinanceira.buildRelatorioFichaFinanceira(exercicio, funcionario, modeloFicha);
	}
	
	@Override
	public ImprimeRelatorioDto getImprimeRelatorioDto() {
		return imprimeRelatorioDto;
	}
	
	@Override
	public void setExercicio(Long exercicio) {
		this.exercicio = exercicio;
	}
	
	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public void setModeloFicha(Long modeloFicha) {
		this.modeloFicha = modeloFicha;
	}

}
