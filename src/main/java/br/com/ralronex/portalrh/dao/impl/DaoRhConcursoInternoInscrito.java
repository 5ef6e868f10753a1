/*
 * Repository for internal-contest registrants that answers a voting query and an id lookup.
 * getConcursoInscritosDisponiveisVotacao builds HQL by string concatenation, runs it through
 * findByHql and converts each entity to a ConcursoInscritoVO. findById uses a DetachedCriteria
 * instead.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhConcursoInternoInscritoEntity;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.portalrh.repository.RepositoryRhConcursoInternoInscrito;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository(value = "repositoryConcursoInternoInscrito")
public class DaoRhConcursoInternoInscrito extends DaoSequenciaHibernate<RhConcursoInternoInscritoEntity, Long>
		implements RepositoryRhConcursoInternoInscrito {

	public DaoRhConcursoInternoInscrito() {
		super(RhConcursoInternoInscritoEntity.class);
	}

	@Override
	public List<ConcursoInscritoVO> getConcursoInscritosDisponiveisVotacao(ConcursoVO concurso, Long matriculaMembroVotante) {
		// Selects registrants of the given contest (entidade, exercicio, concurso) for which this
		// voting member has no RhConcursoInternoInscVotacao row yet. For example, member matricula
		// 10 who already voted for registrant 5 gets every other registrant of that contest, but
		// not 5. Values are inlined as text, so a null getter is written into the query as the
		// word null.
		String hql = "select ins " +
		" from RhConcInternoInscrito ins " +
		"where ins.entidade.id = " + concurso.getEntidade() + 
		"   and ins.concurso.id.exercicio = " + concurso.getExercicio() + 
		"   and ins.concurso.id.concurso = " + concurso.getConcurso() +
		"   and not exists (select 1 " +
		"                     from RhConcursoInternoInscVotacao vot " +
		"                    where vot.concinternoinscrito = ins.id " +
		"                      and vot.funcionario.id.entidade.id = " + concurso.getEntidade() +
		"                      and vot.funcionario.id.matricula = " + matriculaMembroVotante + ")";

		List<RhConcursoInternoInscritoEntity> inscritos = findByHql(hql);
		// Converts each entity with ConcursoInscritoVO.converterEntityToVO in the order the query
		// returned them; an empty result gives an empty list.
		return inscritos.stream().map(ConcursoInscritoVO::converterEntityToVO).collect(Collectors.toList());
	}

	@Override
	public RhConcursoInternoInscritoEntity findById(Long id) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhConcursoInternoInscritoEntity.class);
		// Looks up the primary key with a criteria query passed to findByCriteriaUnique, rather
		// than a direct session get.
		criteria.add(Restrictions.eq("id", id));
		return findByCriteriaUnique(criteria);
	}


}
