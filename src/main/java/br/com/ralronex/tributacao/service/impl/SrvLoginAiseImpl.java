/*
 * Implements SrvLogin under the bean name SrvLoginAise by delegating login, logout and lookup of
 * the logged-in user to AuthenticationProviderAise; the caller supplies the AuthenticationManager
 * used for login.
 */
package br.com.ralronex.tributacao.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.tributacao.service.SrvLogin;

import javax.annotation.Resource;

import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.core.userdetails.UserDetails;

@EloService("SrvLoginAise")
public class SrvLoginAiseImpl implements SrvLogin {

    @Resource
    private AuthenticationProviderAise authenticationProviderAise;
    
    @Override
    public Boolean login(String userDocument, String passwordMd5,  AuthenticationManager authenticationManager) {
        return authenticationProviderAise.login(userDocument, passwordMd5, authenticationManager);
    }

    @Override
    public void logout() {
        authenticationProviderAise.logout();
    }

	@Override
	public UserDetails usuarioLogado() {
		return authenticationProviderAise.getUsuarioLogado();
	}
}
