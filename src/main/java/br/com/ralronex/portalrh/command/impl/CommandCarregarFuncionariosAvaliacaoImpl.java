/*
 * Prototype-scoped command that loads employees for one entity id through the repository's
 * evaluation query, always with the fixed argument "avaliado". Callers set the id, call execute,
 * then read getFuncionariosAvaliacao.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionariosAvaliacao;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarFuncionariosAvaliacao")
public class CommandCarregarFuncionariosAvaliacaoImpl implements CommandCarregarFuncionariosAvaliacao {

	@Resource
	RepositoryRhFuncionario repositoryRhFuncionario;
	
	private List<RhFuncionarioEntity> listaFuncionarios;
	/**
	 * A primitive long, so if setEntidade is never called the query receives 0.
	 */
	private long entidade;
	
	public void execute() throws BaseException {
		
		// Each run replaces the previous list instead of adding to it.
		listaFuncionarios = repositoryRhFuncionario.carregarFuncionariosAvaliacao(entidade, "avaliado");
		
	}

	@Override
	public List<RhFuncionarioEntity> getFuncionariosAvaliacao(){
		// Returns null if execute has not run yet, because the field has no initial value.
		return this.listaFuncionarios;
	}

	@Override
	public void setEntidade(long entidade) {
		this.entidade = entidade;		
	}
}
