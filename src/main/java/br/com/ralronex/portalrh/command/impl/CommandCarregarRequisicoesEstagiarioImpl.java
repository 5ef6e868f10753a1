/*
 * Loads the intern requests for the logged-in web user and initializes each request's steps.
 * setFuncionarioLogado must come before execute, and getRequisicoes stays null until execute has
 * run.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEstagiarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarRequisicoesEstagiario;
import br.com.ralronex.portalrh.repository.RepositoryRhRequisicaoEstagiario;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarRequisicoesEstagiario")
public class CommandCarregarRequisicoesEstagiarioImpl implements CommandCarregarRequisicoesEstagiario {

	@Resource
	RepositoryRhRequisicaoEstagiario repositoryRhRequisicaoEstagiario;

	private RhFuncionarioWebEntity funcionarioWeb;

	private List<RhRequisicaoEstagiarioEntity> requisicoes;

	@Override
	public void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;
	}

	@Override
	public List<RhRequisicaoEstagiarioEntity> getRequisicoes() {
		return requisicoes;
	}

	public void execute() throws BaseException {

		// Both keys come from the web user's intern record: the entity id and the intern part of
		// the composite id. The web user must therefore have an intern record with an entity and
		// an id, or this line throws NullPointerException.
		requisicoes = repositoryRhRequisicaoEstagiario.carregarRequisicoes(funcionarioWeb.getRhEstagiario().getEntidade().getId(),
				funcionarioWeb.getRhEstagiario().getId().getEstagiario());

		// Only the steps collection is initialized here; the files of each step are not touched.
		requisicoes.stream().forEach(requisicao -> Hibernate.initialize(requisicao.getTramites()));
	}
}
