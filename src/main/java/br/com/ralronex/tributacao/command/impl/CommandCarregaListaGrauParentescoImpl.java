/*
 * Loads every GrauParentescoEntity with RepositoryGrauParentesco.findAll and keeps the list for
 * getListaGrauParentesco, which is null until execute runs.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandCarregaListaGrauParentesco;
import br.com.ralronex.tributacao.domain.aise.GrauParentescoEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryGrauParentesco;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Prototype scope gives each bean lookup its own instance, so the list is not shared.
 */
@Scope("prototype")
@EloCommand("commandCarregaListaGrauParentesco")
public class CommandCarregaListaGrauParentescoImpl implements CommandCarregaListaGrauParentesco {

	@Resource
	private RepositoryGrauParentesco repositoryGrauParentesco;

	private List<GrauParentescoEntity> lista;

	@Override
	public void execute() throws BaseException {
		// Each run reloads the full list; no filter or paging is applied here.
		lista = repositoryGrauParentesco.findAll();
	}

	@Override
	public List<GrauParentescoEntity> getListaGrauParentesco() {
		return lista;
	}
}
