/*
 * Passes three identifiers, each stored by its setter, to the service's processarSaldoDias when
 * execute runs. Prototype scope gives each lookup its own instance, so these values are not shared
 * between callers.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.portalrh.command.CommandProcessarSaldoEscalaMembro;
import br.com.ralronex.portalrh.exception.RequisicaoException;
import br.com.ralronex.portalrh.service.SrvRhEscalaMembro;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandProcessarSaldoEscalaMembro")
public class CommandProcessarSaldoEscalaMembroImpl implements CommandProcessarSaldoEscalaMembro {

	@Resource private SrvRhEscalaMembro srvEscalaMembro;
	
	/**
	 * Identifiers stored by the setters. Any that is not set reaches the service as null.
	 */
	private Long entidade, tipoEscala, escalaMembro;
	
	@Override
	public void execute() throws RequisicaoException {
		// Arguments go in the order entidade, tipoEscala, escalaMembro, which is not the order in
		// which the setters are declared.
		srvEscalaMembro.processarSaldoDias(this.entidade, this.tipoEscala, this.escalaMembro);
	}
	
	@Override
	public void setEscalaMembro(Long escalaMembro) {
		this.escalaMembro = escalaMembro;
	}

	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setTipoEscala(Long tipoEscala) {
		this.tipoEscala = tipoEscala;
	}

}
