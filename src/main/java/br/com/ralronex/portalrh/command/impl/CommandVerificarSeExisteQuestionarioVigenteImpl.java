/*
 * Checks through the questionnaire repository whether a current questionnaire exists. It needs no
 * input, so callers just run execute and then read existeQuestionarioVigente.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandVerificarSeExisteQuestionarioVigente;
import br.com.ralronex.portalrh.repository.RepositoryQuestionario;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandVerificarSeExisteQuestionarioVigente")
public class CommandVerificarSeExisteQuestionarioVigenteImpl implements CommandVerificarSeExisteQuestionarioVigente {

	@Resource
	private RepositoryQuestionario repositoryQuestionario;

	/**
	 * This is false until execute runs. Every execute repeats the query and overwrites the flag.
	 */
	private boolean existeQuestionarioVigente;

	public void execute() throws BaseException {
		this.existeQuestionarioVigente = this.repositoryQuestionario.existeQuestionarioVigente();
	}

	@Override
	public boolean existeQuestionarioVigente() {
		return existeQuestionarioVigente;
	}

}
