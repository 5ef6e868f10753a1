/*
 * Asks the registration validation service whether a module is valid for an entity. Set modulo and
 * entidade, call execute, and then read getRegistro.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandValidaRegistro;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.service.SrvValidaRegistro;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandValidaRegistro")
public class CommandValidaRegistroImpl implements CommandValidaRegistro {

	@Resource
	private SrvValidaRegistro srvValidaRegistro;

	private String modulo;
	/**
	 * This is false until execute runs. Each run replaces it with the service's answer for the
	 * current modulo and entidade.
	 */
	private boolean registro;
	private EntidadeAiseEntity entidade;

	public void execute() throws BaseException {
		registro = srvValidaRegistro.isValid(modulo, entidade);
	}

	@Override
	public void setModulo(String modulo) {
		this.modulo = modulo;
	}

	@Override
	public boolean getRegistro() {
		return registro;
	}

	@Override
	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

}
