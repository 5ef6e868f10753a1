/*
 * Loads one RhQrCodeHoleriteEntity by matching each argument against a property of its composite
 * id.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhQrCodeHoleriteEntity;
import br.com.ralronex.folha.domain.RhQrCodeHoleritePK;
import br.com.ralronex.portalrh.repository.RepositoryRhQrCodeHolerite;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("RepositoryRhQrCodeHolerite")
public class DaoRhQrCodeHolerite extends DaoSequenciaHibernate<RhQrCodeHoleriteEntity, RhQrCodeHoleritePK> implements RepositoryRhQrCodeHolerite{

	private static final long serialVersionUID = -2112577713254345677L;

	@Override
	public RhQrCodeHoleriteEntity load(Long entidade, Long matricula, Long anoCompetencia, Long mesCompetencia, Long tipoFolha) {
		// Entidade is matched through its id, followed by matricula, competence year, competence
		// month and tipoFolha, all under the id path. The result comes from findByCriteriaUnique,
		// so the five values together are expected to pick out a single record.
		DetachedCriteria criteria = DetachedCriteria.forClass(RhQrCodeHoleriteEntity.class);
		criteria.add(Restrictions.eq("id.entidade.id", entidade));
		criteria.add(Restrictions.eq("id.matricula", matricula));
		criteria.add(Restrictions.eq("id.anoCompetencia", anoCompetencia));
		criteria.add(Restrictions.eq("id.mesCompetencia", mesCompetencia));
		criteria.add(Restrictions.eq("id.tipoFolha",tipoFolha));
		
		return findByCriteriaUnique(criteria);
	}
}
