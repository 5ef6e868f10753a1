/*
 * Loads job referral records through the referral search repository. execute fetches every record
 * with findAll, and getEncaminhamentos returns them.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhVagaEncaminhamentoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarEncaminhamentos;
import br.com.ralronex.portalrh.repository.RepositoryBuscaEncaminhamentos;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarEncaminhamentos")
public class CommandCarregarEncaminhamentosImpl implements CommandCarregarEncaminhamentos {
	@Resource
	private RepositoryBuscaEncaminhamentos repositoryEncaminhamento;
	private RhFuncionarioWebEntity funcionario;
	/**
	 * Stays null until execute runs, so getEncaminhamentos returns null if read first.
	 */
	private List<RhVagaEncaminhamentoEntity> listaVagas;

	@Override
	public void execute() throws BaseException {
		// The query takes no arguments, so the result is the repository's full set of referral
		// records.
		this.listaVagas = repositoryEncaminhamento.findAll();
	}

	@Override
	public void setFuncionario(RhFuncionarioWebEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public List<RhVagaEncaminhamentoEntity> getEncaminhamentos() {
		return this.listaVagas;
	}
}
