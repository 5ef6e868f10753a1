/*
 * Asks the Unico service for the status of the unification job and reports whether that job has
 * finished.
 */
package br.com.ralronex.unico.rest.client.rest;

import br.com.ralronex.unico.rest.UnicoClientRest;
import br.com.ralronex.unico.rest.domain.dto.UnificacaoStatusDto;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class JobsUnicoClientRest {

	@Resource
	private UnicoClientRest unicoClient;

	public boolean isIntegradoTotal() throws UnicoClientException {
		
		UnificacaoStatusDto unificacaoStatus = unicoClient.doGet("jobs/Unificação/status", UnificacaoStatusDto.class);
		// The comparison ignores case, so "completed" also counts. A null status gives false.
		return "COMPLETED".equalsIgnoreCase(unificacaoStatus.getStatus());
		
	}	
	
	
	
}
