/*
 * Unchecked exception with four constructors: none, a message, a message plus cause, or a
 * ParametroPortalRHEnum constant that builds the message itself.
 */
package br.com.ralronex.portalrh.exception;

import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;

public class ParametroNaoConfiguradoException extends RuntimeException{
	
	private static final long serialVersionUID = 1L;
		
		public ParametroNaoConfiguradoException(){
			super();
		}
		
		public ParametroNaoConfiguradoException(String message, Throwable cause){
			super(message, cause);
		}
		
		public ParametroNaoConfiguradoException(String message){
			super(message);
		}
		
		/**
		 * The text comes from parametro.name(), so a constant named X yields "Parâmetro X não
		 * configurado"; a null argument throws NullPointerException here.
		 */
		public ParametroNaoConfiguradoException(ParametroPortalRHEnum parametro){
			super(String.format("Parâmetro %s não configurado", parametro.name()));
		}
		
	}
