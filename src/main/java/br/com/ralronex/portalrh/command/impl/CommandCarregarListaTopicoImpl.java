/*
 * Prototype-scoped command that fetches topics through SrvTopico.listarTodosTopicos and exposes
 * them through getListaTopico. It takes no inputs, so execute must run before the getter returns
 * anything but null.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhTopicoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarListaTopico;
import br.com.ralronex.portalrh.service.SrvTopico;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * 
 *        CommandCarregarListaTopico implementação
 *
 */
@Scope(value = "prototype")
@EloCommand(value = "commandCarregarListaTopico")
public class CommandCarregarListaTopicoImpl implements CommandCarregarListaTopico {

	private List<RhTopicoEntity> listaTopico;

	@Resource
	private SrvTopico srvTopico;

	public void execute() throws BaseException {
		// Replaces any earlier result and stores the list as returned, with no copying or
		// filtering here.
		listaTopico = srvTopico.listarTodosTopicos();
	}

	@Override
	public List<RhTopicoEntity> getListaTopico() {
		return listaTopico;
	}

}
