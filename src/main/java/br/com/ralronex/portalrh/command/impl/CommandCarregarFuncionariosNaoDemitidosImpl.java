/*
 * Prototype-scoped command that loads the repository's non-dismissed employees for an entity id
 * and a cpf. Both values must be set before execute, and the result is read afterwards with
 * getFuncionarios.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionariosNaoDemitidos;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarFuncionariosNaoDemitidos")
public class CommandCarregarFuncionariosNaoDemitidosImpl implements CommandCarregarFuncionariosNaoDemitidos {

	@Resource
	private RepositoryRhFuncionario repositoryRhFuncionario;
	
	private String cpf;
	/**
	 * A boxed Long, so if setEntidade is never called the repository receives null rather than 0.
	 */
	private Long entidade;
	/**
	 * Null until execute has run.
	 */
	private List<RhFuncionarioEntity> funcionarios;
	
	
	public void execute() throws BaseException {
		
		// The arguments are passed entity first and cpf second. Each run replaces the earlier
		// list.
		funcionarios = repositoryRhFuncionario.carregarFuncionariosNaoDemtidos(entidade, cpf);
	}

	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setCpf(String cpf) {
		this.cpf = cpf;		
	}

	@Override
	public List<RhFuncionarioEntity> getFuncionarios(){
		return this.funcionarios;
	}
}
