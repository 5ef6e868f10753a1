/*
 * Loads every GrauInstrucaoEntity with RepositoryGrauInstrucao.findAll and keeps the list for
 * getListaGrauInstrucao, which is null until execute runs.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandCarregaListaGrauInstrucao;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;
import br.com.ralronex.tributacao.repository.RepositoryGrauInstrucao;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Prototype scope gives each bean lookup its own instance, so the list is not shared.
 */
@Scope("prototype")
@EloCommand("commandCarregaListaGrauInstrucao")
public class CommandCarregaListaGrauInstrucaoImpl implements CommandCarregaListaGrauInstrucao {

	@Resource
	private RepositoryGrauInstrucao repositoryGrauInstrucao;

	private List<GrauInstrucaoEntity> lista;

	@Override
	public void execute() throws BaseException {
		// Each run reloads the full list; no filter or paging is applied here.
		lista = repositoryGrauInstrucao.findAll();
	}

	@Override
	public List<GrauInstrucaoEntity> getListaGrauInstrucao() {
		return lista;
	}
}
