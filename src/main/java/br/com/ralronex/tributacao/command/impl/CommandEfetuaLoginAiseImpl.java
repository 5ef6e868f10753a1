/*
 * Authenticates a user name and password by handing them, with a caller-supplied
 * AuthenticationManager, to AuthenticationProviderAise.login. Set usuario, senha and the manager
 * before execute, then read isAutenticado.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.tributacao.command.CommandEfetuaLoginAise;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;
import org.springframework.security.authentication.AuthenticationManager;

/**
 * Prototype scope keeps each login's credentials in an instance of its own.
 */
@EloCommand("commandEfetuaLoginAise")
@Scope("prototype")
public class CommandEfetuaLoginAiseImpl extends EloLogger implements CommandEfetuaLoginAise {

	private static final long serialVersionUID = 1L;

	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	private String usuario;

	private String senha;

	private AuthenticationManager authenticationManager;

	/**
	 * false até execute rodar, e também quando usuário ou senha são recusados.
	 */
	private boolean autenticado;

	@Override
	public void execute() {
		// If login answers null, Boolean.TRUE.equals yields false instead of failing on unboxing,
		// so only an explicit true marks the user as authenticated.
		autenticado = Boolean.TRUE.equals(authenticationProviderAise.login(usuario, senha, authenticationManager));
	}

	@Override
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	@Override
	public void setSenha(String senha) {
		this.senha = senha;
	}

	@Override
	public void setAuthenticationManager(AuthenticationManager authenticationManager) {
		// The manager is not injected; the caller provides it before execute, and it is passed to
		// login as given.
		this.authenticationManager = authenticationManager;
	}

	@Override
	public boolean isAutenticado() {
		return autenticado;
	}
}
