/*
 * Loads an employee's dependents, with a flag for active ones only, in the same set, execute, read
 * order as the other commands here. The setters store the employee and the flag, and execute hands
 * both to the repository.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhDependenteEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarDependentes;
import br.com.ralronex.portalrh.repository.RepositoryRhDependente;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarDependentes")
public class CommandCarregarDependentesImpl implements CommandCarregarDependentes {
	@Resource
	private RepositoryRhDependente repositoryRhDependente;
	private RhFuncionarioEntity funcionario;
	/**
	 * Unlike the list fields that start empty elsewhere in this package, this one stays null until
	 * execute runs, so getDependentes returns null before then.
	 */
	private List<RhDependenteEntity> dependentes;
	/**
	 * Boxed Boolean, so a flag that was never set reaches the repository as null rather than
	 * false.
	 */
	private Boolean somenteAtivos;

	@Override
	public void execute() throws BaseException {
		this.dependentes = this.repositoryRhDependente.carregarDependentes(this.funcionario, this.somenteAtivos);
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public List<RhDependenteEntity> getDependentes() {
		return this.dependentes;
	}

	@Override
	public void setSomenteAtivos(Boolean somenteAtivos) {
		this.somenteAtivos = somenteAtivos;
	}
}
