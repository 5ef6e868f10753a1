/*
 * Finds the fee payment recorded for a contest with a Hibernate criteria query on the payment's
 * concurso association. It also supplies new ids from a named sequence through getSequence, built
 * on the shared sequence-aware Hibernate base class.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhPagamentoTaxaConcursoEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhPagamentoTaxaConcurso;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.sql.Modulo;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * Hibernate repository for contest fee payments.
 */
@Repository("repositoryRhPagamentoTaxaConcurso")
public class DaoRhPagamentoTaxaConcurso extends DaoSequenciaHibernate<RhPagamentoTaxaConcursoEntity, Long> implements RepositoryRhPagamentoTaxaConcurso{
	
	private static final long serialVersionUID = 1L;
	
	public DaoRhPagamentoTaxaConcurso() {
		super(DaoRhPagamentoTaxaConcurso.class, Modulo.PORTAL_RH, "RHPAGAMENTOTAXACONCURSO");
	}

	/**
	 * Matches payments whose concurso equals the given entity and expects a single result.
	 */
	@Override
	public RhPagamentoTaxaConcursoEntity findPagamentoTaxaConcursoByConcurso(RhConcursoEntity concurso) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhPagamentoTaxaConcursoEntity.class);
		// Comparing with the whole entity makes Hibernate match on the association's identifier,
		// so the concurso passed in only needs its id set to find the payment.
		criteria.add(Restrictions.eq("concurso", concurso));
		return findByCriteriaUnique(criteria);
	}
	
	/**
	 * Ids come from sequence ID_RHPAGAMENTOTAXACONCURSO of module RECURSOSHUMANOS.
	 */
	@Override
	public Long getSequence() {
		return super.getSequence(Modulo.RECURSOSHUMANOS, "ID_RHPAGAMENTOTAXACONCURSO");
	}
	
}
