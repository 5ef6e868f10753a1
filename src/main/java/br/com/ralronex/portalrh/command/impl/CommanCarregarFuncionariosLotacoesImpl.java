/*
 * Command object that takes a RhFuncionarioVO filter through setFiltro and keeps it in a field.
 * Alongside it sit an injected employee repository and a list of RhFuncionarioVO results, created
 * empty with Guava's Lists.newArrayList.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommanCarregarFuncionariosLotacoes;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

public class CommanCarregarFuncionariosLotacoesImpl implements CommanCarregarFuncionariosLotacoes {

	@Resource
	private RepositoryRhFuncionario repositoryRhFuncionario;
	
	private RhFuncionarioVO filtro;
	
	/**
	 * The list is created when the object is constructed, so it is non-null from the start, before
	 * anything is added.
	 */
	private List<RhFuncionarioVO> funcionarios = Lists.newArrayList();

	public void execute() throws BaseException {
		
	}

	@Override
	public void setFiltro(RhFuncionarioVO filtro) {
		this.filtro = filtro;
	}

	@Override
	public List<RhFuncionarioEntity> getFuncionarios() {
		return null;
	}
	
	
	
	
}
