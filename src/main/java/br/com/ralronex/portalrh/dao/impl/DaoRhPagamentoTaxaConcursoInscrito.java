/*
 * Persistence for registrants' fee payments, with new ids drawn by getSequence.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhPagamentoTaxaConcursoInscritoEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhPagamentoTaxaConcursoInscrito;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.sql.Modulo;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhPagamentoTaxaConcursoInscrito")
public class DaoRhPagamentoTaxaConcursoInscrito extends DaoSequenciaHibernate<RhPagamentoTaxaConcursoInscritoEntity, Long> implements RepositoryRhPagamentoTaxaConcursoInscrito {

	private static final long serialVersionUID = 1L;

	public DaoRhPagamentoTaxaConcursoInscrito() {
		super(DaoRhPagamentoTaxaConcursoInscrito.class, Modulo.PORTAL_RH, "RHPAGTAXACONCURSOINSCRITO");
	}
	
	@Override
	public Long getSequence() {
		// The id comes from a sequence under the RECURSOSHUMANOS module and its own name, not the
		// module and name given to the super constructor.
		return super.getSequence(Modulo.RECURSOSHUMANOS, "ID_RHPAGTXCONCURSOINSC");
	}

}
