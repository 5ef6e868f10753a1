/*
 * Bean registered as repositoryRhCandidato that gives RhCandidatoEntity only the generic
 * persistence of DaoSequenciaHibernate, with no queries of its own.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhCandidatoEntity;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhCandidato")
public class DaoBuscaCandidatoImpl
		extends DaoSequenciaHibernate<RhCandidatoEntity, Long> {

}
