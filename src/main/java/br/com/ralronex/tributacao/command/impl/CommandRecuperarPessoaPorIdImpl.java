/*
 * Loads one person by id through RepositoryPessoa. The caller sets the id, runs execute, then
 * reads getPessoa, which is null before execute.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandRecuperarPessoaPorId;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryPessoa;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandRecuperarPessoaPorId")
public class CommandRecuperarPessoaPorIdImpl implements CommandRecuperarPessoaPorId {

	@Resource
	private RepositoryPessoa repositoryPessoa;

	private Long id;

	private PessoaEntity pessoa;

	@Override
	public void execute() throws BaseException {
		// Uses loadByUniqueKey, whereas the other by-id commands here call load.
		pessoa = repositoryPessoa.loadByUniqueKey(id);
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public PessoaEntity getPessoa() {
		return pessoa;
	}
}
