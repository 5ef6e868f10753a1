/*
 * Loads the VidaFuncionalComissoesEntity list for one RhFuncionarioEntity through
 * RepositoryVidaFuncional.carregarComissoes. The caller passes the employee with setFuncionario,
 * runs execute, then reads the list from getComissoes; the prototype scope gives each use its own
 * employee and result.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalComissoesEntity;
import br.com.ralronex.portalrh.command.CommandCarregarVidaFuncionalComissoes;
import br.com.ralronex.portalrh.repository.RepositoryVidaFuncional;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregarVidaFuncionalComissoes")
@Scope(value = "prototype")
public class CommandCarregarVidaFuncionalComissoesImpl implements CommandCarregarVidaFuncionalComissoes {
	@Resource
	RepositoryVidaFuncional repository;

	private RhFuncionarioEntity funcionario;
	private List<VidaFuncionalComissoesEntity> comissoes;

	public void execute() throws BaseException {
		comissoes = repository.carregarComissoes(funcionario);
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public List<VidaFuncionalComissoesEntity> getComissoes() {
		// Null until execute runs, since the field has no initial value; afterwards it is whatever
		// the repository returned.
		return comissoes;
	}

}
