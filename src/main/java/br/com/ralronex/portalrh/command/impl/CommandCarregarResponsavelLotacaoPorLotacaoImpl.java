/*
 * Finds the single responsible record for a given unit through the unit repository. Set the unit,
 * call execute, then read getResponsavelLotacao, which returns null before execute and whatever
 * the repository returned afterwards.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.portalrh.command.CommandCarregarResponsavelLotacaoPorLotacao;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarResponsavelLotacaoPorLotacao")
public class CommandCarregarResponsavelLotacaoPorLotacaoImpl implements CommandCarregarResponsavelLotacaoPorLotacao {

	@Resource
	private RepositoryRhLotacao repositoryRhLotacao;

	private RhLotacaoEntity lotacao;

	private RhLotacaoResponsavelEntity responsavel;

	public void execute() throws BaseException {
		// Stores one entity rather than a list; the field is overwritten on each run.
		this.responsavel = repositoryRhLotacao.carregarLotacaoResponsavelPorLotacao(lotacao);
	}

	@Override
	public void setLotacao(RhLotacaoEntity lotacao) {
		this.lotacao = lotacao;
	}

	@Override
	public RhLotacaoResponsavelEntity getResponsavelLotacao() {
		return responsavel;
	}

}
