/*
 * Loads FolhaPagamentoMensalView rows for one entidade and one competencia year and month, limited
 * to a list of classe values. It builds a Hibernate DetachedCriteria and passes it to the
 * inherited findByCriteria.
 */
package br.com.ralronex.portalrh.dao.transparencia.impl;

import br.com.ralronex.folha.domain.portalTransparencia.FolhaPagamentoMensalView;
import br.com.ralronex.folha.domain.portalTransparencia.FolhaPagamentoMensalViewPK;
import br.com.ralronex.portalrh.repository.transparencia.RepositoryFolhaPagamentoMensalView;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryFolhaPagamentoMensalView")
public class DaoFolhaPagamentoMensalViewImpl extends DaoSequenciaHibernate<FolhaPagamentoMensalView, FolhaPagamentoMensalViewPK> implements RepositoryFolhaPagamentoMensalView{

  private static final long serialVersionUID = 6717974031541651238L;

  /**
   * Passes the mapped view class to the superclass constructor.
   */
  DaoFolhaPagamentoMensalViewImpl() {
    super(FolhaPagamentoMensalView.class);
  }

  @Override
  public List<FolhaPagamentoMensalView> findByEntidadeAndanoCompetenciaAndmesCompetenciaAndclasses(Long entidade, Long anoCompetrencia, Long mesCompetencia, List<Long> classes) {
    // Each add is combined with the others by AND, so a row must match all three composite-key
    // fields under id and have a classe contained in classes.
    DetachedCriteria criteria = DetachedCriteria.forClass(FolhaPagamentoMensalView.class);
    criteria.add(Restrictions.eq("id.entidade", entidade));
    criteria.add(Restrictions.eq("id.anoCompetencia", anoCompetrencia));
    criteria.add(Restrictions.eq("id.mesCompetencia", mesCompetencia));
    criteria.add(Restrictions.in("classe", classes));

    return findByCriteria(criteria);
  }

}
