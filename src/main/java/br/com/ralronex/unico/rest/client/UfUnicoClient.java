package br.com.ralronex.unico.rest.client;

import br.com.ralronex.unico.rest.domain.UFUnico;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

/**
 * Unidades da federação do Único.
 */
public interface UfUnicoClient {

	/**
	 * A UF de sigla ou descrição dada no país dado; null quando o Único não a tem.
	 */
	UFUnico pesquisaPorUFEDescricaoEPais(String ufOuDescricao, Long idPais) throws UnicoClientException;
}
