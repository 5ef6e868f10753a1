/*
 * Loads the VidaFuncionalLotacoesEntity list for one employee through
 * RepositoryVidaFuncional.carregarLotacoes. The caller sets the employee, runs execute, then reads
 * the list with carregarLotacoes.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalLotacoesEntity;
import br.com.ralronex.portalrh.command.CommandCarregarVidaFuncionalLotacoes;
import br.com.ralronex.portalrh.repository.RepositoryVidaFuncional;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregarVidaFuncionalLotacoes")
@Scope("prototype")
public class CommandCarregarVidaFuncionalLotacoesImpl implements CommandCarregarVidaFuncionalLotacoes {

	@Resource
	RepositoryVidaFuncional repositoryVidaFuncional;
	private RhFuncionarioEntity funcionario;
	private List<VidaFuncionalLotacoesEntity> lotacoes;

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public List<VidaFuncionalLotacoesEntity> carregarLotacoes() {
		return lotacoes;
	}

	public void execute() throws BaseException {
		// Each run replaces the previous list, so changing the employee and running again discards
		// the earlier result.
		lotacoes = repositoryVidaFuncional.carregarLotacoes(funcionario);
	}

}
