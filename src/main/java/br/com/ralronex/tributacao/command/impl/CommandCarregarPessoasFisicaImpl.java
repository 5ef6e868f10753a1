/*
 * Loads natural persons from the repository when execute runs and exposes them through the getter,
 * so callers must call execute first. Prototype scope makes each lookup from the Spring container
 * return a new instance with its own list.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandCarregarPessoasFisica;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryPessoa;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregarPessoasFisica")
@Scope(value = "prototype")
public class CommandCarregarPessoasFisicaImpl implements CommandCarregarPessoasFisica {

	@Resource
	private RepositoryPessoa repositoryPessoa;

	/**
	 * Starts empty so the getter does not return null before execute runs.
	 */
	private List<PessoaEntity> listaPessoaFisica = Lists.newArrayList();

	public void execute() throws BaseException {

		// Replaces the list reference instead of adding to it, so a repeated execute keeps only
		// the latest result.
		listaPessoaFisica = repositoryPessoa.carregarListaPessoasFisica();
	}

	@Override
	public List<PessoaEntity> getListaPessoasFisica() {

		return listaPessoaFisica;
	}
}
