/*
 * Serializable holder for a single token string, with a plain getter and setter and no checks.
 */
package br.com.ralronex.unico.rest.auth;

import java.io.Serializable;

/**
 * Token de acesso ao Único.
 */
public class AuthenticationInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
