/*
 * Command that takes no input and loads the agrupamento plantão comarcas from the repository into
 * a list read through getComarcas.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhComarca;
import br.com.ralronex.portalrh.command.CommandCarregarComarcasAgrupamentoPlantao;
import br.com.ralronex.portalrh.repository.RepositoryRhComarca;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarComarcasAgrupamentoPlantao")
public class CommandCarregarComarcasAgrupamentoPlantaoImpl implements CommandCarregarComarcasAgrupamentoPlantao {

	@Resource
	private RepositoryRhComarca repository;
	
	/**
	 * Empty until execute runs, so getComarcas returns a list rather than null before execute, and
	 * afterwards it holds whatever the repository returned.
	 */
	private List<RhComarca> comarcas = Lists.newArrayList();
	
	public void execute() throws BaseException {
		this.comarcas = repository.findComarcasAgrupamentoPlantoes();
	}

	@Override
	public List<RhComarca> getComarcas() {
		return this.comarcas;
	}
}
