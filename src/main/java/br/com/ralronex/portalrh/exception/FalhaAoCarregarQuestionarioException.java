/*
 * Subclass of BaseException whose text is always built from a fixed template.
 */
package br.com.ralronex.portalrh.exception;

import br.com.ralronex.exceptionLayer.BaseException;

public class FalhaAoCarregarQuestionarioException extends BaseException {

	private static final long serialVersionUID = 1L;

	/**
	 * The argument is formatted into the fixed template, so "42" ends the message with ": 42", and
	 * null ends it with ": null".
	 */
	public FalhaAoCarregarQuestionarioException(String funcionario){
		super(String.format("Falha ao carregar o Questionário de Avaliação do Funcionario: %s", funcionario));
	}
}
