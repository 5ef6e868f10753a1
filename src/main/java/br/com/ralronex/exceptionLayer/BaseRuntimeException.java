package br.com.ralronex.exceptionLayer;

/**
 * Base das exceções não verificadas. Também é a categoria de log usada por BaseException.
 */
public class BaseRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public BaseRuntimeException(final String message) {
		super(message);
	}

	public BaseRuntimeException(final String message, final Throwable cause) {
		super(message, cause);
	}

}
