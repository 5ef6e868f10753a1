/*
 * Hands a document-routing step to its service to be saved. The only input is the entity set
 * through setTramite. execute keeps no result and the command has no getter.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.documentacaoPendente.RhEnvioDocumentoTramiteEntity;
import br.com.ralronex.portalrh.command.CommandSalvarTramite;
import br.com.ralronex.portalrh.service.SrvEnvioDocumentoTramite;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarTramite")
public class CommandSalvarTramiteImpl implements CommandSalvarTramite {

	@Resource
	SrvEnvioDocumentoTramite srvEnvioDocumento;

	private RhEnvioDocumentoTramiteEntity tramite;

	public void execute() throws BaseException {
		
		// If setTramite was never called, the service receives null.
		srvEnvioDocumento.salvar(tramite);
	}

	@Override
	public void setTramite(RhEnvioDocumentoTramiteEntity tramite) {
		this.tramite = tramite;
	}

}
