/*
 * Subclass of BaseException built from a message alone, or from a message plus the throwable that
 * caused it.
 */
package br.com.ralronex.portalrh.exception;

import br.com.ralronex.exceptionLayer.BaseException;

public class RequisicaoException extends BaseException{
	
	private static final long serialVersionUID = 1L;
	
	public RequisicaoException(String message, Throwable e){
		super(message, e);
	}
	
	public RequisicaoException(String message){
		super(message);
	}

}
