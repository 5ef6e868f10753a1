/*
 * Login failure subtype raised for access attempts, with a reason message.
 */
package br.com.ralronex.tributacao.exception;

public class TentativaAcessoException extends LoginException {
	private static final long serialVersionUID = 1L;
	
	public TentativaAcessoException(String reason) {
		super(reason);
	}

}
