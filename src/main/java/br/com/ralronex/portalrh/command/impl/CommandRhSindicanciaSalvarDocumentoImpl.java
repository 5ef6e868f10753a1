/*
 * Saves an inquiry document by passing the entity stored by setSindicanciaDocumento to the
 * service's SalvarDocumento. Execute uses the stored entity, while salvarDocumento can also be
 * called directly with a different entity, bypassing the field.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhSindicanciaDocumentoEntity;
import br.com.ralronex.portalrh.command.CommandRhSindicanciaSalvarDocumento;
import br.com.ralronex.portalrh.service.SrvRhSindicancia;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandRhSindicanciaSalvarDocumento")
public class CommandRhSindicanciaSalvarDocumentoImpl implements CommandRhSindicanciaSalvarDocumento {
	
	@Resource private SrvRhSindicancia srvRhSindicancia;
	
	private RhSindicanciaDocumentoEntity sindicanciaDocumento;

	@Override
	public void setSindicanciaDocumento(RhSindicanciaDocumentoEntity sindicanciaDocumento) {
		this.sindicanciaDocumento = sindicanciaDocumento;
	}

	@Override
	public void salvarDocumento(RhSindicanciaDocumentoEntity sindicanciaDocumento) {
		// Uses only its argument and never the stored field, so a direct call saves whatever
		// entity is passed in.
		this.srvRhSindicancia.SalvarDocumento(sindicanciaDocumento);
	}

	@Override
	public void execute() throws BaseException {
		// Calls salvarDocumento with the field, so execute and direct calls go through the same
		// save call.
		salvarDocumento(this.sindicanciaDocumento);
	}

}
