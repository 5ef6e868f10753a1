package br.com.ralronex.domainLayer;

import br.com.ralronex.exception.common.ValidacaoException;

/**
 * Entidade que valida o proprio estado.
 */
public interface ValidationEntityDef extends EntityDef {

	/**
	 * Lanca ValidacaoException com as mensagens encontradas.
	 */
	void validar() throws ValidacaoException;

	/**
	 * Acrescenta as mensagens em ve sem lancar; quem chama decide quando lancar. Por padrao nao
	 * acrescenta nada.
	 */
	default void validar(ValidacaoException ve) {
	}

}
