/*
 * Loads one GrauParentescoEntity by id through RepositoryGrauParentesco.load. Call setId before
 * execute; getGrauParentesco returns null until execute has run.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandCarregaGrauParentescoPorId;
import br.com.ralronex.tributacao.domain.aise.GrauParentescoEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryGrauParentesco;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Prototype scope creates a new instance for each bean lookup, so the id and result fields are not
 * shared between callers.
 */
@Scope("prototype")
@EloCommand("commandCarregaGrauParentescoPorId")
public class CommandCarregaGrauParentescoPorIdImpl implements CommandCarregaGrauParentescoPorId {

	@Resource
	private RepositoryGrauParentesco repositoryGrauParentesco;

	private Long id;

	private GrauParentescoEntity grauParentesco;

	@Override
	public void execute() throws BaseException {
		grauParentesco = repositoryGrauParentesco.load(id);
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public GrauParentescoEntity getGrauParentesco() {
		return grauParentesco;
	}
}
