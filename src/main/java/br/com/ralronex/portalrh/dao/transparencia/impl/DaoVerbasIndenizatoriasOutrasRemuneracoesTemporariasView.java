/*
 * Answers the lookup for VerbasIndenizatoriasOutrasRemuneracoesTemporariasView. It filters by
 * entidade, competencia year and month and a set of classe values, then delegates execution to
 * findByCriteria inherited from DaoSequenciaHibernate.
 */
package br.com.ralronex.portalrh.dao.transparencia.impl;

import br.com.ralronex.folha.domain.portalTransparencia.VerbasIndenizatoriasOutrasRemuneracoesTemporariasView;
import br.com.ralronex.folha.domain.portalTransparencia.VerbasIndenizatoriasOutrasRemuneracoesTemporariasViewPK;
import br.com.ralronex.portalrh.repository.transparencia.RepositoryVerbasIndenizatoriasOutrasRemuneracoesTemporariasView;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryVerbasIndenizatoriasOutrasRemuneracoesTemporariasView")
public class DaoVerbasIndenizatoriasOutrasRemuneracoesTemporariasView extends
    DaoSequenciaHibernate<VerbasIndenizatoriasOutrasRemuneracoesTemporariasView, VerbasIndenizatoriasOutrasRemuneracoesTemporariasViewPK>
    implements RepositoryVerbasIndenizatoriasOutrasRemuneracoesTemporariasView {

  private static final long serialVersionUID = 9218684075564747216L;

  /**
   * Package-private constructor; the view class handed to super is the type the inherited finders
   * work with.
   */
  DaoVerbasIndenizatoriasOutrasRemuneracoesTemporariasView() {
    super(VerbasIndenizatoriasOutrasRemuneracoesTemporariasView.class);
  }

  @Override
  public List<VerbasIndenizatoriasOutrasRemuneracoesTemporariasView> findByEntidadeAndanoCompetenciaAndmesCompetenciaAndclasses(
      Long entidade,
      Long anoCompetrencia,
      Long mesCompetencia,
      List<Long> classes) {
    DetachedCriteria criteria = DetachedCriteria.forClass(VerbasIndenizatoriasOutrasRemuneracoesTemporariasView.class);
    // entidade, anoCompetencia and mesCompetencia are matched under id, the composite key typed by
    // VerbasIndenizatoriasOutrasRemuneracoesTemporariasViewPK; the anoCompetrencia parameter
    // supplies the year.
    criteria.add(Restrictions.eq("id.entidade", entidade));
    criteria.add(Restrictions.eq("id.anoCompetencia", anoCompetrencia));
    criteria.add(Restrictions.eq("id.mesCompetencia", mesCompetencia));
    // A row is returned only when its classe is one of the listed values and all three key
    // equalities hold.
    criteria.add(Restrictions.in("classe", classes));

    return findByCriteria(criteria);
  }

}
