/*
 * Saves a web-employee entity through its repository and keeps the entity returned by save, which
 * getFuncionario then exposes. Set the entity, call execute, then read the saved version.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandSalvaFuncionarioWeb;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionarioWeb;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvaFuncionarioWeb")
public class CommandSalvaFuncionarioWebImpl implements CommandSalvaFuncionarioWeb {

	@Resource private RepositoryRhFuncionarioWeb repoFuncionario;
	private RhFuncionarioWebEntity funcionario;
	
	@Override
	public void execute() throws BaseException {
		// Overwrites the field with the repository's return value. After execute, getFuncionario
		// gives back that returned instance, which need not be the same object that was passed to
		// the setter.
		funcionario = repoFuncionario.save(funcionario);
	}

	@Override
	public void setFuncionario(RhFuncionarioWebEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public RhFuncionarioWebEntity getFuncionario() {
		return this.funcionario;
	}

}
