/*
 * Loads every job agency and forces each agency's vacancy collection to be initialized through
 * Hibernate, so the vacancies are already loaded when callers read them after execute. The
 * prototype scope gives each caller its own instance holding one result.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAgenciaEmpregoEntity;
import br.com.ralronex.portalrh.command.CommandFindAllRhAgenciaEmprego;
import br.com.ralronex.portalrh.repository.RepositoryRhAgenciaEmprego;
import br.com.ralronex.util.list.EloListUtils;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

/**
 * <p><b>Command que encontra todos as agencias de emprego existentes</b></p>
 * */
@Scope(value="prototype")
@EloCommand("commandFindAllRhAgenciaEmprego")
public class CommandFindAllRhAgenciaEmpregoImpl implements CommandFindAllRhAgenciaEmprego {
	
	@Resource
	private RepositoryRhAgenciaEmprego repositoryRhAgenciaEmprego;
	
	private List<RhAgenciaEmpregoEntity> agenciaEmpregoList;

	public void execute() throws BaseException {
		this.agenciaEmpregoList = repositoryRhAgenciaEmprego.findAll();
		
		// The null-safe emptiness check skips the loop for both a null and an empty result list.
		if (!EloListUtils.safeIsEmpty(agenciaEmpregoList)) {
			for (RhAgenciaEmpregoEntity agencia : agenciaEmpregoList) {
				// Hibernate.initialize loads the lazy collection now, while the repository's
				// session is still available.
				Hibernate.initialize(agencia.getVagas());
			}
		}
	}

	@Override
	public List<RhAgenciaEmpregoEntity> getAgencias() {
		return agenciaEmpregoList;
	}
	
}
