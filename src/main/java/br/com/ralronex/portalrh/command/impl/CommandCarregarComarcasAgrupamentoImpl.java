/*
 * Command that loads comarcas through a repository query driven by a flag and an agrupamento
 * filter string, and exposes them through getComarcas.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhComarca;
import br.com.ralronex.portalrh.command.CommandCarregarComarcasAgrupamento;
import br.com.ralronex.portalrh.repository.RepositoryRhComarca;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarComarcasAgrupamento")
public class CommandCarregarComarcasAgrupamentoImpl implements CommandCarregarComarcasAgrupamento {
	
	@Resource
	private RepositoryRhComarca repository;

	/**
	 * Boxed Boolean, so if setBuscarTodasComarcas is not called the repository receives null, not
	 * false.
	 */
	private Boolean buscarTodasComarcas;
	
	private String filtroAgrupamentos;
	
	/**
	 * Starts as an empty list so getComarcas returns a list rather than null before execute, which
	 * then replaces it with the repository result.
	 */
	private List<RhComarca> comarcas = Lists.newArrayList();
	
	public void execute() throws BaseException {
		// Both inputs go to the repository unchanged, in the order flag then filter string.
		this.comarcas = repository.findComarcasByFiltroCadastroEscalaMembro(this.buscarTodasComarcas, this.filtroAgrupamentos);
	}

	@Override
	public void setBuscarTodasComarcas(Boolean buscarTodasComarcas) {
		this.buscarTodasComarcas = buscarTodasComarcas;
	}

	@Override
	public void setFiltroAgrupamentos(String filtroAgrupamentos) {
		this.filtroAgrupamentos = filtroAgrupamentos;
	}
	
	@Override
	public List<RhComarca> getComarcas() {
		return this.comarcas;
	}
}
