/*
 * Data access for RhTopico records, built by passing the superclass the entity class, the
 * PORTAL_RH module and a name string, with no methods added.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhTopicoEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhTopico;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.sql.Modulo;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhTopico") 
public class DaoRhTopicoHibernate extends DaoSequenciaHibernate<RhTopicoEntity, Long> implements RepositoryRhTopico {
    public DaoRhTopicoHibernate() {
        super(RhTopicoEntity.class, Modulo.PORTAL_RH, "RHTOPICO");
    }
}
