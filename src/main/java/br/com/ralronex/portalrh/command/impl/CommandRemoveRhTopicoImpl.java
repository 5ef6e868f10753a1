/*
 * Removes a topic by passing the entity stored by setRhTopico to the topic service's remover when
 * execute runs. The command applies no checks of its own.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhTopicoEntity;
import br.com.ralronex.portalrh.command.CommandRemoveRhTopico;
import br.com.ralronex.portalrh.service.SrvTopico;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandRemoveRhTopico")
public class CommandRemoveRhTopicoImpl implements CommandRemoveRhTopico {

	private RhTopicoEntity rhTopico;
	
	@Resource private SrvTopico srvTopico;
	
	@Override
	public void execute() throws BaseException {
		// A BaseException from the service reaches the caller of execute.
		srvTopico.remover(rhTopico);
	}

	@Override
	public void setRhTopico(RhTopicoEntity rhTopico) {
		this.rhTopico = rhTopico;
	}

}
