/*
 * Prototype-scoped command that loads, through the employee repository's
 * carregarFuncionariosDesigna query, the employee list tied to one employee. Callers set the
 * employee, run execute, and then read getListaFuncionarios. A SQLException from the query is
 * printed to standard error and then wrapped in an unchecked IllegalStateException.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionariosDesigna;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;
import br.com.ralronex.portalrh.repository.RepositoryRhTipoRequisicao;

import com.google.common.collect.Lists;

import java.sql.SQLException;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarFuncionariosDesigna")
public class CommandCarregarFuncionariosDesignaImpl implements CommandCarregarFuncionariosDesigna {

	@Resource
	private RepositoryRhFuncionario repositoryFuncionario;
	@Resource
	private RepositoryRhTipoRequisicao repositoryTipoRequisicao;

	private RhFuncionarioEntity funcionario;
	/**
	 * Initialised empty, so the getter returns an empty list rather than null before any run.
	 */
	private List<RhFuncionarioVO> funcionarios = Lists.newArrayList();

	public void execute() throws BaseException {
		try {
			// On SQLException the list keeps its earlier value, empty before the first run, and
			// execute throws.
			funcionarios = repositoryFuncionario.carregarFuncionariosDesigna(funcionario);
		} catch (SQLException e) {
			e.printStackTrace();
			// Unchecked, so it passes through execute's BaseException declaration, with the
			// SQLException kept as its cause.
			throw new IllegalStateException("Falha ao carregar funcionarios designa", e);
		}
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		// The employee is passed to the repository query as given.
		this.funcionario = funcionario;
	}

	@Override
	public List<RhFuncionarioVO> getListaFuncionarios() {
		return this.funcionarios;
	}
}
