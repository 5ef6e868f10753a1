/*
 * Saves or updates a payslip-control entity through its repository. The setter supplies the
 * entity, execute persists it, and getRhControleHolerite returns what the repository handed back.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhControleHoleritePortalRhEntity;
import br.com.ralronex.portalrh.command.CommandSalvaRhControleHolerite;
import br.com.ralronex.portalrh.repository.RepositoryRhControleHolerite;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvaRhControleHolerite")
public class CommandSalvaRhControleHoleriteImpl implements CommandSalvaRhControleHolerite {

	@Resource private RepositoryRhControleHolerite repository;
	private RhControleHoleritePortalRhEntity rhControleHolerite;
	
	@Override
	public void execute() throws BaseException {
		// The returned entity replaces the field. Before execute, the getter returns the very
		// object that was set. After execute, it returns the repository's result.
		rhControleHolerite = repository.saveOrUpdate(rhControleHolerite);
	}

	@Override
	public void setRhControleHolerite(RhControleHoleritePortalRhEntity ch) {
		this.rhControleHolerite = ch;
	}

	@Override
	public RhControleHoleritePortalRhEntity getRhControleHolerite() {
		return rhControleHolerite;
	}

}
