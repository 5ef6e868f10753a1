/*
 * Loads the requests of a list of employees and eagerly initializes the steps of each request and
 * the files of each step, so the graph can be read after execute without further lazy loading. The
 * flow is setFuncionarios, execute, getRequisicoes; the prototype scope keeps that state per
 * instance.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoTramiteEntity;
import br.com.ralronex.portalrh.command.CommandCarregarRequisicoesDosFuncionariosDaLotacao;
import br.com.ralronex.portalrh.service.SrvRequisicoes;
import br.com.ralronex.util.list.EloListUtils;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarRequisicoesDosFuncionariosDaLotacao")
public class CommandCarregarRequisicoesDosFuncionariosDaLotacaoImpl
		implements CommandCarregarRequisicoesDosFuncionariosDaLotacao {

	@Resource
	private SrvRequisicoes srvRequisicoes;

	private List<RhRequisicaoEntity> requisicoes;
	private List<RhFuncionarioEntity> funcionarios;

	public void execute() throws BaseException {
		requisicoes = srvRequisicoes.carregarRequisicoesDosFuncionarios(funcionarios);
		// The loop needs a non-null list from the service; an empty list skips all initialization.
		for (RhRequisicaoEntity requisicao : requisicoes) {
			// Steps are initialized only when this check reports them as non-empty; the same guard
			// is applied to each step's files below.
			if (!EloListUtils.safeIsEmpty(requisicao.getTramites())) {
				Hibernate.initialize(requisicao.getTramites());
				for (RhRequisicaoTramiteEntity tramite : requisicao.getTramites()) {
					if (!EloListUtils.safeIsEmpty(tramite.getArquivos())) {
						// Example: two requests, one with three steps of which only one has files
						// and one with no steps, lead to one steps initialization and one files
						// initialization.
						Hibernate.initialize(tramite.getArquivos());
					}
				}
			}
		}
	}

	@Override
	public void setFuncionarios(List<RhFuncionarioEntity> funcionarios) {
		this.funcionarios = funcionarios;
	}

	@Override
	public List<RhRequisicaoEntity> getRequisicoes() {
		return requisicoes;
	}

}
