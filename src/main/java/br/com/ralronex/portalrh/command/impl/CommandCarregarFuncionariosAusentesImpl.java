/*
 * Prototype-scoped command that loads the absent employees linked to one employee. The caller sets
 * the employee with setFuncionario, runs execute, and then reads the result with
 * getListaFuncionarios. The repository query is the only data source, and its checked SQLException
 * is turned into an unchecked IllegalStateException.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionariosAusentes;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;

import com.google.common.collect.Lists;

import java.sql.SQLException;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarFuncionariosAusentes")
public class CommandCarregarFuncionariosAusentesImpl implements CommandCarregarFuncionariosAusentes {

	@Resource
	private RepositoryRhFuncionario repositoryFuncionario;

	private RhFuncionarioEntity funcionario;
	/**
	 * Starts as an empty list, so getListaFuncionarios returns an empty list rather than null when
	 * it is read before execute.
	 */
	private List<RhFuncionarioVO> funcionariosAusentes = Lists.newArrayList();

	public void execute() throws BaseException {
		try {
			// On SQLException the failure is rethrown so the caller knows the lookup failed.
			funcionariosAusentes = repositoryFuncionario.carregarFuncionariosAusentes(funcionario);
		} catch (SQLException e) {
			// IllegalStateException is unchecked, so it passes through execute even though execute
			// declares only BaseException, and the SQLException stays attached as its cause.
			throw new IllegalStateException("Falha ao carregar funcionarios ausentes", e);
		}
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		// Read by execute and passed to the repository exactly as given, so set it before running
		// the command.
		this.funcionario = funcionario;
	}

	@Override
	public List<RhFuncionarioVO> getListaFuncionarios() {
		return this.funcionariosAusentes;
	}
}
