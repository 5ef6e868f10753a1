/*
 * Reads the links between guias de recolhimento and receitas (GuiaRecolhimentoReceitaEntity) with
 * two list queries built as HQL text. The fixed key values (entity, exercise, guide code) are
 * concatenated into the text. The optional revenue code and description filters become named
 * parameters instead. In each method, the condition that appends a parameter clause is repeated
 * for binding it, so every named parameter in the text is bound. Changing one check without the
 * other would leave an unbound or unused parameter.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.tributacao.domain.aise.GuiaRecolhimentoReceitaEntity;
import br.com.ralronex.tributacao.domain.aise.GuiaRecolhimentoReceitaPK;
import br.com.ralronex.tributacao.filter.GuiaRecolhimentoReceitaFiltro;
import br.com.ralronex.tributacao.repository.aise.RepositoryGuiaRecolhimentoReceita;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("repositoryGuiaRecolhimentoReceita")
public class DaoGuiaRecolhimentoReceitaHibernate extends DaoHibernate<GuiaRecolhimentoReceitaEntity, GuiaRecolhimentoReceitaPK>
        implements RepositoryGuiaRecolhimentoReceita {

    private static final long serialVersionUID = -1100729504046709183L;

    public DaoGuiaRecolhimentoReceitaHibernate() {
        super(GuiaRecolhimentoReceitaEntity.class);
    }

    @Override
    public List<GuiaRecolhimentoReceitaEntity> carregaListaGuiaRecolhimentoReceita(Long entidade, Long exercicio,
            Long guiaCod, String receitaCod, String receitaDesc) {
        final StringBuilder qry = new StringBuilder();
        qry.append("SELECT GR \n");
        qry.append("  FROM GuiaRecolhimentoReceita GR  \n");
        // Entity, exercise and guide code are all mandatory and appear as literal text in the
        // query.
        qry.append(" WHERE GR.id.receita.id.entidadeTributacao.id.entidade.id = " + entidade + " \n");
        qry.append("   AND GR.id.receita.id.entidadeTributacao.id.exercicioTributacao.exercicio = " + exercicio + " \n");
        qry.append("   AND GR.id.codGuiaRecolhimento = " + guiaCod + " \n");
        // Os filtros de receita são informados como parâmetros da consulta
        if (!EloStringUtils.isEmpty(receitaCod)) {
            qry.append("   AND GR.id.receita.id.receita = :receitaCod \n");
        }
        if (!EloStringUtils.isEmpty(receitaDesc)) {
        	// The column is compared without lower or upper, while the pattern is uppercased
        	// below. The match is therefore case-sensitive against the stored description.
        	qry.append("   AND GR.id.receita.descricao like :receitaDesc \n");
        }
        qry.append(" ORDER BY GR.id.receita.descricao");
        final Query query = this.createQuery(qry.toString());
        if (!EloStringUtils.isEmpty(receitaCod)) {
            query.setParameter("receitaCod", receitaCod);
        }
        if (!EloStringUtils.isEmpty(receitaDesc)) {
            // Wraps the term for a substring match, so "iptu" becomes "%IPTU%".
            query.setParameter("receitaDesc", "%" + receitaDesc.toUpperCase() + "%");
        }
        // Returns rows ordered by revenue description.
        return query.list();
    }

    @Override
    public List<GuiaRecolhimentoReceitaEntity> carregarGuiasRecolhimentoReceita(GuiaRecolhimentoReceitaFiltro filtro) {
        // Rejects a null filter before any of its getters are read.
        if (filtro == null) {
            throw new IllegalArgumentException("Filtro de consulta inválido.");
        }
        StringBuilder hql = new StringBuilder();
        // The explicit joins walk the composite keys from the link down to the entity, so the
        // WHERE clause can use the short aliases.
        hql.append("SELECT GRR FROM GuiaRecolhimentoReceita GRR");
        hql.append(" JOIN GRR.id grrPK");
        hql.append(" JOIN grrPK.receita REC");
        hql.append(" JOIN REC.id recPK");
        hql.append(" JOIN recPK.entidadeTributacao entTrib");
        hql.append(" JOIN entTrib.id entTribPK");
        hql.append(" JOIN entTribPK.entidade ent");
        // Guide code, entity and exercise are concatenated as text. Only the revenue filters are
        // bound as parameters.
        hql.append(" WHERE GRR.id.codGuiaRecolhimento = ").append(filtro.getGuiaRecolhimento());
        hql.append(" AND ent.id = ").append(filtro.getEntidade());
        hql.append(" AND entTribPK.exercicioTributacao = ").append(filtro.getExercicio());
        if (!EloStringUtils.isEmpty(filtro.getReceita())) {
            hql.append(" AND recPK.receita = :receita");
        }
        if (!EloStringUtils.isEmpty(filtro.getDescricaoReceita())) {
            // Both the column and the pattern are lowercased, so this description match ignores
            // case. For example, "Taxa" becomes "%taxa%".
            hql.append(" AND lower(REC.descricao) like :descricaoReceita");
        }
        final Query query = this.createQuery(hql.toString());
        if (!EloStringUtils.isEmpty(filtro.getReceita())) {
            query.setParameter("receita", filtro.getReceita());
        }
        if (!EloStringUtils.isEmpty(filtro.getDescricaoReceita())) {
            query.setParameter("descricaoReceita", "%" + filtro.getDescricaoReceita().toLowerCase() + "%");
        }
        // No ORDER BY is added, so row order is left to the database.
        return query.list();
    }

}
