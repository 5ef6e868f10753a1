/*
 * Prototype-scoped command that fetches an EnderecoVo for a cep string through
 * RepositoryEnderecoPessoa. The caller sets the cep, runs execute, and then reads getEndereco.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarInformacoesEnderecoPorCep;
import br.com.ralronex.tributacao.domain.vo.EnderecoVo;
import br.com.ralronex.tributacao.repository.aise.RepositoryEnderecoPessoa;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarInformacoesEnderecoPorCep")
public class CommandCarregarInformacoesEnderecoPorCepImpl implements CommandCarregarInformacoesEnderecoPorCep {

	@Resource
	private RepositoryEnderecoPessoa repository;
	
	private String cep;
	/**
	 * Null until execute runs. Afterwards it holds whatever the repository returned, possibly
	 * null.
	 */
	private EnderecoVo endereco;
	
	public void execute() throws BaseException {
		
		// The cep string goes to the repository unchanged, with no formatting or validation here.
		endereco = repository.carregarEnderecoPorCep(cep);
	}

	@Override
	public void setCep(String cep) {
		this.cep = cep;
	}
	
	@Override
	public EnderecoVo getEndereco() {
		return endereco;
	}
	
}
