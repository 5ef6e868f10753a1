/*
 * Looks up RhTipoFolha records for an entity: directly, through the types that appear in
 * RhFichaFinanceira or RhEstagiarioPagamento rows of a competence year and month, or singly by
 * code. The numeric arguments are written straight into the HQL text, and the lists are run
 * through the superclass findByHql with no parameter map. buscarRhTipoFolha binds the type code as
 * a parameter and reads at most one row.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhTipoFolhaEntity;
import br.com.ralronex.folha.domain.RhTipoFolhaPK;
import br.com.ralronex.portalrh.repository.RepositoryRhTipoFolha;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.util.sql.EloSqlUtils;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * Implementação dos métodos de acesso a dados da classe RhTipoFolha
 * 
 */
@Repository("repositoryRhTipoFolha")
public class DaoRhTipoFolha extends DaoSequenciaHibernate<RhTipoFolhaEntity, RhTipoFolhaPK>
        implements RepositoryRhTipoFolha {
    private static final long serialVersionUID = 1L;

    public DaoRhTipoFolha() {
        super(RhTipoFolhaEntity.class);
    }

    @Override
    public List<RhTipoFolhaEntity> listarRhTipoFolhaPorEntidade(Long entidade) {
        final StringBuilder str = new StringBuilder();

        str.append("select tf from RhTipoFolha tf");
        str.append(" where tf.id.entidade.id = " + entidade);

        return findByHql(str.toString(), null);
    }

    /**
     * distinct collapses the many ficha financeira rows of one competence into one row per tipo
     * folha. The left join keeps rows that have no fechamento contábil. When
     * verificarFechamentoContabil is true, the extra condition drops those rows, leaving only
     * types whose rows have a closing.
     */
    @Override
    public List<RhTipoFolhaEntity> listarRhTipoFolhaNaFichaFinanceira(EntidadeAiseEntity entidade,
            Long anoCompetencia, Long mesCompetencia, boolean verificarFechamentoContabil) {
        final StringBuilder str = new StringBuilder();

        str.append("select distinct ff.rhTipoFolha from RhFichaFinanceira ff");
        str.append(" left join ff.rhFechamentoContabil fc ");
        str.append(" where ff.id.entidade.id = " + entidade.getId());
        str.append("   and ff.id.anoCompetencia = " + anoCompetencia);
        str.append("   and ff.id.mesCompetencia = " + mesCompetencia);

        if (verificarFechamentoContabil) {
            str.append("   and fc.id.fechamentoContabil is not null ");
        }

        return findByHql(str.toString(), null);
    }

    /**
     * Follows the same pattern as the ficha financeira query, but the entity is matched through
     * the tipo folha inside the payment key. When the flag is set, payments must also have
     * situacao 'F'.
     */
    @Override
    public List<RhTipoFolhaEntity> listarRhTipoFolhaNaEstagiarioPagamento(EntidadeAiseEntity entidade,
            Long anoCompetencia, Long mesCompetencia, boolean verificarFechamentoContabil) {
        final StringBuilder str = new StringBuilder();

        str.append("select distinct pe.id.rhTipoFolha from RhEstagiarioPagamento pe");
        str.append(" where pe.id.rhTipoFolha.id.entidade.id = " + entidade.getId());
        str.append("   and pe.id.anoCompetencia = " + anoCompetencia);
        str.append("   and pe.id.mesCompetencia = " + mesCompetencia);

        if (verificarFechamentoContabil) {
            str.append("   and pe.situacao = 'F'");
        }

        return findByHql(str.toString(), null);
    }

    /**
     * tipoFolha must be a numeric string: Long.valueOf throws NumberFormatException for null or
     * non-numeric text. uniqueResult returns null when nothing matches and throws when more than
     * one row matches.
     */
    @Override
    public RhTipoFolhaEntity buscarRhTipoFolha(Long entidade, String tipoFolha) {
        final StringBuilder str = new StringBuilder();

        str.append("select tf from RhTipoFolha tf");
        str.append(" where tf.id.entidade.id = " + entidade);
        str.append(" and tf.id.tipoFolha = :tipoFolha");

        final Query query = EloSqlUtils.createQuery(str.toString());
        query.setParameter("tipoFolha", Long.valueOf(tipoFolha));

        return (RhTipoFolhaEntity) query.uniqueResult();
    }
}
