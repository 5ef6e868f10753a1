/*
 * Sends GET requests to the Único REST API through the shared Spring RestTemplate. Each call
 * rebuilds the endpoint from the configured server URL and adds an Authorization header taken from
 * the authentication service.
 */
package br.com.ralronex.unico.rest;

import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.unico.domain.ConfiguracaoUnico;
import br.com.ralronex.unico.rest.auth.UnicoAuthenticationService;
import br.com.ralronex.unico.rest.exception.UnicoClientException;
import br.com.ralronex.util.exceptions.CryptoException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class UnicoRestTemplate extends EloLogger {

	@Autowired
	private UnicoAuthenticationService authenticationService;
	@Autowired
	private RestTemplate restTemplate;
	@Autowired
	private ConfiguracaoUnico configuracaoUnico;
	

	/**
	 * uriVariables fill RestTemplate's {name} placeholders in url rather than being appended as
	 * path segments.
	 */
	public ResponseEntity get(String url, Class responseType, Object... uriVariables)
			throws CryptoException, UnicoClientException {
		return restTemplate.exchange(this.getEndPoint(url), HttpMethod.GET, this.createHeaders(), responseType,
				uriVariables);
	}
	
	private HttpEntity createHeaders() throws CryptoException, UnicoClientException {
		HttpHeaders headers = new HttpHeaders();

		// The token is sent as the header value exactly as returned, with no scheme prefix added
		// here.
		headers.add(HttpHeaders.AUTHORIZATION, authenticationService.getAuthenticationInfo().getToken());

		// The entity has headers only, no body, as a GET needs.
		return new HttpEntity(headers);

	}

	private String getEndPoint(String url) {
		return configuracaoUnico.getUrl() + "/rest" + url;
	}
}
