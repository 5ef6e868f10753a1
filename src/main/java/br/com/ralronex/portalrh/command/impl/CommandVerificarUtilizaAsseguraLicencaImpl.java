/*
 * A prototype-scoped command that asks SrvProgramacaoPremio whether an entity uses Assegura
 * licensing and holds the boolean answer. Callers call setEntidade, then execute, then
 * utilizaAssegura. The getter returns false if execute has not run.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandVerificarUtilizaAsseguraLicenca;
import br.com.ralronex.portalrh.service.SrvProgramacaoPremio;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand(value = "commandVerificarUtilizaAsseguraLicenca")
@Scope("prototype")
public class CommandVerificarUtilizaAsseguraLicencaImpl implements CommandVerificarUtilizaAsseguraLicenca {

	@Resource
	private SrvProgramacaoPremio srvProgramacaoPremio;

	private Long entidade;
	private boolean utilizaAssegura;

	@Override
	public void execute() throws BaseException {

		// The entity id is forwarded without any check, so a null id reaches the service as null.
		utilizaAssegura = srvProgramacaoPremio.verificarUtilizaAsseguraLicenca(entidade);

	}

	@Override
	public void setEntidade(Long entidade) {

		this.entidade = entidade;

	}

	@Override
	public boolean utilizaAssegura() {

		return utilizaAssegura;

	}
}
