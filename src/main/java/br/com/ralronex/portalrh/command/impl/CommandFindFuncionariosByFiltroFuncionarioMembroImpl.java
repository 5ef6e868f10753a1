/*
 * Lists the employees that match a member filter, returned as value objects rather than entities.
 * The filter given to setFiltro goes unchanged to the employee repository, and the repository's
 * list replaces the command's own.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandFindFuncionariosByFiltroFuncionarioMembro;
import br.com.ralronex.portalrh.domain.vo.FiltroFuncionarioMembroVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandFindFuncionariosByFiltroFuncionarioMembro")
public class CommandFindFuncionariosByFiltroFuncionarioMembroImpl implements CommandFindFuncionariosByFiltroFuncionarioMembro {

	@Resource
	private RepositoryRhFuncionario repository;
	
	private FiltroFuncionarioMembroVO filtro;
	/**
	 * Starts as an empty list, so getMembros returns an empty list rather than null if it is
	 * called before execute. Execute then replaces the reference with the repository's result.
	 */
	private List<RhFuncionarioVO> membros = Lists.newArrayList();
	
	public void execute() throws BaseException {
		membros = repository.findFuncionariosByFiltroFuncionarioMembro(filtro);		
	}

	@Override
	public void setFiltro(FiltroFuncionarioMembroVO filtro) {
		this.filtro  = filtro;
	}

	@Override
	public List<RhFuncionarioVO> getMembros() {
		return membros;
	}

}
