/*
 * Loads the lotações in the hierarchy of a responsible employee from the lotação repository. Call
 * setResponsavel, then execute, then getLotacoes; the result replaces the list held before.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarTodasLotacoesHierarquia;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacao;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarTodasLotacoesHierarquia")
public class CommandCarregarTodasLotacoesHierarquiaImpl implements CommandCarregarTodasLotacoesHierarquia {

	@Resource
	private RepositoryRhLotacao repositoryRhLotacao;

	private RhFuncionarioEntity responsavel;
	/**
	 * Guava's empty list keeps getLotacoes from returning null before execute; execute swaps in
	 * the repository result.
	 */
	private List<RhLotacaoEntity> lotacoes = Lists.newArrayList();
	
	@Override
	public void setResponsavel(RhFuncionarioEntity responsavel) {
		this.responsavel = responsavel;
	}

	@Override
	public List<RhLotacaoEntity> getLotacoes() {
		return this.lotacoes;
	}

	@Override
	public void execute() throws BaseException {
		// The responsible employee is passed as set, so null handling is left to the repository.
		this.lotacoes = repositoryRhLotacao.carregarLotacoesHierarquia(responsavel);
	}
}
