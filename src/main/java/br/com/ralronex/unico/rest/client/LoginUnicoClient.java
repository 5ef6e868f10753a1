package br.com.ralronex.unico.rest.client;

import br.com.ralronex.unico.rest.UnicoClientRest;
import br.com.ralronex.unico.rest.domain.dto.LoginUnicoDto;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * Login no Único: POST login com usuário e senha, que devolve o token. Usuário ou senha recusados
 * dão UnicoClientException.
 */
@Component
public class LoginUnicoClient {

	static final String URI_LOGIN = "login";

	@Resource
	private UnicoClientRest unicoClient;

	public String autenticar(String usuario, String senha) throws UnicoClientException {
		LoginUnicoDto resposta = unicoClient.doPost(URI_LOGIN, new LoginUnicoDto(usuario, senha), LoginUnicoDto.class);
		if (resposta == null || resposta.getToken() == null) {
			throw new UnicoClientException("Usuário não autenticado no módulo Único.");
		}
		return resposta.getToken();
	}

	/**
	 * true para a URL do próprio login, que vai sem token.
	 */
	public boolean isUrlLogin(String url) {
		return url != null && url.matches(".*/rest/" + URI_LOGIN + "/?(\\?.*)?");
	}
}
