/*
 * Loads the requests addressed to a given employee through the service and initializes, per
 * request, its steps and each step's files, so the full graph can be read after execute returns.
 * Set the employee, run execute, then call getRequisicoes; before execute the list is null.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoTramiteEntity;
import br.com.ralronex.portalrh.command.CommandCarregarRequisicoesFuncionarioSolicitado;
import br.com.ralronex.portalrh.service.SrvRequisicoes;
import br.com.ralronex.util.list.EloListUtils;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarRequisicoesFuncionarioSolicitado")
public class CommandCarregarRequisicoesFuncionarioSolicitadoImpl
		implements CommandCarregarRequisicoesFuncionarioSolicitado {

	@Resource
	private SrvRequisicoes srvRequisicoes;

	private RhFuncionarioEntity funcionarioSolicitado;
	private List<RhRequisicaoEntity> requisicoes;

	public void execute() throws BaseException {
		requisicoes = srvRequisicoes.carregarRequisicoesSolicitadas(funcionarioSolicitado);
		// Needs a non-null list from the service; the requests are walked in the order returned.
		for (RhRequisicaoEntity requisicao : requisicoes) {
			// Requests whose steps are empty are skipped, and files are initialized only for steps
			// whose files are non-empty.
			if (!EloListUtils.safeIsEmpty(requisicao.getTramites())) {
				Hibernate.initialize(requisicao.getTramites());
				for (RhRequisicaoTramiteEntity tramite : requisicao.getTramites()) {
					if (!EloListUtils.safeIsEmpty(tramite.getArquivos())) {
						Hibernate.initialize(tramite.getArquivos());
					}
				}
			}
		}
	}

	@Override
	public void setFuncionarioSolicitado(RhFuncionarioEntity funcionarioSolicitado) {
		this.funcionarioSolicitado = funcionarioSolicitado;
	}

	@Override
	public List<RhRequisicaoEntity> getRequisicoes() {
		return requisicoes;
	}

}
