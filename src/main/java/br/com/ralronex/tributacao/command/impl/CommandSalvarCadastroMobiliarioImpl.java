/*
 * Saves a business registration through its repository and keeps the returned instance, with its
 * linked property registration loaded. Callers set the entity, call execute, then read the result
 * from getCadastroMobiliario.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandSalvarCadastroMobiliario;
import br.com.ralronex.tributacao.domain.aise.CadastroMobiliarioEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryCadastroMobiliario;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarCadastroMobiliario")
public class CommandSalvarCadastroMobiliarioImpl implements CommandSalvarCadastroMobiliario {

	private CadastroMobiliarioEntity cadastroMobiliario;

	@Resource
	private RepositoryCadastroMobiliario repositoryCadastroMobiliario;

	@Override
	public void execute() throws BaseException {
		cadastroMobiliario = repositoryCadastroMobiliario.saveOrUpdate(cadastroMobiliario);
		// Hibernate.initialize forces the linked registration to load now, so callers can read it
		// after the persistence session ends. It runs on the returned instance, which must not be
		// null.
		Hibernate.initialize(cadastroMobiliario.getCadastroImobiliario());
	}

	@Override
	public void setCadastroMobiliario(CadastroMobiliarioEntity cadastroMobiliario) {
		this.cadastroMobiliario = cadastroMobiliario;
	}

	@Override
	public CadastroMobiliarioEntity getCadastroMobiliario() {
		return this.cadastroMobiliario;
	}

}
