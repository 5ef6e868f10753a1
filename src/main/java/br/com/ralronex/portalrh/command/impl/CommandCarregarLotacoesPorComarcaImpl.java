/*
 * Prototype-scoped command that loads RhLotacaoEntity records for one comarca value through
 * RepositoryRhLotacao.carregarLotacoesComarca. Set comarca, call execute, then read getLotacoes.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarLotacoesPorComarca;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacao;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand(value = "commandCarregarLotacoesPorComarca")
public class CommandCarregarLotacoesPorComarcaImpl implements CommandCarregarLotacoesPorComarca {

	//inputs
	@Resource
	private RepositoryRhLotacao repository;
	
	/**
	 * Passed as set, so a null comarca reaches the repository unchanged.
	 */
	private Long comarca;
	
	//outputs
	private List<RhLotacaoEntity> lotacoes = Lists.newArrayList();

	public void execute() throws BaseException {
		// Replaces the initial empty list with the repository result, so the getter returns an
		// empty list, not null, before execute.
		this.lotacoes = repository.carregarLotacoesComarca(this.comarca);
		
	}

	@Override
	public void setComarca(Long comarca) {
		this.comarca = comarca;
	}

	@Override
	public List<RhLotacaoEntity> getLotacoes() {
		return lotacoes;
	}

}
