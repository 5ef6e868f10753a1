/*
 * Prototype-scoped command that reads the payroll-type entities of one entity id straight from
 * RepositoryRhTipoFolha, with no service layer in between. setEntidade must come before execute,
 * and getRhTipoFolha returns the list that execute stored.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhTipoFolhaEntity;
import br.com.ralronex.portalrh.command.CommandListarRhTipoFolhaPorEntidade;
import br.com.ralronex.portalrh.repository.RepositoryRhTipoFolha;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandListarRhTipoFolhaPorEntidade")
public class CommandListarRhTipoFolhaPorEntidadeImpl implements CommandListarRhTipoFolhaPorEntidade {
	
	@Resource
	private RepositoryRhTipoFolha repositoryRhTipoFolha;
	private List<RhTipoFolhaEntity> rhTipoFolhaList;
	/**
	 * Forwarded unchanged, so a null id reaches the repository as null.
	 */
	private Long entidade; 
	
	public void execute() throws BaseException {
		rhTipoFolhaList = repositoryRhTipoFolha.listarRhTipoFolhaPorEntidade(entidade);		
	}
	
	/**
	 * Null before the first execute.
	 */
	@Override
	public List<RhTipoFolhaEntity> getRhTipoFolha() {
		return this.rhTipoFolhaList;
	}
	
	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}
}
