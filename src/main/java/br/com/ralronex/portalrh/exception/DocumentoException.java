/*
 * Subclass of BaseException that can be built with no message at all, or with a message passed to
 * the parent.
 */
package br.com.ralronex.portalrh.exception;

import br.com.ralronex.exceptionLayer.BaseException;

public class DocumentoException extends BaseException {

	private static final long serialVersionUID = -2157515054874442978L;

	public DocumentoException() {
        super();
    }

    public DocumentoException(String message) {
        super(message);
    }
}
