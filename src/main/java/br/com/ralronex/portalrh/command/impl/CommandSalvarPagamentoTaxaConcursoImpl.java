/*
 * Command that saves a contest fee payment through
 * SrvRhPagamentoTaxaConcurso.salvarPagamentoTaxaConcurso. The caller sets the payment, calls
 * execute, then reads getPagamentoTaxaConcurso for the entity the service returned.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhPagamentoTaxaConcursoEntity;
import br.com.ralronex.portalrh.command.CommandSalvarPagamentoTaxaConcurso;
import br.com.ralronex.portalrh.service.SrvRhPagamentoTaxaConcurso;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarPagamentoTaxaConcurso")
public class CommandSalvarPagamentoTaxaConcursoImpl implements CommandSalvarPagamentoTaxaConcurso {
	
	@Resource
	private SrvRhPagamentoTaxaConcurso srvRhPagamentoTaxaConcurso;
	
	private RhPagamentoTaxaConcursoEntity pagamentoTaxaConcurso;

	public void execute() throws BaseException {
		// The returned entity replaces the input, so the getter afterwards gives the service's
		// result.
		pagamentoTaxaConcurso = srvRhPagamentoTaxaConcurso.salvarPagamentoTaxaConcurso(pagamentoTaxaConcurso);
	}

	@Override
	public void setPagamentoTaxaConcurso(RhPagamentoTaxaConcursoEntity rhPagamentoTaxaConcursoEntity) {
		pagamentoTaxaConcurso = rhPagamentoTaxaConcursoEntity;
	}
	
	@Override
	public RhPagamentoTaxaConcursoEntity getPagamentoTaxaConcurso() {
		return pagamentoTaxaConcurso;
	}

}
