/*
 * Loads requests for a list of employee value objects through the service's hierarchy query and
 * initializes each request's steps and each step's files before returning. Callers set the list,
 * run execute and read getRequisicoes; the result field stays null until then.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoTramiteEntity;
import br.com.ralronex.portalrh.command.CommandCarregarRequisicoesHierarquia;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.service.SrvRequisicoes;
import br.com.ralronex.util.list.EloListUtils;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarRequisicoesHierarquia")
public class CommandCarregarRequisicoesHierarquiaImpl implements CommandCarregarRequisicoesHierarquia {

	@Resource
	private SrvRequisicoes srvRequisicoes;

	/**
	 * Value objects rather than entities; passed to the service unchanged.
	 */
	private List<RhFuncionarioVO> funcionarios;
	private List<RhRequisicaoEntity> requisicoes;

	public void execute() throws BaseException {
		requisicoes = srvRequisicoes.carregarRequisicoesHieraquia(funcionarios);
		// The guards match the other request loaders: empty step lists are skipped, and files are
		// initialized only for steps that have them.
		for (RhRequisicaoEntity requisicao : requisicoes) {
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
	public void setFuncionarios(List<RhFuncionarioVO> funcionarios) {
		this.funcionarios = funcionarios;
	}

	@Override
	public List<RhRequisicaoEntity> getRequisicoes() {
		return requisicoes;
	}

}
