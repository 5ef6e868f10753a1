/*
 * Saves a payslip consultation log entry. The caller sets the log entity and then calls execute,
 * which hands it to the repository's saveOrUpdate.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhLogConsultaHolerite;
import br.com.ralronex.portalrh.command.CommandGravarLogConsultaHolerite;
import br.com.ralronex.portalrh.repository.RepositoryRhLogConsultaHolerite;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandGravarLogConsultaHolerite")
public class CommandGravarLogConsultaHoleriteImpl implements CommandGravarLogConsultaHolerite {

	@Resource
	private RepositoryRhLogConsultaHolerite repository;

	private RhLogConsultaHolerite logConsulta;

	public void execute() throws BaseException {
		// The entity is saved as it was set. This command exposes no result.
		repository.saveOrUpdate(logConsulta);
	}

	@Override
	public void setLogConsulta(RhLogConsultaHolerite logConsulta) {
		this.logConsulta = logConsulta;
	}

}
