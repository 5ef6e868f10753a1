/*
 * Applies the same filter as the monthly payroll view, here to ValoresExerciciosAnterioresView:
 * rows of one entidade and one competencia year and month whose classe is in the given list. The
 * rows are fetched through the inherited findByCriteria.
 */
package br.com.ralronex.portalrh.dao.transparencia.impl;

import br.com.ralronex.folha.domain.portalTransparencia.ValoresExerciciosAnterioresView;
import br.com.ralronex.folha.domain.portalTransparencia.ValoresExerciciosAnterioresViewPK;
import br.com.ralronex.portalrh.repository.transparencia.RepositoryValoresExerciciosAnterioresView;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryValoresExerciciosAnterioresView")
public class DaoValoresExerciciosAnterioresView
    extends DaoSequenciaHibernate<ValoresExerciciosAnterioresView, ValoresExerciciosAnterioresViewPK>
    implements RepositoryValoresExerciciosAnterioresView {

  private static final long serialVersionUID = 9218684075564747216L;

  DaoValoresExerciciosAnterioresView() {
    super(ValoresExerciciosAnterioresView.class);
  }

  @Override
  public List<ValoresExerciciosAnterioresView> findByEntidadeAndanoCompetenciaAndmesCompetenciaAndclasses(
      Long entidade, Long anoCompetrencia, Long mesCompetencia, List<Long> classes) {
    // The criteria targets the view class; the id. prefix reaches fields of the identifier typed
    // by ValoresExerciciosAnterioresViewPK, while classe is an ordinary property.
    DetachedCriteria criteria = DetachedCriteria.forClass(ValoresExerciciosAnterioresView.class);
    criteria.add(Restrictions.eq("id.entidade", entidade));
    criteria.add(Restrictions.eq("id.anoCompetencia", anoCompetrencia));
    criteria.add(Restrictions.eq("id.mesCompetencia", mesCompetencia));
    // Restrictions.in turns the list into an IN clause; every restriction added here is combined
    // with AND.
    criteria.add(Restrictions.in("classe", classes));

    return findByCriteria(criteria);
  }

}
