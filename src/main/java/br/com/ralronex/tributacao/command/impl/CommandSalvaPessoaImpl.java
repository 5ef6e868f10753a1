/*
 * Saves a person through SrvCadastros after giving an attached RH record the person's id, then
 * keeps the saved person for getPessoa. setPessoa must be called before execute, and the person
 * must not be null.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandSalvaPessoa;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryPessoa;
import br.com.ralronex.tributacao.service.SrvCadastros;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandSalvaPessoa")
@Scope("prototype")
public class CommandSalvaPessoaImpl implements CommandSalvaPessoa{

	private PessoaEntity pessoa;
	
	@Resource
	private RepositoryPessoa repositoryPessoa;
	
	@Resource
	private SrvCadastros srvCadastros;

	
	@Override
	public void execute() throws BaseException {
		
		// Only an RH record with no id receives the person's id; one that already has an id keeps
		// it. Example: a person with id 10 and an RH id of null ends up with RH id 10.
		if(pessoa.getRhPessoa() != null && pessoa.getRhPessoa().getId() == null){
			pessoa.getRhPessoa().setId(pessoa.getId());
		}
		
		pessoa = srvCadastros.salvarPessoa(pessoa);
		
		// The size checks read the saved person's address and contact collections, so neither may
		// be null when the service returns a non-null person.
		if(pessoa != null && pessoa.getEnderecos().size() <= 0){
			pessoa.getEnderecos();
		}
		
		if(pessoa != null && pessoa.getContatos().size() <= 0){
			pessoa.getContatos();
		}

	}


	@Override
	public void setPessoa(PessoaEntity pessoa) {
		this.pessoa = pessoa;		
	}


	@Override
	public PessoaEntity getPessoa() {
		return this.pessoa;
	}


}
