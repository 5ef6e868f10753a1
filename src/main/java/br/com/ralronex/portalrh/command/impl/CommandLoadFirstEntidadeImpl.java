/*
 * Prototype-scoped command with no input that loads the principal AISE entity from
 * RepositoryEntidadeAise and keeps it for getEntidade.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandLoadFirstEntidade;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryEntidadeAise;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandLoadFirstEntidade")
public class CommandLoadFirstEntidadeImpl implements CommandLoadFirstEntidade {
	
	@Resource
	private RepositoryEntidadeAise repositoryEntidadeAise;

	private EntidadeAiseEntity entidadeAise;
	

	public void execute() throws BaseException {
		// The repository result is cast to EntidadeAiseEntity, so a result of any other type fails
		// here with ClassCastException. A null result passes the cast and is stored as it is.
		entidadeAise = (EntidadeAiseEntity) repositoryEntidadeAise.findEntidadePrincipal();
	}
	
	@Override
	public EntidadeAiseEntity getEntidade() {
		return this.entidadeAise;
	}

}
