/*
 * Finds the fee payment recorded for a contest by passing the contest entity given to setConcurso
 * to the payment service. The result is kept in the instance and read through
 * getPagamentoTaxaConcurso, which returns null until execute has run. The prototype scope keeps
 * each caller's contest and payment apart.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhPagamentoTaxaConcursoEntity;
import br.com.ralronex.portalrh.command.CommandFindPagamentoTaxaConcursoByConcurso;
import br.com.ralronex.portalrh.service.SrvRhPagamentoTaxaConcurso;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * <p><b>Command que busca pagamento de uma taxa de concurso</b></p>
 * */
@Scope(value="prototype")
@EloCommand("commandFindPagamentoTaxaConcursoByConcurso")
public class CommandFindPagamentoTaxaConcursoByConcursoImpl implements CommandFindPagamentoTaxaConcursoByConcurso {

	@Resource
	private SrvRhPagamentoTaxaConcurso srvRhPagamentoTaxaConcurso;
	
	private RhPagamentoTaxaConcursoEntity pagamentoTaxaConcurso;
	private RhConcursoEntity concurso;
	
	public void execute() throws BaseException {
		// The contest goes to the service as an entity object, such as the one returned by the
		// contest lookup by filter, rather than as a key.
		pagamentoTaxaConcurso = srvRhPagamentoTaxaConcurso.findPagamentoTaxaConcursoByConcurso(concurso);
	}
	
	@Override
	public RhPagamentoTaxaConcursoEntity getPagamentoTaxaConcurso() {
		return pagamentoTaxaConcurso;
	}
	
	@Override
	public void setConcurso(RhConcursoEntity concurso) {
		this.concurso = concurso;
	}
}
