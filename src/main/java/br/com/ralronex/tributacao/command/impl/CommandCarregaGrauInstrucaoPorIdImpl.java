/*
 * Loads one GrauInstrucaoEntity by id through RepositoryGrauInstrucao.load. Call setId before
 * execute; getGrauInstrucao returns null until execute has run.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandCarregaGrauInstrucaoPorId;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;
import br.com.ralronex.tributacao.repository.RepositoryGrauInstrucao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Prototype scope creates a new instance for each bean lookup, so the id and result fields are not
 * shared between callers.
 */
@Scope("prototype")
@EloCommand("commandCarregaGrauInstrucaoPorId")
public class CommandCarregaGrauInstrucaoPorIdImpl implements CommandCarregaGrauInstrucaoPorId {

	@Resource
	private RepositoryGrauInstrucao repositoryGrauInstrucao;

	private Long id;

	private GrauInstrucaoEntity grauInstrucao;

	@Override
	public void execute() throws BaseException {
		grauInstrucao = repositoryGrauInstrucao.load(id);
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public GrauInstrucaoEntity getGrauInstrucao() {
		return grauInstrucao;
	}
}
