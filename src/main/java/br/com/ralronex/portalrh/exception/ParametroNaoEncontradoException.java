/*
 * Unchecked exception mirroring the "não configurado" variant: it can be built empty, from a
 * message, from a message plus cause, or from an enum constant.
 */
package br.com.ralronex.portalrh.exception;

import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;

public class ParametroNaoEncontradoException extends RuntimeException {
	
	private static final long serialVersionUID = 1L;
	
	
	public ParametroNaoEncontradoException(){
		super();
	}
	
	public ParametroNaoEncontradoException(String message, Throwable cause){
		super(message, cause);
	}
	
	public ParametroNaoEncontradoException(String message){
		super(message);
	}
	
	/**
	 * name() supplies the text, so a constant named X gives "Parâmetro X não encontrado"; passing
	 * null throws NullPointerException before this exception exists.
	 */
	public ParametroNaoEncontradoException(ParametroPortalRHEnum parametro){
		super(String.format("Parâmetro %s não encontrado", parametro.name()));
	}

}
