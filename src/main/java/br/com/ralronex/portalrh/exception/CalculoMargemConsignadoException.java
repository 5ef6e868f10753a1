/*
 * Unchecked exception (it extends RuntimeException), so callers need not declare it; it holds a
 * message and optionally a cause.
 */
package br.com.ralronex.portalrh.exception;

public class CalculoMargemConsignadoException extends RuntimeException {
	
	private static final long serialVersionUID = 1L;
	
	
	public CalculoMargemConsignadoException(String message, Throwable cause){
		super(message, cause);
		
	}
	
	public CalculoMargemConsignadoException(String mensagem){
		super(mensagem);
	}

}
