/*
 * Prototype-scoped command that builds a report for an employee: execute passes the employee to
 * SrvRelDeclaracaoInexistenciaImpedimento.buildDeclaracaoInexistenciaImpedimento. The returned
 * ImprimeRelatorioDto is kept and handed back by getImprimeRelatorioDto.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandBuilRelatorioDeclaracaoInexistenciaImpedimento;
import br.com.ralronex.portalrh.service.SrvRelDeclaracaoInexistenciaImpedimento;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandBuilRelatorioDeclaracaoInexistenciaImpedimento")
public class CommandBuilRelatorioDeclaracaoInexistenciaImpedimentoImpl implements CommandBuilRelatorioDeclaracaoInexistenciaImpedimento {

	@Resource
	SrvRelDeclaracaoInexistenciaImpedimento srvDeclaracaoInexistencia;
		
	private RhFuncionarioWebEntity funcionario;
	/**
	 * Stays null until execute has run.
	 */
	private ImprimeRelatorioDto relatorioDto;
	
	public void execute() throws BaseException {
		this.relatorioDto = this.srvDeclaracaoInexistencia.buildDeclaracaoInexistenciaImpedimento(funcionario);
	}

	@Override
	public void setFuncionario(RhFuncionarioWebEntity funcionario) {
		this.funcionario = funcionario;
	}

	/**
	 * Returns the DTO object stored by the last execute, not a newly built one.
	 */
	@Override
	public ImprimeRelatorioDto getImprimeRelatorioDto() {		
		return this.relatorioDto;
	}
}
