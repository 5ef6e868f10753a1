/*
 * Loads document types for a list of ids through the document-type service and exposes them
 * through getTiposDocumento. Set the id list first, then call execute. The list goes to the
 * service unchanged, so the service decides how empty or null input is handled.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarTiposDocumentoPorID;
import br.com.ralronex.portalrh.service.SrvTipoDocumento;
import br.com.ralronex.tributacao.domain.aise.AiseTipoDocumentoEntity;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarTiposDocumentoPorID")
public class CommandCarregarTiposDocumentoPorIDImpl implements CommandCarregarTiposDocumentoPorID {

	private List<Long> idsTipoDocumentoConsultar;
	
	/**
	 * Null until execute runs; afterwards it holds whatever types the service returns for the ids.
	 */
	private List<AiseTipoDocumentoEntity> tiposDocumentosObrigatorios;
	
	@Resource
	private SrvTipoDocumento srvTipoDocumento;
	
	@Override
	public void execute() throws BaseException {
		tiposDocumentosObrigatorios = srvTipoDocumento.carregarTiposDocumentoPorID(idsTipoDocumentoConsultar);
	}

	@Override
	public void setTiposDocumentoConsultar(List<Long> tiposDocumento) {
		idsTipoDocumentoConsultar = tiposDocumento;
	}

	@Override
	public List<AiseTipoDocumentoEntity> getTiposDocumento() {
		return tiposDocumentosObrigatorios;
	}

}
