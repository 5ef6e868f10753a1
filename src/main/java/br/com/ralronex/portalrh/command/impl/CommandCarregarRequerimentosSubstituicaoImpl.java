/*
 * Loads substitution requests for a registration number straight from the repository. Callers set
 * the number, run execute and then read the list; the prototype scope keeps these fields per
 * instance.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhPlantaoReqMembroSubstituicaoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarRequerimentosSubstituicao;
import br.com.ralronex.portalrh.repository.RepositoryRhPlantaoReqMembroSubstituicao;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarRequerimentosSubstituicao")
public class CommandCarregarRequerimentosSubstituicaoImpl implements CommandCarregarRequerimentosSubstituicao {

	@Resource
	private RepositoryRhPlantaoReqMembroSubstituicao repository;

	/**
	 * Passed to the repository as is; execute adds no check for null.
	 */
	private Long matricula;

	/**
	 * Empty until execute runs, then replaced by the repository's list rather than added to, so
	 * repeated runs do not accumulate results.
	 */
	private List<RhPlantaoReqMembroSubstituicaoEntity> requerimentosSubstituicao = Lists.newArrayList();

	public void execute() throws BaseException {
			requerimentosSubstituicao = repository.carregarRequerimentosSubstituicao(matricula);
	}

	@Override
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	@Override
	public List<RhPlantaoReqMembroSubstituicaoEntity> getRequerimentosSubstituicao() {
		return requerimentosSubstituicao;
	}

}
