/*
 * Loads VidaFuncionalFormacoesEntity records for one employee, filtered by a tipoFormacao string,
 * through the same carregarCursosFormacoes call that the formacoes command uses. The caller sets
 * funcionario and tipoFormacao, runs execute, then reads getCursos.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFormacoesEntity;
import br.com.ralronex.portalrh.command.CommandCarregarVidaFuncionalCursos;
import br.com.ralronex.portalrh.repository.RepositoryVidaFuncional;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregarVidaFuncionalCursos")
@Scope("prototype")
public class CommandCarregarVidaFuncionalCursosImpl implements CommandCarregarVidaFuncionalCursos {

	@Resource
	RepositoryVidaFuncional repositoryVidaFuncional;

	private RhFuncionarioEntity funcionario;
	private String tipoFormacao;
	/**
	 * Starts as an empty Guava list so getCursos returns an empty list rather than null when
	 * execute has not run.
	 */
	private List<VidaFuncionalFormacoesEntity> cursos = Lists.newArrayList();

	public void execute() throws BaseException {
		// The repository result replaces the initial empty list outright; a null from the
		// repository would make getCursos return null.
		cursos = repositoryVidaFuncional.carregarCursosFormacoes(funcionario, tipoFormacao);
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public void setTipoFormacao(String tipoFormacao) {
		this.tipoFormacao = tipoFormacao;
	}

	@Override
	public List<VidaFuncionalFormacoesEntity> getCursos() {
		return cursos;
	}

}
