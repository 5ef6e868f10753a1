/*
 * Loads every internship request type with the repository's findAll and returns the list through
 * getTiposRequisicaoEstagiario. It takes no input, and the getter returns null until execute has
 * run.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhTipoReqEstagiarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarTiposRequisicaoEstagiario;
import br.com.ralronex.portalrh.repository.RepositoryRhTipoReqEstagiario;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarTiposRequisicaoEstagiario")
public class CommandCarregarTiposRequisicaoEstagiarioImpl implements CommandCarregarTiposRequisicaoEstagiario {

	@Resource
	private RepositoryRhTipoReqEstagiario repositoryRhTipoReqEstagiario;
	private List<RhTipoReqEstagiarioEntity> tiposRequisicao;
	
	@Override
	public void execute() throws BaseException {
		// No filtering or ordering is applied here; the list is whatever findAll gives back.
		tiposRequisicao = repositoryRhTipoReqEstagiario.findAll();
		
	}

	@Override
	public List<RhTipoReqEstagiarioEntity> getTiposRequisicaoEstagiario() {
		return tiposRequisicao;
	}

}
