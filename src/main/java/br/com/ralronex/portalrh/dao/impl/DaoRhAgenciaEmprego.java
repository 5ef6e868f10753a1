/*
 * Spring repository bean for RhAgenciaEmpregoEntity records with Long ids. It adds no queries and
 * passes its entity class up to DaoSequenciaHibernate, which supplies all data access.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhAgenciaEmpregoEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhAgenciaEmprego;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhAgenciaEmprego")
public class DaoRhAgenciaEmprego extends DaoSequenciaHibernate<RhAgenciaEmpregoEntity, Long> implements RepositoryRhAgenciaEmprego {

	private static final long serialVersionUID = -8019951164995225473L;

	/**
	 * contrutor padrao
	 */
	public DaoRhAgenciaEmprego() {
		super(RhAgenciaEmpregoEntity.class);
	}

}
