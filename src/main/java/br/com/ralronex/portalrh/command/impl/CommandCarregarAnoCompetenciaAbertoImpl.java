/*
 * Finds the largest open competence year from the financial records repository; execute() stores
 * it and getAnoCompetenciaAberto() returns it, null until execute() has run.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarAnoCompetenciaAberto;
import br.com.ralronex.portalrh.repository.RepositoryRhFichaFinanceira;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarAnoCompetenciaAberto")
public class CommandCarregarAnoCompetenciaAbertoImpl implements CommandCarregarAnoCompetenciaAberto {

	@Resource
	private RepositoryRhFichaFinanceira repositoryFichaFinanceira;

	/**
	 * Boxed Long so the getter can return null before execute(), or whatever null the repository
	 * gives back.
	 */
	private Long anoCompetenciaAberto;

	@Override
	public void execute() throws BaseException {
		anoCompetenciaAberto = repositoryFichaFinanceira.carregarMaiorAnoCompetenciaAberto();
	}

	@Override
	public Long getAnoCompetenciaAberto() {
		return anoCompetenciaAberto;
	}

}
