/*
 * Spring repository for RelatorioEntity records keyed by RelatorioPK. It adds a lookup of one
 * record by module and report number, limited to the system report type.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.portalrh.repository.RepositoryRelatorio;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.unico.domain.RelatorioEntity;
import br.com.ralronex.unico.domain.RelatorioPK;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRelatorio")
public class DaoRelatorioHibernate extends DaoSequenciaHibernate<RelatorioEntity, RelatorioPK> implements RepositoryRelatorio {

    private static final long serialVersionUID = 1L;
    /**
     * This fixed value goes into id.tipoRelatorio, so carregarSqlRelatorio only ever matches
     * records of this type.
     */
    private final String relatorioSistema = "S";

    public DaoRelatorioHibernate() {
        super(RelatorioEntity.class);
    }

    @Override
    public RelatorioEntity carregarSqlRelatorio(String modulo, Long relatorio) {
        DetachedCriteria criteria = DetachedCriteria.forClass(RelatorioEntity.class, "rel");
        // All three restrictions test parts of the composite id, so together the three values
        // identify at most one key.
        criteria.add(Restrictions.eq("id.modulo", modulo))
                .add(Restrictions.eq("id.relatorio", relatorio))
                .add(Restrictions.eq("id.tipoRelatorio", relatorioSistema));
        return findByCriteriaUnique(criteria);
    }
}
