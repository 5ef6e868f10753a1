/*
 * Searches web-portal employee records with the filter value object and, for each result, forces
 * the contact list reached through contract, person and pessoa to load before the list is handed
 * back. Callers set the filter, call execute, then read getFuncionarioWeb.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandConsultaFuncionarioWeb;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionarioWeb;
import br.com.ralronex.util.list.EloListUtils;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandConsultaFuncionarioWeb")
public class CommandConsultaFuncionarioWebImpl implements CommandConsultaFuncionarioWeb {
	
	@Resource
	private RepositoryRhFuncionarioWeb repositoryFuncionarioWeb;
	
	private RhFuncionarioVO rhFuncionarioVO;	
	private List<RhFuncionarioWebEntity> listFuncionarioWeb;

	@Override
	public void execute() throws BaseException {
		listFuncionarioWeb = repositoryFuncionarioWeb.consultaFuncionarioWeb(rhFuncionarioVO);
		// The chain contrato, rhPessoa, id, pessoa is followed without null checks, so every
		// result needs each link present or a NullPointerException ends execute.
		for (RhFuncionarioWebEntity funcionarioWeb : listFuncionarioWeb) {
			// Initialize is called only for contact lists that safeIsEmpty reports as non-empty.
			if(!EloListUtils.safeIsEmpty(funcionarioWeb.getContrato().getRhPessoa().getId().getPessoa().getContatos())) {
				Hibernate.initialize(funcionarioWeb.getContrato().getRhPessoa().getId().getPessoa().getContatos());
			}
		}
		
	}
	
	@Override
	public List<RhFuncionarioWebEntity> getFuncionarioWeb() {
		return listFuncionarioWeb;
	}
	
	@Override
	public void setRhFuncionarioVO(RhFuncionarioVO rhFuncionarioVO) {
		this.rhFuncionarioVO = rhFuncionarioVO;
	}
}
