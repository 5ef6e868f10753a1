/*
 * Command that loads employee records for one entity through the employee repository, passing the
 * fixed string "avaliador" as the second argument. Call setEntidade, then execute, then
 * getAvaliadores, which is null before execute.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarAvaliadores;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarAvaliadores")
public class CommandCarregarAvaliadoresImpl implements CommandCarregarAvaliadores {

	/**
	 * Primitive long, so it defaults to 0 when setEntidade is never called, and execute then
	 * passes 0 to the repository.
	 */
	private long entidade;
	private List<RhFuncionarioEntity> listaAvaliadores;

	@Resource
	RepositoryRhFuncionario repositoryRhFuncionario;

	public void execute() throws BaseException {
		listaAvaliadores = repositoryRhFuncionario.carregarFuncionariosAvaliacao(entidade, "avaliador");
	}

	@Override
	public List<RhFuncionarioEntity> getAvaliadores() {
		return listaAvaliadores;
	}

	@Override
	public void setEntidade(long entidade) {
		this.entidade = entidade;
	}

}
