/*
 * Fetches one Único user by id through the shared client and maps the response body onto
 * UsuarioUnico; any failure reaches the caller as UnicoClientException.
 */
package br.com.ralronex.unico.rest.client.rest;

import br.com.ralronex.unico.rest.UnicoClientRest;
import br.com.ralronex.unico.rest.domain.UsuarioUnico;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Usuários cadastrados no Único.
 */
@Component
public class UsuarioUnicoClientRest {

	public static final String BASE_URI = "/usuarios";

	@Autowired
	private UnicoClientRest unicoClient;

	public UsuarioUnico get(final Long idUsuario) throws UnicoClientException {
		// The id goes with BASE_URI to the shared client, which places it in the request.
		return unicoClient.doGet(BASE_URI, UsuarioUnico.class, idUsuario);
	}
}
