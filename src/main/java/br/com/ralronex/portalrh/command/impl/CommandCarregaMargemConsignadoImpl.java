/*
 * Obtains the loan margin available to an employee by passing the employee entity to the
 * loan-contract service. The setter supplies the employee, execute computes the margin, and the
 * getter returns it.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregaMargemConsignado;
import br.com.ralronex.portalrh.service.SrvContratoConsignados;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregaMargemConsignado")
public class CommandCarregaMargemConsignadoImpl implements CommandCarregaMargemConsignado {

	/**
	 * BigDecimal keeps the monetary value exact; the field stays null until execute completes.
	 */
	private BigDecimal margemConsignado;
	private RhFuncionarioEntity rhFuncionario;
	
	@Resource
	private SrvContratoConsignados srvContratoConsignados;

	
	public void execute() throws BaseException {
		// The whole margin calculation lives in the service; this command only forwards the
		// employee.
		this.margemConsignado = srvContratoConsignados.carregarMargemEmprestimo(this.rhFuncionario);
	}

	@Override
	public void setRhFuncionario(RhFuncionarioEntity rhFuncionario) {
		this.rhFuncionario = rhFuncionario;
	}

	@Override
	public BigDecimal getMargemConsignado() {
		return margemConsignado;
	}
}
