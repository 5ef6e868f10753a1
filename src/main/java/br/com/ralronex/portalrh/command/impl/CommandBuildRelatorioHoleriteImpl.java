/*
 * Builds a payslip report for one employee from six parameters: year, competence period, payroll
 * type, calculation sequence, a grouping flag and the employee. Each setter only stores its value.
 * execute forwards all of them in one call to the payslip service and keeps the returned DTO for
 * the getter. Prototype scope means each caller works with its own copy of this state.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandBuildRelatorioHolerite;
import br.com.ralronex.portalrh.service.SrvRelatorioHolerite;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * The Class CommandBuildRelatorioHoleriteImpl.
 */

@Scope("prototype")
@EloCommand("commandBuildRelatorioHolerite")
public class CommandBuildRelatorioHoleriteImpl implements CommandBuildRelatorioHolerite {
	
	@Resource
	private SrvRelatorioHolerite srvRelatorioHolerite;
	
	private ImprimeRelatorioDto imprimeRelatorioDto;
	private Long exercicio;
	private Long competencia;
	/**
	 * Boxed Boolean, so if the setter is never called the service receives null rather than false.
	 */
	private Boolean agruparTipoFolha;
	private Long tipoFolha;
	private RhFuncionarioEntity funcionario;
	private Long sequenciaCalculo;
	
	public void execute() throws BaseException {
		// Year and competence are adjacent Long arguments, and so are payroll type and calculation
		// sequence. A swapped pair would compile silently, so this order must match the service
		// signature exactly.
		imprimeRelatorioDto = this.srvRelatorioHolerite.buildRelatorioHolerite(exercicio, competencia, funcionario, agruparTipoFolha, tipoFolha, sequenciaCalculo);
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
	public void setCompetencia(Long competencia) {
		this.competencia = competencia;
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public void setTipoFolha(Long tipoFolha) {
		this.tipoFolha = tipoFolha;
	}

	@Override
	public void setAgruparTipoFolha(Boolean agruparTipoFolha) {
		this.agruparTipoFolha = agruparTipoFolha;
	}
	
	@Override
	public void setSequenciaCalculo(Long sequenciaCalculo) {
		this.sequenciaCalculo = sequenciaCalculo;
	}

}
