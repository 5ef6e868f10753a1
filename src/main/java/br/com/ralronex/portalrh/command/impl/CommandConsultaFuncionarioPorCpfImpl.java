/*
 * Queries employees by entity and CPF in one repository call and exposes the list through
 * getRhFuncionario. Unlike the intern and contract lookups, no association is initialized here
 * beyond what the repository itself returns.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandConsultaFuncionarioPorCpf;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandConsultaFuncionarioPorCpf")
public class CommandConsultaFuncionarioPorCpfImpl implements CommandConsultaFuncionarioPorCpf {

	@Resource
	private RepositoryRhFuncionario repositoryRhFuncionario;
	private String cpf;
	private Long entidade;
	/**
	 * Null until execute runs; afterwards it is the repository's list, handed to callers without
	 * copying.
	 */
	private List<RhFuncionarioEntity> listaRhFuncionario;

	@Override
	public void execute() throws BaseException {
		this.listaRhFuncionario = repositoryRhFuncionario.consultarRhFuncionarioPorCpf(this.entidade, this.cpf);
	}

	@Override
	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	@Override
	public List<RhFuncionarioEntity> getRhFuncionario() {
		return listaRhFuncionario;
	}

	@Override
	public void setEntidade(Long entidade) {

		this.entidade = entidade;
	}

}
