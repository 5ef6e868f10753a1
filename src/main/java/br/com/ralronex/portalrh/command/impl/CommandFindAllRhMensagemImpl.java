/*
 * Fetches all registered messages through the repository and keeps them in the instance. Execute
 * must run before getRhMensagem, which otherwise returns null.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhMensagemEntity;
import br.com.ralronex.portalrh.command.CommandFindAllRhMensagem;
import br.com.ralronex.portalrh.repository.RepositoryRhMensagem;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * <p><b>Command que retorna todas as mensagens cadastradas</b></p>
 * */
@Scope(value="prototype")
@EloCommand("commandFindAllRhMensagem")
public class CommandFindAllRhMensagemImpl implements CommandFindAllRhMensagem {
	
	@Resource
	private RepositoryRhMensagem repositoryRhMensagem;
	
	/**
	 * The prototype scope gives each use its own instance, so this list is never shared between
	 * callers.
	 */
	private List<RhMensagemEntity> rhMensagemList;

	public void execute() throws BaseException {
		this.rhMensagemList = repositoryRhMensagem.findAll();
	}

	@Override
	public List<RhMensagemEntity> getRhMensagem() {
		return rhMensagemList;
	}
}
