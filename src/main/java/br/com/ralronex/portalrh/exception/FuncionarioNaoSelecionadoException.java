/*
 * Subclass of BaseException whose only constructor takes no arguments.
 */
package br.com.ralronex.portalrh.exception;

import br.com.ralronex.exceptionLayer.BaseException;

public class FuncionarioNaoSelecionadoException extends BaseException {

	private static final long serialVersionUID = 1L;

	public FuncionarioNaoSelecionadoException(){
		// The text is fixed, so every instance carries exactly the same message.
		super("Nenhum funcionário selecionado.");
	}
}
