/*
 * Looks up transparency documents for one exercicio and competencia by building an HQL query and
 * handing it to the inherited findByHql; the results come back ordered by descricao.
 */
package br.com.ralronex.portalrh.dao.transparencia;

import br.com.ralronex.folha.domain.portalTransparencia.RhDocumentoTransparenciaEntity;
import br.com.ralronex.portalrh.repository.transparencia.RepositoryRhDocumentoTransparencia;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhDocumentoTransparencia")
public class DaoRhDocumentoTransparencia
    extends DaoSequenciaHibernate<RhDocumentoTransparenciaEntity, Long>
  implements RepositoryRhDocumentoTransparencia {

  private static final long serialVersionUID = -8303988187364112213L;

  /**
   * Package-private; passes the entity class to the superclass constructor.
   */
  DaoRhDocumentoTransparencia() {
    super(RhDocumentoTransparenciaEntity.class);
  }

  @Override
  public List<RhDocumentoTransparenciaEntity> findByExercicioAndCompetencia(
      Long exercicio, Long competencia) {
    // Both numbers are concatenated into the query text, so a null argument appears there as the
    // word null; the two conditions are joined by and.
    String hql = "select doc from RhDocumentoTransparencia doc where doc.exercicio = "+exercicio+"   and doc.competencia = "+competencia+" order by doc.descricao";
    return findByHql(hql);
  }
}
