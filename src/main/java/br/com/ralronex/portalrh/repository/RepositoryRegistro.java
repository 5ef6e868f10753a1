package br.com.ralronex.portalrh.repository;

import br.com.ralronex.tributacao.domain.RegistroEntity;

/**
 * Unlike the other repositories here, this does not extend RepositoryDef.
 */
public interface RepositoryRegistro {

	/**
	 * O último registro (o de maior número) do módulo e nome dados; null quando não há.
	 */
	RegistroEntity loadLastRegistro(String modulo, String nome);
}
