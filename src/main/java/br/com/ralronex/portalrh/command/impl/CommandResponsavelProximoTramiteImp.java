/*
 * Asks the request service who is responsible for the next step of a request, which is identified
 * by its composite key. The answer is stored for getResponsavel. Set the id, call execute, then
 * read the result.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhRequisicaoPK;
import br.com.ralronex.portalrh.command.CommandResponsavelProximoTramite;
import br.com.ralronex.portalrh.service.SrvRequisicoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandResponsavelProximoTramite")
public class CommandResponsavelProximoTramiteImp implements CommandResponsavelProximoTramite {

	@Resource private SrvRequisicoes srv;
	private RhRequisicaoPK id;
	private Long responsavel;	
	
	@Override
	public void execute() throws BaseException {
		// Stores the service's answer through the public setter. Whatever the service returns,
		// including null, becomes what getResponsavel returns.
		setResponsavel(srv.responsavelProximoTramite(id));
	}
	
	@Override
	public Long getResponsavel() {
		return responsavel;
	}

	public void setResponsavel(Long responsavel) {
		this.responsavel = responsavel;
	}

	@Override
	public void setId(RhRequisicaoPK id) {
		this.id = id;
	}
	
}
