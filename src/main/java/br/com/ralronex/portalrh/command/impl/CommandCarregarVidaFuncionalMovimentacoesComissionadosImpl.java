/*
 * Loads the VidaFuncionalMovimentacaoComissionadoEntity list for one employee through
 * RepositoryVidaFuncional.carregarMovimentacoesComissionados. The caller sets the employee with
 * setFuncionario, runs execute, then reads the list back. The prototype scope keeps each caller's
 * employee and result apart.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalMovimentacaoComissionadoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarVidaFuncionalMovimentacoesComissionados;
import br.com.ralronex.portalrh.repository.RepositoryVidaFuncional;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregarVidaFuncionalMovimentacoesComissionados")
@Scope("prototype")
public class CommandCarregarVidaFuncionalMovimentacoesComissionadosImpl
		implements CommandCarregarVidaFuncionalMovimentacoesComissionados {

	@Resource
	RepositoryVidaFuncional repository;

	private RhFuncionarioEntity funcionario;
	private List<VidaFuncionalMovimentacaoComissionadoEntity> movimentacoesComissionados;

	public void execute() throws BaseException {
		movimentacoesComissionados = repository.carregarMovimentacoesComissionados(funcionario);
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public List<VidaFuncionalMovimentacaoComissionadoEntity> carregarMovimentacoesComissionados() {
		return movimentacoesComissionados;
	}

}
