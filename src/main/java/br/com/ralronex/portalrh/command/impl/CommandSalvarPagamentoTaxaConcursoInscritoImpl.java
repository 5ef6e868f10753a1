/*
 * Command that saves a registrant's contest fee payment via
 * SrvRhPagamentoTaxaConcurso.salvarPagamentoTaxaConcursoInscrito, using the same set-then-execute
 * sequence as the other commands here.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhPagamentoTaxaConcursoInscritoEntity;
import br.com.ralronex.portalrh.command.CommandSalvarPagamentoTaxaConcursoInscrito;
import br.com.ralronex.portalrh.service.SrvRhPagamentoTaxaConcurso;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarPagamentoTaxaConcursoInscrito")
public class CommandSalvarPagamentoTaxaConcursoInscritoImpl implements CommandSalvarPagamentoTaxaConcursoInscrito {
	
	@Resource
	private SrvRhPagamentoTaxaConcurso srvRhPagamentoTaxaConcurso;
	
	/**
	 * Written by setRhPagamentoTaxaConcursoInscrito and read by getPagamentoTaxaConcursoInscrito;
	 * the two accessor names differ, so both must be matched against the interface.
	 */
	private RhPagamentoTaxaConcursoInscritoEntity pagamentoTaxaConcursoInscrito;

	public void execute() throws BaseException {
		// Unlike the plain fee command, the service result is not assigned back, so the getter
		// returns the same object that was set.
		srvRhPagamentoTaxaConcurso.salvarPagamentoTaxaConcursoInscrito(pagamentoTaxaConcursoInscrito);
	}

	@Override
	public void setRhPagamentoTaxaConcursoInscrito(RhPagamentoTaxaConcursoInscritoEntity rhPagamentoTaxaConcursoInscritoEntity) {
		pagamentoTaxaConcursoInscrito = rhPagamentoTaxaConcursoInscritoEntity;
	}
	
	@Override
	public RhPagamentoTaxaConcursoInscritoEntity getPagamentoTaxaConcursoInscrito() {
		return pagamentoTaxaConcursoInscrito;
	}

}
