/*
 * Saves a trâmite after giving it and its attached arquivo new ids taken from two sequences.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.folha.domain.documentacaoPendente.RhEnvioDocumentoTramiteEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.repository.RepositoryRhTramiteEnvioDocumento;
import br.com.ralronex.portalrh.service.SrvEnvioDocumentoTramite;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvEnvioDocumentoTramite")
public class SrvEnvioDocumentoTramiteImpl extends EloLogger implements SrvEnvioDocumentoTramite {

	@Resource
	RepositoryRhTramiteEnvioDocumento repositoryTramite;

	@Override
	public void salvar(RhEnvioDocumentoTramiteEntity tramite) {
		// Ids are assigned before saveOrUpdate, so every call saves with fresh ids, even for a
		// trâmite that already had them.
		atribuirIds(tramite);
		repositoryTramite.saveOrUpdate(tramite);
	}
	
	private void atribuirIds(RhEnvioDocumentoTramiteEntity tramite) {
		tramite.setEnvioDocumentoTramite(repositoryTramite.getSequence());
		// getEloArquivo must not be null here, or this line throws NullPointerException.
		tramite.getEloArquivo().setId(repositoryTramite.getSequenceEloArquivo());
	}

}
