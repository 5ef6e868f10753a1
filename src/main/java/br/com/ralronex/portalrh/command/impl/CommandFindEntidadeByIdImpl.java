/*
 * Loads one entity record by its numeric id. setId stores the id, execute asks the repository for
 * it, and getEntidade returns the loaded object, which stays null until execute has run.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandFindEntidadeById;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryEntidadeAise;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * <p><b>Command que a buscar por uma entidade por id</b></p>
 * 
 * */
@Scope("prototype")
@EloCommand("commandFindEntidadeById")
public class CommandFindEntidadeByIdImpl implements CommandFindEntidadeById {
	
	@Resource
	private RepositoryEntidadeAise RepositoryEntidadeAise;
	
	private Long idEntidade;
	private EntidadeAiseEntity entidade;

	public void execute() throws BaseException {
		// The id is passed unchecked, so if setId was never called, null reaches the repository.
		this.entidade = RepositoryEntidadeAise.loadById(idEntidade);
	}

	@Override
	public void setId(Long idEntidade) {
		this.idEntidade = idEntidade;
	}

	@Override
	public EntidadeAiseEntity getEntidade() {
		return entidade;
	}

}
