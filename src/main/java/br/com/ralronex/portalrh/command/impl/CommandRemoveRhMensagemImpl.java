/*
 * Deletes a message entity through the message repository. The caller sets the entity and then
 * calls execute.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhMensagemEntity;
import br.com.ralronex.portalrh.command.CommandRemoveRhMensagem;
import br.com.ralronex.portalrh.repository.RepositoryRhMensagem;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandRemoveRhMensagem")
public class CommandRemoveRhMensagemImpl implements CommandRemoveRhMensagem {
	
	@Resource private RepositoryRhMensagem repository;

	/**
	 * Passed to the repository unchanged. It stays null until the setter runs.
	 */
	private RhMensagemEntity rhMensagem;
	
	@Override
	public void execute() throws BaseException {
		// Removal goes straight to the repository, with no service call in between.
		repository.remove(rhMensagem);
	}

	@Override
	public void setRhMensagem(RhMensagemEntity rhMensagem) {
		this.rhMensagem = rhMensagem;
	}

}
