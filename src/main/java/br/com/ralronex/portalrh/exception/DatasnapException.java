/*
 * Subclass of BaseException built from a message alone or from a message plus the cause it wraps.
 */
package br.com.ralronex.portalrh.exception;

import br.com.ralronex.exceptionLayer.BaseException;

public class DatasnapException extends BaseException {

	private static final long serialVersionUID = 1L;

	public DatasnapException(String message, Throwable cause) {
		super(message, cause);
	}

	public DatasnapException(String message) {
		super(message);
	}
	
}
