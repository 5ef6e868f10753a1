/*
 * Fetches web-portal employee records by entity and CPF and keeps the repository's list for
 * getFuncionarioWeb. Here the entity is a String, unlike the Long used by the other CPF lookups,
 * and the bean is registered as commandConsultarFuncionarioWebPorCpf, with an extra r compared to
 * the class name.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandConsultaFuncionarioWebPorCpf;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionarioWeb;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandConsultarFuncionarioWebPorCpf")
public class CommandConsultaFuncionarioWebPorCpfImpl implements CommandConsultaFuncionarioWebPorCpf {

	@Resource
	private RepositoryRhFuncionarioWeb repositoryFuncionarioWeb;
	private String cpf;
	private String entidade;
	/**
	 * Null until execute runs; no association is initialized here.
	 */
	private List<RhFuncionarioWebEntity> listaFuncionarioWeb;

	@Override
	public void execute() throws BaseException {
		this.listaFuncionarioWeb = repositoryFuncionarioWeb.consultarFuncionarioWebPorCpf(this.entidade, this.cpf);
	}

	@Override
	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	@Override
	public List<RhFuncionarioWebEntity> getFuncionarioWeb() {
		return listaFuncionarioWeb;
	}

	@Override
	public void setEntidade(String entidade) {

		this.entidade = entidade;
	}

}
