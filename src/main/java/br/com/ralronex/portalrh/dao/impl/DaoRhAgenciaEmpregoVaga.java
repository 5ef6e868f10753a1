/*
 * Spring repository bean for RhAgenciaEmpregoVagaEntity records with Long ids. It adds no queries
 * and hands its entity class to DaoSequenciaHibernate, which supplies all data access.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhAgenciaEmpregoVagaEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhAgenciaEmpregoVaga;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhAgenciaEmpregoVaga")
public class DaoRhAgenciaEmpregoVaga extends DaoSequenciaHibernate<RhAgenciaEmpregoVagaEntity, Long> implements RepositoryRhAgenciaEmpregoVaga {

	private static final long serialVersionUID = -8019951164995225473L;

	/**
	 * contrutor padrao
	 */
	public DaoRhAgenciaEmpregoVaga() {
		super(RhAgenciaEmpregoVagaEntity.class);
	}

}
