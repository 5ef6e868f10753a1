package br.com.ralronex.unico.rest.auth;

import br.com.ralronex.unico.rest.exception.UnicoClientException;

/**
 * Fornece o token com que a aplicação se identifica nas chamadas ao Único.
 */
public interface UnicoAuthenticationService {

	AuthenticationInfo getAuthenticationInfo() throws UnicoClientException;
}
