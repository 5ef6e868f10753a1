/*
 * Loads an intern's recesses for the acquisition period still in progress. It picks that period in
 * memory from the intern's own period list, then queries recesses by intern and by that period's
 * start date.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.folha.domain.RhEstagiarioPeriodoEntity;
import br.com.ralronex.folha.domain.RhEstagiarioRecessoEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhRecessoEstagiario;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhRecessoEstagiario")
public class DaoRhRecessoEstagiario extends DaoSequenciaHibernate<RhEstagiarioRecessoEntity, Long> implements RepositoryRhRecessoEstagiario {

	private static final long serialVersionUID = 1L;

	@Override
	public List<RhEstagiarioRecessoEntity> carregarRecessos(RhEstagiarioEntity estagiario) {
		// Now is read once, so every period is compared against the same instant.
		Date d = new Date();
		
		// The current period is the first one that has no end date or ends at or after now. Its
		// start date selects the recesses of that acquisition period.
		List<RhEstagiarioPeriodoEntity> periodosAtuais =  estagiario.getPeriodos()
			.stream()
			.filter(p -> Objects.isNull(p.getDataFim()) || (p.getDataFim().compareTo(d) == 0 || p.getDataFim().compareTo(d) > 0) )
			.collect(Collectors.toList());
		// With no current period, for example when every period ended before today, an empty list
		// is returned, not null.
		if (periodosAtuais.isEmpty()) {
			return new ArrayList<>();
		}
		// No sorting is done here, so when several periods qualify the choice depends on the order
		// getPeriodos returns.
		RhEstagiarioPeriodoEntity periodo = periodosAtuais.get(0);
		
		DetachedCriteria criteria = DetachedCriteria.forClass(RhEstagiarioRecessoEntity.class);
		criteria.add(Restrictions.eq("estagiario", estagiario));
		// The recess must store the same start date as the chosen period, compared as an exact
		// value.
		criteria.add(Restrictions.eq("aquisitivoInicial", periodo.getDataInicio()));
		// The most recent recess comes first.
		criteria.addOrder(Order.desc("inicioRecesso"));
		
		return findByCriteria(criteria);
	}
	
}
