/*
 * Loads the VidaFuncionalFeriasEntity list for one employee through
 * RepositoryVidaFuncional.carregarFerias. The caller sets the employee with setFuncionario, runs
 * execute, then reads the list with getVidaFuncionalFerias. The employee is passed to the
 * repository as set, with no check of its own.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFeriasEntity;
import br.com.ralronex.portalrh.command.CommandCarregarVidaFuncionalFerias;
import br.com.ralronex.portalrh.repository.RepositoryVidaFuncional;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregarVidaFuncionalFerias")
@Scope("prototype")
public class CommandCarregarVidaFuncionalFeriasImpl implements CommandCarregarVidaFuncionalFerias {

	private RhFuncionarioEntity funcionario;
	private List<VidaFuncionalFeriasEntity> vidaFuncionalFerias;

	@Resource
	private RepositoryVidaFuncional repositoryVidaFuncional;

	public void execute() throws BaseException {
		vidaFuncionalFerias = repositoryVidaFuncional.carregarFerias(funcionario);
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public List<VidaFuncionalFeriasEntity> getVidaFuncionalFerias() {
		// Null before execute, because the field has no initial value.
		return vidaFuncionalFerias;
	}

}
