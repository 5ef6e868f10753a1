package br.com.ralronex.util.params;

import br.com.ralronex.util.exceptions.CryptoException;

/**
 * Leitura dos parâmetros gerais do módulo (implementado por portalrh.util.params.EloParamUtils).
 */
public interface EloParamLoader {

	/**
	 * Valor do parâmetro, ou null quando não existe.
	 */
	String getParamValue(String paramName);

	/**
	 * Valor do parâmetro gravado cifrado, já decifrado.
	 */
	String getParamValueCriptografado(String paramName) throws CryptoException;

	/**
	 * Ambiente de desenvolvimento: o e-mail usa o arquivo de configuração local e o destinatário
	 * de teste.
	 */
	boolean isDev();

}
