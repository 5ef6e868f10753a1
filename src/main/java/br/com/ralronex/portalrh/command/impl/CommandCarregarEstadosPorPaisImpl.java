/*
 * Lists the federation units of a country by its code. setCodigoPais stores the code, execute
 * queries the federation-unit repository with findByCodigoPais, and getEstados returns the result.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarEstadosPorPais;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;
import br.com.ralronex.tributacao.repository.RepositoryUnidadeFederacao;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarEstadosPorPais")
public class CommandCarregarEstadosPorPaisImpl implements CommandCarregarEstadosPorPais {

	private Long codigoPais;
	/**
	 * Null until execute runs, so getEstados returns null when read first.
	 */
	private List<UnidadeFederacaoEntity> estados;

	@Resource
	private RepositoryUnidadeFederacao repositoryUnidadeFederacao;

	@Override
	public void execute() throws BaseException {
		// codigoPais must be set before this call; otherwise null is passed to findByCodigoPais.
		this.estados = repositoryUnidadeFederacao.findByCodigoPais(codigoPais);
	}

	@Override
	public void setCodigoPais(Long codigoPais) {
		this.codigoPais = codigoPais;
	}

	@Override
	public List<UnidadeFederacaoEntity> getEstados() {
		return this.estados;
	}

}
