/*
 * Looks up the RH person record for a given person and keeps it for getRhPessoa. Callers set the
 * person, call execute, then read the result. Before execute the getter returns null.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhPessoaEntity;
import br.com.ralronex.portalrh.command.CommandRecuperarRhPessoa;
import br.com.ralronex.portalrh.repository.RepositoryRhPessoa;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandRecuperarRhPessoa")
public class CommandRecuperarRhPessoaImpl implements CommandRecuperarRhPessoa {
	@Resource private RepositoryRhPessoa repositoryRhPessoa;
	
	private PessoaEntity pessoa;
	private RhPessoaEntity rhPessoa;
	
	@Override
	public void execute() throws BaseException {
		this.rhPessoa = this.repositoryRhPessoa.buscarRhPessoa(this.pessoa);
		// Forces the addresses collection of the person inside the record's id to load now. If
		// that collection is lazy, this lets it be read after the Hibernate session that loaded it
		// has closed.
		Hibernate.initialize(rhPessoa.getId().getPessoa().getEnderecos());
	}

	@Override
	public RhPessoaEntity getRhPessoa() {
		return this.rhPessoa;
	}

	@Override
	public void setPessoa(PessoaEntity pessoa) {
		this.pessoa = pessoa;
	}

}
