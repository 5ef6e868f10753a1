/*
 * Prototype-scoped repository for attachments of internal-contest registrants, so Spring builds a
 * new instance for each injection or lookup. Its one query filters attachments by the registrant's
 * entity, exercise, contest and employee matricula, all taken from a FiltroConcurso.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhConcursoInternoInscritoAnexoEntity;
import br.com.ralronex.portalrh.filter.FiltroConcurso;
import br.com.ralronex.portalrh.repository.RepositoryRhConcursoInternoInscritoAnexo;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Scope("prototype")
@Repository(value = "repositoryrhconcursointernoinscritoanexo")
public class DaoRhConcursoInternoInscritoAnexo extends DaoSequenciaHibernate<RhConcursoInternoInscritoAnexoEntity, Long>
		implements RepositoryRhConcursoInternoInscritoAnexo {

	public DaoRhConcursoInternoInscritoAnexo() {
		super(RhConcursoInternoInscritoAnexoEntity.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<RhConcursoInternoInscritoAnexoEntity> findAnexoByInscrito(FiltroConcurso filtro) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhConcursoInternoInscritoAnexoEntity.class);

		// The alias joins the concursoInternoInscrito association so the restrictions below can
		// reach into its nested properties; criteria paths cannot cross an association without an
		// alias.
		criteria.createAlias("concursoInternoInscrito", "inscrito");

		criteria.add(Restrictions.eq("inscrito.entidade.id", filtro.getEntidade()));
		criteria.add(Restrictions.eq("inscrito.concurso.id.exercicio", filtro.getExercicio()));
		criteria.add(Restrictions.eq("inscrito.concurso.id.concurso", filtro.getConcurso()));
		criteria.add(Restrictions.eq("inscrito.rhFuncionario.id.matricula", filtro.getMatricula()));

		return findByCriteria(criteria);
	}

}
