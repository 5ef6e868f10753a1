/*
 * Repository for RhConcursoInscritosEntity that builds Hibernate DetachedCriteria and hands them
 * to the inherited findByCriteria and findByCriteriaUnique helpers. One query matches by whole
 * entity references, the pre-registration and the contest. The other matches by the scalar parts
 * of the contest's composite key plus the registrant id, all read from a ConcursoInscritoVO.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhConcursoInscritosEntity;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.repository.RepositoryRhConcursoInscritos;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * Dao Concurso Inscrito
 */
@Repository(value = "repositoryRhConcursoInscritos")
public class DaoRhConcursoInscritos extends DaoSequenciaHibernate<RhConcursoInscritosEntity, Long>
		implements RepositoryRhConcursoInscritos {

	private static final long serialVersionUID = 2867747763437474950L;

	public DaoRhConcursoInscritos() {
		super(RhConcursoInscritosEntity.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<RhConcursoInscritosEntity> getInscricoesByPreCadastroInscritoAndConcurso(
			RhPreCadastroInscritoConcursoEntity preCadastroInscrito,
			RhConcursoEntity concurso) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhConcursoInscritosEntity.class);
		// Restrictions.eq on an association compares by the related entity's identifier, so both
		// arguments need their ids set for the match to work.
		criteria.add(Restrictions.eq("preCadastroInscrito", preCadastroInscrito));
		criteria.add(Restrictions.eq("concurso", concurso));
		return findByCriteria(criteria);
	}

	@Override
	public RhConcursoInscritosEntity carregarConcursoByConcursoInscrito(ConcursoInscritoVO concursoInscrito) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhConcursoInscritosEntity.class);
		// Paths go through concurso.id, the contest's composite key (entidade id, concurso,
		// exercicio), and then add idInscrito. All four values come from the VO and together
		// should select a single row, because the result goes to findByCriteriaUnique.
		criteria.add(Restrictions.eq("concurso.id.entidade.id" ,concursoInscrito.getEntidade()));
		criteria.add(Restrictions.eq("concurso.id.concurso" ,concursoInscrito.getConcurso()));
		criteria.add(Restrictions.eq("concurso.id.exercicio" ,concursoInscrito.getExercicio()));
		criteria.add(Restrictions.eq("idInscrito" ,concursoInscrito.getIdinscrito()));
		return findByCriteriaUnique(criteria);
	}

}
