/*
 * Hibernate Criteria queries over estagiário records, which are keyed by a composite id that
 * includes the entidade. Each public method builds a DetachedCriteria and passes it to the
 * inherited findByCriteria or findByCriteriaUnique. The lotação and supervisor queries join the
 * periodos collection and keep only rows whose period has no dataFim or a dataFim no earlier than
 * the current moment.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.folha.domain.RhEstagiarioPK;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhEstagiario;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.Subqueries;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhEstagiario")
public class DaoRhEstagiario extends DaoSequenciaHibernate<RhEstagiarioEntity, RhEstagiarioPK> implements
		RepositoryRhEstagiario {

	private static final long serialVersionUID = 1L;
	/**
	 * These are the period tipo values accepted by carregarEstagiarioPorSupervisor; other tipos
	 * are filtered out there.
	 */
	private static final long CONTRATACAO = 1;
	private static final long RENOVACAO = 2;

	public DaoRhEstagiario() {
		super(RhEstagiarioEntity.class);
	}

	@Override
	public List<RhEstagiarioEntity> consultarRhEstagiarioPorCpf(Long entidade,String cpf) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhEstagiarioEntity.class, "usu");
		criteria.createAlias("usu.rhPessoa", "rp");
		// o Criteria do Hibernate 3.6 não junta a associação da chave composta (rp.id.pessoa): a pessoa vai por subconsulta
		criteria.add(Subqueries.propertyIn("rp.id.pessoa", DetachedCriteria.forClass(PessoaEntity.class).add(Restrictions.eq("cnpjCpf", cpf)).setProjection(Projections.id())));
		// The entidade is matched through the composite key's entidade association, so matches for
		// the CPF in other entidades are dropped.
		criteria.add(Restrictions.eq("usu.id.entidade.id", entidade));
		return this.findByCriteria(criteria);
	}

	@Override
	public RhEstagiarioEntity consultarRhEstagiarioPorCodigo(Long entidade,String codigo) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhEstagiarioEntity.class);
		// Long.valueOf throws NumberFormatException for a non-numeric codigo such as "12a", before
		// any query runs.
		criteria.add(Restrictions.eq("id.estagiario", Long.valueOf(codigo)));
		// The entidade is unboxed here, so a null entidade throws NullPointerException.
		criteria.add(Restrictions.eq("id.entidade.id", entidade.longValue()));
		return this.findByCriteriaUnique(criteria);
	}

	@Override
	public List<RhEstagiarioEntity> carregarEstagiariosPorLotacao(RhLotacaoEntity lotacao) {
		return carregar(lotacao);
	}

	private List<RhEstagiarioEntity> carregar(RhLotacaoEntity lotacao) {
		// The cut-off d holds the time of day, so a dataFim stored as today at midnight compares
		// below it and that period is excluded.
		Date d = new Date();
		Calendar cal = new GregorianCalendar();
		cal.setTime(d);

		DetachedCriteria criteria = DetachedCriteria.forClass(RhEstagiarioEntity.class, "e");
		criteria.createAlias("e.periodos", "p");
		criteria.add(Restrictions.eq("e.lotacao", lotacao));
		// A null dataFim counts as an open period, so it is kept.
		criteria.add(Restrictions.or(Restrictions.ge("p.dataFim", d), Restrictions.isNull("p.dataFim")));

		return this.findByCriteria(criteria);

	}

	@Override
	public List<RhEstagiarioEntity> carregarEstagiarioPorSupervisor(long supervisor) {
		Date d = new Date();
		Calendar cal = new GregorianCalendar();
		cal.setTime(d);

		DetachedCriteria criteria = DetachedCriteria.forClass(RhEstagiarioEntity.class, "e");
		criteria.createAlias("e.periodos", "p");
		criteria.add(Restrictions.eq("p.supervisor", supervisor));
		criteria.add(Restrictions.or(Restrictions.ge("p.dataFim", d), Restrictions.isNull("p.dataFim")));
		// Only periods whose tipo is 1 or 2 qualify, along with the supervisor and dataFim
		// conditions above.
		criteria.add(Restrictions.in("p.tipo", new Long[]{CONTRATACAO, RENOVACAO}));

		return this.findByCriteria(criteria);
	}

}
