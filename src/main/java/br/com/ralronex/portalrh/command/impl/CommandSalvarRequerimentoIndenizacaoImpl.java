/*
 * Saves an indemnity request by passing the entity, the registration number and the balance type
 * to the member-request service in one call. execute reads the fields that the three setters fill,
 * so all three should be set first. Any field left unset reaches the service as null, and nothing
 * is returned to the caller.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhPlantaoIndenizaRequerimentoEntity;
import br.com.ralronex.portalrh.command.CommandSalvarRequerimentoIndenizacao;
import br.com.ralronex.portalrh.service.SrvRequerimentoMembro;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarRequerimentoIndenizacao")
public class CommandSalvarRequerimentoIndenizacaoImpl implements CommandSalvarRequerimentoIndenizacao {

	@Resource
	private SrvRequerimentoMembro srvRequerimento;

	private Long matricula;
	private RhPlantaoIndenizaRequerimentoEntity requerimento;
	/**
	 * This is a boxed Long, so if setTipoSaldo is never called the service receives null rather
	 * than zero.
	 */
	private Long tipoSaldo;

	public void execute() throws BaseException {

		srvRequerimento.salvarIndenizacao(requerimento, matricula, tipoSaldo);

	}

	@Override
	public void setRequerimentoIndenizacao(RhPlantaoIndenizaRequerimentoEntity requerimento) {
		this.requerimento = requerimento;
	}
	
	@Override
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}
	
	@Override
	public void setTipoSaldo(Long tipoSaldo) {
		this.tipoSaldo = tipoSaldo;
	}

}
