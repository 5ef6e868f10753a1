/*
 * Declares a save and a lookup of RhPagamentoTaxaConcursoEntity plus a save of
 * RhPagamentoTaxaConcursoInscritoEntity. Each save returns its argument's type, and none of the
 * three methods declares an exception.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhPagamentoTaxaConcursoEntity;
import br.com.ralronex.folha.domain.RhPagamentoTaxaConcursoInscritoEntity;

/**
 * Interface com métodos para controle de pagamento de taxas de concurso
 *
 */
public interface SrvRhPagamentoTaxaConcurso {

	public RhPagamentoTaxaConcursoEntity salvarPagamentoTaxaConcurso(RhPagamentoTaxaConcursoEntity pagamento);

	/**
	 * Looks up by the RhConcursoEntity object, not by an id.
	 */
	public RhPagamentoTaxaConcursoEntity findPagamentoTaxaConcursoByConcurso(RhConcursoEntity concurso);

	public RhPagamentoTaxaConcursoInscritoEntity salvarPagamentoTaxaConcursoInscrito(RhPagamentoTaxaConcursoInscritoEntity pagamentoInscrito);

}
