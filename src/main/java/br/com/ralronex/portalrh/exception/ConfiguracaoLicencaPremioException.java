/*
 * Subclass of BaseException with a single constructor that takes a message and forwards it
 * unchanged to the parent.
 */
package br.com.ralronex.portalrh.exception;

import br.com.ralronex.exceptionLayer.BaseException;

public class ConfiguracaoLicencaPremioException extends BaseException {

	private static final long serialVersionUID = 3916621467718221705L;

	public ConfiguracaoLicencaPremioException(String mensagem) {
		super(mensagem);
	}

}
