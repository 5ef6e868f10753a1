/*
 * Saves or updates a message entity. If the entity has no id, it first gets one from the
 * repository's sequence. The entity returned by the repository replaces the field and is exposed
 * through getRhMensagem.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhMensagemEntity;
import br.com.ralronex.portalrh.command.CommandSalvaRhMensagem;
import br.com.ralronex.portalrh.repository.RepositoryRhMensagem;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvaRhMensagem")
public class CommandSalvaRhMensagemImpl implements CommandSalvaRhMensagem {
	
	@Resource private RepositoryRhMensagem repository;
	private RhMensagemEntity rhMensagem;
	
	@Override
	public void execute() throws BaseException {
		// Only a null id triggers the sequence. An existing message keeps its id and is updated,
		// while a new one gets an id before saveOrUpdate. The entity must be set before execute.
		if (rhMensagem.getId() == null) {
			rhMensagem.setId(repository.getSequence());
		}
		rhMensagem = repository.saveOrUpdate(rhMensagem);
	}

	@Override
	public void setRhMensagem(RhMensagemEntity rhMensagem) {
		this.rhMensagem = rhMensagem;
	}

	@Override
	public RhMensagemEntity getRhMensagem() {
		return rhMensagem;
	}

}
