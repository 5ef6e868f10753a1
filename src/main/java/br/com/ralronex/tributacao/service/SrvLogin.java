package br.com.ralronex.tributacao.service;

import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * Login e logout do usuário no contexto de segurança.
 */
public interface SrvLogin {

	/**
	 * @return true quando usuário e senha são aceitos pelo AuthenticationManager
	 */
	Boolean login(String userDocument, String passwordMd5, AuthenticationManager authenticationManager);

	void logout();

	/**
	 * @return o usuário logado, ou null
	 */
	UserDetails usuarioLogado();
}
