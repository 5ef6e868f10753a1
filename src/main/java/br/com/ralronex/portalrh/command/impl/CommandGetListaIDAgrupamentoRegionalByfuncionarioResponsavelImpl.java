/*
 * Finds the IDs of the regional groupings linked to an employee as responsible, by delegating to
 * RepositoryRhAgrupamento. The caller sets the employee, calls execute, and then reads the ID list
 * from this prototype-scoped command.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandGetListaIDAgrupamentoRegionalByfuncionarioResponsavel;
import br.com.ralronex.portalrh.repository.RepositoryRhAgrupamento;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandGetListaIDAgrupamentoRegionalByfuncionarioResponsavel")
public class CommandGetListaIDAgrupamentoRegionalByfuncionarioResponsavelImpl implements CommandGetListaIDAgrupamentoRegionalByfuncionarioResponsavel {

	@Resource
	private RepositoryRhAgrupamento repository;
	
	private RhFuncionarioEntity funcionario;
	/**
	 * This starts as an empty list, so the getter returns an empty list instead of null before
	 * execute runs.
	 */
	private List<Long> listaIDAgrupamentoRegional = Lists.newArrayList();

	public void execute() throws BaseException {
		// This replaces the initial empty list with whatever the repository returns.
		listaIDAgrupamentoRegional =  repository.getListaIDAgrupamentoRegionalByfuncionarioResponsavel(funcionario);
	}

	@Override
	public List<Long> getListaIDAgrupamentoRegional() {
		return listaIDAgrupamentoRegional;
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

}
