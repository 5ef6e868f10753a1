/*
 * Fetches the responsible people of the units one level below a given unit through the employee
 * repository. The unit must be set before execute, and getResponsaveis returns null until execute
 * has run; the prototype scope keeps this state per instance.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.portalrh.command.CommandCarregarResponsaveisLotacoesUmNivelAbaixo;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarResponsaveisLotacoesUmNivelAbaixo")
public class CommandCarregarResponsaveisLotacoesUmNivelAbaixoImpl
		implements CommandCarregarResponsaveisLotacoesUmNivelAbaixo {

	@Resource
	private RepositoryRhFuncionario repositoryFuncionario;

	private RhLotacaoEntity lotacao;
	private List<RhLotacaoResponsavelEntity> responsaveis;

	public void execute() throws BaseException {
		// The unit is passed as given; the repository decides which units count as one level
		// below.
		responsaveis = repositoryFuncionario.carregarResponsaveisLotacoesUmNivelAbaixo(lotacao);
	}

	@Override
	public void setLotacao(RhLotacaoEntity lotacao) {
		this.lotacao = lotacao;
	}

	@Override
	public List<RhLotacaoResponsavelEntity> getResponsaveis() {
		return responsaveis;
	}

}
