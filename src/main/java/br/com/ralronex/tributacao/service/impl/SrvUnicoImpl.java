/*
 * Answers Unico integration questions and delegates login: integration comes from
 * ConfiguracaoUnico, full integration also needs the jobs client to report it, and autenticar
 * hands the credentials to the login client.
 */
package br.com.ralronex.tributacao.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.tributacao.service.SrvUnico;
import br.com.ralronex.unico.domain.ConfiguracaoUnico;
import br.com.ralronex.unico.rest.client.LoginUnicoClient;
import br.com.ralronex.unico.rest.client.rest.JobsUnicoClientRest;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

import javax.annotation.Resource;

@EloService("srvUnico")
public class SrvUnicoImpl implements SrvUnico {
	
	@Resource
	private JobsUnicoClientRest jobsUnicoClient;
	
	@Resource
	private LoginUnicoClient loginUnicoClient; 
	
	@Resource
	private ConfiguracaoUnico configuracaoUnico;

	@Override
	public boolean isIntegrado() {
		return configuracaoUnico.isIntegrado();
	}
	
	@Override
	public boolean isIntegradoTotal() throws UnicoClientException {
		// Because && short-circuits, the remote jobs check, which can throw UnicoClientException,
		// runs only when the configuration says integrated.
		return isIntegrado() && jobsUnicoClient.isIntegradoTotal();
	}

	@Override
	public String autenticar(String usuario, String password) throws UnicoClientException {
		return loginUnicoClient.autenticar(usuario, password);
	}
	
}
