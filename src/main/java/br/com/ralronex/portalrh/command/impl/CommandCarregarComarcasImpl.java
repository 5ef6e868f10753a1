/*
 * Command with no inputs that loads comarcas through the repository's carregarTodasComarcas query.
 * getComarcas returns an empty list until execute replaces it.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhComarca;
import br.com.ralronex.portalrh.command.CommandCarregarComarcas;
import br.com.ralronex.portalrh.repository.RepositoryRhComarca;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarComarcas")
public class CommandCarregarComarcasImpl implements CommandCarregarComarcas {

	@Resource
	private RepositoryRhComarca repository;
	
	private List<RhComarca> comarcas = Lists.newArrayList();
	
	public void execute() throws BaseException {
		// This replaces the list rather than appending to it, so repeated execute calls do not
		// pile up entries.
		this.comarcas = repository.carregarTodasComarcas();
	}

	@Override
	public List<RhComarca> getComarcas() {
		return this.comarcas;
	}

}
