/*
 * Loads all banks through the bank repository's findAll and returns them through getBancos. It
 * needs no input, so execute can be called directly.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarTodosBancos;
import br.com.ralronex.portalrh.repository.RepositoryBanco;
import br.com.ralronex.tributacao.domain.aise.BancoEntity;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarTodosBancos")
public class CommandCarregarTodosBancosImpl implements CommandCarregarTodosBancos {

	@Resource
	private RepositoryBanco repositoryBanco;
	
	/**
	 * Begins empty, so getBancos gives an empty list rather than null before execute runs.
	 */
	private List<BancoEntity> bancos = Lists.newArrayList();
	
	@Override
	public void execute() throws BaseException {
		this.bancos = repositoryBanco.findAll();
	}

	@Override
	public List<BancoEntity> getBancos() {
		return bancos;
	}

}
