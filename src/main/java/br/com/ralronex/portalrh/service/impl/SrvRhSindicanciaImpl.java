/*
 * Lists an employee's pending inquiry (sindicância) documents and saves a document together with
 * its attachment. A save happens only when an attachment is present. The attachment then gets an
 * id from the file sequence, and the document is marked as attached through the portal.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhSindicanciaDocumentoEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.repository.RepositoryRhSindicanciaDocumento;
import br.com.ralronex.portalrh.service.SrvRhSindicancia;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvRhSindicancia")
public class SrvRhSindicanciaImpl extends EloLogger implements SrvRhSindicancia{


	private static final long serialVersionUID = 1L;

	@Resource
	private RepositoryRhSindicanciaDocumento repositoryRhSindicanciaDocumento;
	
	@Override
	public List<RhSindicanciaDocumentoEntity> carregarDocumentosPendentesFuncionario(RhFuncionarioEntity funcionario) {
		return repositoryRhSindicanciaDocumento.carregarDocumentosPendentesFuncionario(funcionario);
	}
	
	@Override
	public void SalvarDocumento(RhSindicanciaDocumentoEntity sindicanciaDocumento) {
		// A document without an attachment is not saved at all.
		if(Objects.nonNull(sindicanciaDocumento.getAnexo())) {
			// Every save takes a new file sequence value for the attachment, even if the
			// attachment already had an id.
			sindicanciaDocumento.getAnexo().setId(repositoryRhSindicanciaDocumento.getSequenceEloArquivo());
			// The portal flag is set to the short Sim text before persisting.
			sindicanciaDocumento.setAnexadoPortalRH(SimNaoEnum.getSimShortText());
			repositoryRhSindicanciaDocumento.saveOrUpdate(sindicanciaDocumento);
		}
	}
}
