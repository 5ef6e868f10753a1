/*
 * Repository for asset declarations that mixes Hibernate criteria over the parametrization and
 * group entities with a native SQL query over the declaration tables. getSqlDeclaracoes builds
 * that SQL for one matricula. listarDeclaracoes runs it through EloSqlUtils.executeQuery and maps
 * each row into a DeclaracaoBensVO by column label.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhDeclaracaoBensEntity;
import br.com.ralronex.folha.domain.RhParametrizacaoDeclaracaoBensEntity;
import br.com.ralronex.folha.domain.RhParametrizacaoDeclaracaoBensGrupoEntity;
import br.com.ralronex.portalrh.domain.vo.DeclaracaoBensVO;
import br.com.ralronex.portalrh.repository.RepositoryDeclaracaoBens;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.sql.EloSqlUtils;

import com.beust.jcommander.internal.Lists;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository(value = "repositoryDeclaracaoBens")
public class DaoRhDeclaracaoBens extends DaoSequenciaHibernate<RhDeclaracaoBensEntity, Long>
		implements RepositoryDeclaracaoBens {

	private static final long serialVersionUID = 1L;

	public DaoRhDeclaracaoBens() {
		super(RhDeclaracaoBensEntity.class);
	}

	/**
	 * Returns only processed declarations (processado = 'S') in which the matricula is a member,
	 * each with the exercise from its parametrization. The left join keeps declarations that have
	 * no submission row; their situacao reaches the else branch and the coalesce, giving
	 * 'Pendente' and 'P'.
	 */
	private String getSqlDeclaracoes(Long matricula) {
		StringBuilder sql = new StringBuilder();
		sql.append("select par.exercicio, d.paramdeclaracaobens, d.declaracaobens,");
		sql.append(" case ");
		sql.append(" when e.situacao = 'P' then 'Pendente'");
		sql.append(" when e.situacao = 'E' then 'Enviado'");
		sql.append(" when e.situacao = 'I' then 'Indeferido'");
		sql.append(" when e.situacao = 'D' then 'Deferido'");
		sql.append(" else 'Pendente' end situacao, coalesce(e.situacao, 'P') siglaSituacao");
		sql.append("  from rhdeclaracaobens d");
		sql.append("  join rhdeclaracaobensmembros m");
		sql.append("    on d.declaracaobens = m.declaracaobens");
		sql.append("  join rhparametrizacaodeclaracaobens par");
		sql.append("    on d.paramdeclaracaobens = par.paramdeclaracaobens");
		sql.append("  left join rhenviodeclaracaobens e");
		sql.append("    on m.declaracaobens = e.declaracaobens");
		sql.append(" where d.processado = 'S'");
		// The matricula is appended as text, so a null is written into the query as the word null.
		sql.append("   and m.matricula =").append(matricula);
		return sql.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<RhParametrizacaoDeclaracaoBensEntity> listarParametrosDeclaracao() {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhParametrizacaoDeclaracaoBensEntity.class);
		// No restriction is added, so every parametrization is returned, sorted by exercicio with
		// the newest first.
		criteria.addOrder(Order.desc("exercicio"));
		return findByCriteriaAny(criteria);
	}

	@Override
	public List<DeclaracaoBensVO> listarDeclaracoes(Long matricula) {
		List<DeclaracaoBensVO> retorno = Lists.newArrayList();
		// The parameter array is empty because the matricula is already inlined in the SQL.
		ResultSet rs = EloSqlUtils.executeQuery(getSqlDeclaracoes(matricula), new Object[0]);
		try {
			while (rs.next()) {
				DeclaracaoBensVO declaracao = new DeclaracaoBensVO();
				declaracao.setExercicio(rs.getLong("exercicio"));
				declaracao.setSituacao(rs.getString("situacao"));
				// JDBC matches column labels without regard to case, so paramDeclaracaoBens reads
				// the paramdeclaracaobens column. getLong returns 0 for a SQL NULL.
				declaracao.setParametroDeclaracao(rs.getLong("paramDeclaracaoBens"));
				declaracao.setSiglaSituacao(rs.getString("siglaSituacao"));
				declaracao.setDeclaracaoBens(rs.getLong("declaracaoBens"));
				retorno.add(declaracao);
			}
		} catch (SQLException e) {
			// An SQLException during iteration is logged and rethrown unchecked, so the caller
			// never receives a partial list.
			logger.error("Erro ao carregar declarações", e);
			throw new IllegalStateException("Erro ao carregar declarações", e);
		}
		return retorno;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<RhParametrizacaoDeclaracaoBensGrupoEntity> listarGruposBens(Long parametro) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhParametrizacaoDeclaracaoBensGrupoEntity.class);
		// Filters groups by the raw paramDeclaracaoBens property, so the argument is the
		// parametrization id, not its entity.
		criteria.add(Restrictions.eq("paramDeclaracaoBens", parametro));
		return findByCriteriaAny(criteria);
	}

}
