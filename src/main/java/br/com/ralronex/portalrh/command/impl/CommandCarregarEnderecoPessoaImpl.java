/*
 * Looks up a person's address through the tax-domain person repository. setPessoa stores the
 * person, and execute asks the repository for that person's address entity. getEnderecoPessoa
 * returns it, or null if execute has not run.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarEnderecoPessoa;
import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryPessoa;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarEnderecoPessoa")
public class CommandCarregarEnderecoPessoaImpl implements CommandCarregarEnderecoPessoa {
	@Resource
	private RepositoryPessoa repository;
	
	private PessoaEntity pessoa;
	private EnderecoPessoaEntity enderecoPessoa;
	
	@Override
	public void execute() throws BaseException {
		// The whole entity is passed, so pessoa must be set first; whatever getEnderecoPessoa
		// returns is stored unchanged.
		this.enderecoPessoa = repository.getEnderecoPessoa(pessoa);
	}
	
	@Override
	public void setPessoa(PessoaEntity pessoa) {
		this.pessoa = pessoa;
	}
	
	@Override
	public EnderecoPessoaEntity getEnderecoPessoa() {
		return this.enderecoPessoa;
	}
}
