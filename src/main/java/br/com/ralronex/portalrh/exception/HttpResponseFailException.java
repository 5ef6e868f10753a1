/*
 * Subclass of BaseException built from a message, or from a message plus the wrapped exception
 * that caused it.
 */
package br.com.ralronex.portalrh.exception;

import br.com.ralronex.exceptionLayer.BaseException;

public class HttpResponseFailException extends BaseException {

    private static final long serialVersionUID = 1L;

    public HttpResponseFailException(String message) {
        super(message);
    }
    
	public HttpResponseFailException(String error, Exception e){
		super(error, e);
	}

}
