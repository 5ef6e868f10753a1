/*
 * Loads a registry record for a module and name through loadLastRegistro and exposes it via
 * getRegistro; set both values, call execute, then read the result.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandConsultaRegistro;
import br.com.ralronex.tributacao.domain.RegistroEntity;
import br.com.ralronex.portalrh.repository.RepositoryRegistro;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandConsultaRegistro")
public class CommandConsultaRegistroImpl implements CommandConsultaRegistro {
	
	@Resource
	private RepositoryRegistro repositoryRegistro;
	
	private String modulo;
	private String nome;
	/**
	 * Null until execute runs; afterwards it is exactly what loadLastRegistro returned.
	 */
	private RegistroEntity registro;

	@Override
	public void execute() throws BaseException {
		registro = repositoryRegistro.loadLastRegistro(modulo, nome);
	}

	@Override
	public void setModulo(String modulo) {
		this.modulo = modulo;
	}

	@Override
	public void setNome(String nome) {
		this.nome = nome;
	}

	@Override
	public RegistroEntity getRegistro() {
		return registro;
	}
}
