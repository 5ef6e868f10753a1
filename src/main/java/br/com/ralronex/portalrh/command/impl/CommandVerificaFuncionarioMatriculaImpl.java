/*
 * Finds an employee by entity id and registration number. When the employee's person has contacts,
 * it also loads that contact collection. Set entidade and matricula, call execute, then read
 * getFuncionario, which is null when no employee matches.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandVerificaFuncionarioMatricula;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;
import br.com.ralronex.util.list.EloListUtils;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandVerificaFuncionarioMatricula")
public class CommandVerificaFuncionarioMatriculaImpl implements CommandVerificaFuncionarioMatricula {

	@Resource
	private RepositoryRhFuncionario repositoryFuncionario;

	private String matricula;
	private Long entidade;
	private RhFuncionarioEntity funcionario;

	public void execute() throws BaseException {
		this.funcionario = this.repositoryFuncionario.consultarRhFuncionarioPorMatricula(this.entidade, this.matricula);
		// The non-empty contact check guards the initialize call, so an employee with no contacts
		// is returned without the collection being touched.
		if (this.funcionario != null
				&& !EloListUtils.safeIsEmpty(this.funcionario.getRhPessoa().getId().getPessoa().getContatos())) {
			// Loading the lazy contacts here lets callers of getFuncionario read them without a
			// later Hibernate load.
			Hibernate.initialize(this.funcionario.getRhPessoa().getId().getPessoa().getContatos());
		}
	}

	@Override
	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}

	@Override
	public RhFuncionarioEntity getFuncionario() {
		return this.funcionario;
	}

	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

}
