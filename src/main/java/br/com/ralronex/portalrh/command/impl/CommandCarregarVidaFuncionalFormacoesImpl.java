/*
 * Loads VidaFuncionalFormacoesEntity records for one employee and a tipoFormacao through
 * carregarCursosFormacoes, the same repository call the cursos command makes. The caller sets both
 * inputs, runs execute, then reads getFormacoes. The two commands differ only in which interface
 * they expose and the name of their getter.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFormacoesEntity;
import br.com.ralronex.portalrh.command.CommandCarregarVidaFuncionalFormacoes;
import br.com.ralronex.portalrh.repository.RepositoryVidaFuncional;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregarVidaFuncionalFormacoes")
@Scope(value = "prototype")
public class CommandCarregarVidaFuncionalFormacoesImpl implements CommandCarregarVidaFuncionalFormacoes {
	@Resource
	RepositoryVidaFuncional repositoryVidaFuncional;

	private RhFuncionarioEntity funcionario;
	private String tipoFormacao;
	/**
	 * Initialised to an empty Guava list so a read before execute yields an empty list instead of
	 * null.
	 */
	private List<VidaFuncionalFormacoesEntity> formacoes = Lists.newArrayList();

	public void execute() throws BaseException {
		// Overwrites the initial list with the repository's result, so an empty or null result
		// replaces it as is.
		formacoes = repositoryVidaFuncional.carregarCursosFormacoes(funcionario, tipoFormacao);
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public List<VidaFuncionalFormacoesEntity> getFormacoes() {
		return formacoes;
	}

	@Override
	public void setTipoFormacao(String tipoFormacao) {
		// Stored without validation; the string goes to the repository exactly as given.
		this.tipoFormacao = tipoFormacao;

	}

}
