/*
 * Lists the job positions (cargos) of one entity for a search, ordered by description, leaving out
 * rows whose situacao is "E". When search text is given, every word of it must occur somewhere in
 * the description.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhCargoEntity;
import br.com.ralronex.folha.domain.RhCargoPK;
import br.com.ralronex.portalrh.repository.RepositoryRhCargo;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhCargo")
public class DaoRhCargoHibernate extends DaoSequenciaHibernate<RhCargoEntity, RhCargoPK> implements RepositoryRhCargo {

    private static final long serialVersionUID = 8519657434481638320L;

    public DaoRhCargoHibernate() {
        super(RhCargoEntity.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<RhCargoEntity> carregarCargos(Long entidade, String descricaoCargo) {
        DetachedCriteria criteria = DetachedCriteria.forClass(RhCargoEntity.class);
        criteria.add(Restrictions.eq("id.entidade.id", entidade));

        criteria.add(Restrictions.ne("situacao", "E"));

        criteria.addOrder(Order.asc("descricao"));

        // Null text skips the word filter. Each space-separated word adds its own case-insensitive
        // contains restriction, joined by AND: "aux adm" matches "Auxiliar Administrativo" but not
        // "Auxiliar de Limpeza". Repeated spaces yield empty parts, which match any description
        // and so narrow nothing.
        if (descricaoCargo != null) {
            String[] partesDaDescricao = descricaoCargo.split(" ");
            for (String parte : partesDaDescricao) {
                criteria.add(Restrictions.ilike("descricao", parte, MatchMode.ANYWHERE));
            }
        }

        return findByCriteria(criteria);
    }
}
