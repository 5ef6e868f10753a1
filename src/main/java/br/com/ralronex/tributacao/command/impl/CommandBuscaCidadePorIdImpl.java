/*
 * Loads one city by id through RepositoryCidade.load. The caller sets the id, runs execute, then
 * reads getCidade, which stays null until execute has run.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandBuscaCidadePorId;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.repository.RepositoryCidade;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Prototype scope creates a new instance for each bean lookup, so one caller's id and cidade are
 * never seen by another.
 */
@Scope("prototype")
@EloCommand("commandBuscaCidadePorId")
public class CommandBuscaCidadePorIdImpl implements CommandBuscaCidadePorId {

	@Resource
	private RepositoryCidade repositoryCidade;

	private Long id;

	private CidadeEntity cidade;

	@Override
	public void execute() throws BaseException {
		cidade = repositoryCidade.load(id);
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public CidadeEntity getCidade() {
		return cidade;
	}
}
