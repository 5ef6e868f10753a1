/*
 * Prototype-scoped command that fetches LogradouroEntity rows through
 * RepositoryLogradouro.carregaLogradouroPorCidade, keyed by idCidade and descricao. Set both
 * values, call execute, then read getLogradouros.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarLogradouros;
import br.com.ralronex.tributacao.domain.aise.LogradouroEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryLogradouro;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Implementação do comando que carrega os logradouros.
 */
@EloCommand("commandCarregarLogradouros")
@Scope("prototype")
public class CommandCarregarLogradourosImpl implements CommandCarregarLogradouros {

	private Long idCidade;

	private String descricao;

	private List<LogradouroEntity> logradouros;

	@Resource
	private RepositoryLogradouro repositoryLogradouro;

	public void execute() throws BaseException {
		// No null checks happen here, so both values reach the repository exactly as set. The
		// returned list is kept until the next execute.
		this.logradouros = repositoryLogradouro.carregaLogradouroPorCidade(this.idCidade, this.descricao);
	}

	@Override
	public void setIdCidade(Long idCidade) {
		this.idCidade = idCidade;
	}

	@Override
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Override
	public List<LogradouroEntity> getLogradouros() {
		return this.logradouros;
	}
}
