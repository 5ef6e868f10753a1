/*
 * Prototype-scoped command that loads the RhParametrizacaoDeclaracaoBensGrupoEntity groups that
 * SrvDeclaracaoBens returns for one parameter id. The call order is setParametro, execute,
 * getGruposBens.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhParametrizacaoDeclaracaoBensGrupoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarGruposBens;
import br.com.ralronex.portalrh.service.SrvDeclaracaoBens;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarGruposBens")
public class CommandCarregarGruposBensImpl implements CommandCarregarGruposBens {

	@Resource
	private SrvDeclaracaoBens srvDeclaracaoBens;

	/**
	 * A boxed Long that stays null if setParametro is not called, and it is passed to the service
	 * as is.
	 */
	private Long parametro;
	/**
	 * Starts as an empty list from the JCommander Lists helper, so reading before execute yields
	 * an empty list.
	 */
	private List<RhParametrizacaoDeclaracaoBensGrupoEntity> gruposBens = Lists.newArrayList();

	public void execute() throws BaseException {
		gruposBens = srvDeclaracaoBens.carregarGruposBens(parametro);
	}

	@Override
	public void setParametro(Long parametro) {
		this.parametro = parametro;
	}

	@Override
	public List<RhParametrizacaoDeclaracaoBensGrupoEntity> getGruposBens() {
		return this.gruposBens;
	}
}
