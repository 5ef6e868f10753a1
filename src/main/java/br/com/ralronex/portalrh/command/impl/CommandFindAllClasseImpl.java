/*
 * Command that loads every class definition through RepositoryRhDefinicaoClasse.findAll and keeps
 * the list for getClasses. It takes no input, so execute can run as soon as the bean is obtained.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhDefinicaoClasseEntity;
import br.com.ralronex.portalrh.command.CommandFindAllClasse;
import br.com.ralronex.portalrh.repository.RepositoryRhDefinicaoClasse;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandFindAllClasse")
public class CommandFindAllClasseImpl implements CommandFindAllClasse {

	@Resource
	private RepositoryRhDefinicaoClasse repositoryRhDefinicaoClasse;
	
	/**
	 * Null until execute runs; each run replaces it with the repository's fresh result.
	 */
	private List<RhDefinicaoClasseEntity> classes;
	
	public CommandFindAllClasseImpl() {
		super();
	}

	@Override
	public void execute() throws BaseException {
		this.classes = this.repositoryRhDefinicaoClasse.findAll();
	}

	@Override
	public List<RhDefinicaoClasseEntity> getClasses() {
		return this.classes;
	}
}
