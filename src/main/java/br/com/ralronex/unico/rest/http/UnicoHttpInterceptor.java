/*
 * An Apache HttpClient request interceptor that stamps each outgoing Único request with the
 * application token from UnicoAuthenticationService, leaving login requests untouched. When the
 * token cannot be obtained, the request is aborted with an HttpException.
 */
package br.com.ralronex.unico.rest.http;

import br.com.ralronex.unico.rest.auth.UnicoAuthenticationService;
import br.com.ralronex.unico.rest.client.LoginUnicoClient;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

import java.io.IOException;

import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

/**
 * Acrescenta o token da aplicação (cabeçalho Authorization) a cada chamada ao Único, exceto ao
 * próprio login, que é quem fornece o token.
 */
public class UnicoHttpInterceptor implements HttpRequestInterceptor {

	private final UnicoAuthenticationService unicoAuthenticationService;

	private final LoginUnicoClient loginUnicoClient;

	public UnicoHttpInterceptor(UnicoAuthenticationService unicoAuthenticationService, LoginUnicoClient loginUnicoClient) {
		this.unicoAuthenticationService = unicoAuthenticationService;
		this.loginUnicoClient = loginUnicoClient;
	}

	@Override
	public void process(HttpRequest request, HttpContext context) throws HttpException, IOException {
		// The login call must go out without a token, because getting one here would need the very
		// login call being made.
		if (loginUnicoClient.isUrlLogin(request.getRequestLine().getUri())) {
			return;
		}
		try {
			// setHeader replaces any Authorization header already on the request rather than
			// adding a second one.
			request.setHeader("Authorization", unicoAuthenticationService.getAuthenticationInfo().getToken());
		} catch (UnicoClientException e) {
			// process may throw only HttpException or IOException, so the checked
			// UnicoClientException is wrapped, with the original kept as the cause.
			throw new HttpException(e.getMessage(), e);
		}
	}
}
