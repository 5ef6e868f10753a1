/*
 * Loads the intern requests for which a given employee is the responsible party, then initializes
 * each request's steps. setResponsavel must precede execute, and getRequisicoes returns null until
 * execute completes.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEstagiarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarRequisicoesSolicitadas;
import br.com.ralronex.portalrh.repository.RepositoryRhRequisicaoEstagiario;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarRequisicoesSolicitadas")
public class CommandCarregarRequisicoesSolicitadasImpl implements CommandCarregarRequisicoesSolicitadas {

	@Resource
	RepositoryRhRequisicaoEstagiario repositoryRhRequisicaoEstagiario;

	private RhFuncionarioEntity responsavel;

	private List<RhRequisicaoEstagiarioEntity> requisicoes;

	@Override
	public void setResponsavel(RhFuncionarioEntity responsavel) {
		this.responsavel = responsavel;
	}

	@Override
	public List<RhRequisicaoEstagiarioEntity> getRequisicoes() {
		return requisicoes;
	}

	public void execute() throws BaseException {

		// Both keys come from the employee's composite id: the entity's id and the registration
		// number, so responsavel, its id and its entity must all be non-null.
		requisicoes = repositoryRhRequisicaoEstagiario.carregarRequisicoesSolicitadas(responsavel.getId().getEntidade().getId(),
				responsavel.getId().getMatricula());

		// Only the steps are initialized; their files are not touched here.
		requisicoes.stream().forEach(requisicao -> Hibernate.initialize(requisicao.getTramites()));
	}
}
