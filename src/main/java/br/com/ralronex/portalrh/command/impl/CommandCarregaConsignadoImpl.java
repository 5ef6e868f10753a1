/*
 * Loads the payroll-deduction loan records of one employee, filtered by entity, registration and a
 * situation enum, from the repository. The three setters fill the criteria, execute stores the
 * returned list, and getConsignados exposes it.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConsignadoFuncionarioEntity;
import br.com.ralronex.folha.enumerator.SituacaoConsignadoEnum;
import br.com.ralronex.portalrh.command.CommandCarregaConsignado;
import br.com.ralronex.portalrh.repository.RepositoryRhConsignadoFuncionario;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregaConsignado")
public class CommandCarregaConsignadoImpl implements CommandCarregaConsignado {

	
	private Long entidade;
	private Long matricula;
	/**
	 * Situation criterion forwarded to the repository; it is null if setSituacao is never called.
	 */
	private SituacaoConsignadoEnum situacao;
	private List<RhConsignadoFuncionarioEntity> consignados;

	
	@Resource
	private RepositoryRhConsignadoFuncionario repositoryRhConsignadoFuncionario;
	

	public void execute() throws BaseException {

		// Arguments go in the order entity, registration, situation. Entity and registration share
		// the Long type, so the order must match the repository signature.
		consignados = repositoryRhConsignadoFuncionario.getListaConsignadosDefinicaoEmprestimo(entidade, matricula, situacao);
	}

	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	@Override
	public List<RhConsignadoFuncionarioEntity> getConsignados() {
		return this.consignados;
	}

	@Override
	public void setSituacao(SituacaoConsignadoEnum situacao) {
		this.situacao = situacao;
	}



	

}
