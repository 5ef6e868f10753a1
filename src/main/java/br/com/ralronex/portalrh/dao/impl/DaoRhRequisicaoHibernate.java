/*
 * Reads portal HR requisitions through Hibernate. Criteria queries filter by entity, registration
 * and processing flag, and HQL queries fetch the requisitions of a set of employees or those whose
 * next step falls to a given employee. Native SQL calls the database function
 * fnc_getresponsavelproxtramite to find that next responsible. The same function drives
 * carregarRequisicoesSolicitadasPeloFuncionarioSolicitado, responsavelProximoTramite and
 * existeRequicoesPendenteAnalise, so all three judge the next responsible the same way. load
 * extends the superclass load by initializing the lazy tramites and each tramite's files before
 * returning.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoPK;
import br.com.ralronex.folha.domain.RhRequisicaoTramiteEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.folha.enumerator.SituacaoRequisicaoEnum;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;
import br.com.ralronex.portalrh.repository.RepositoryRhRequisicao;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.sql.EloSqlUtils;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import com.beust.jcommander.internal.Lists;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * Implementação dos métodos de acesso a dados da classe RhRequisicao
 */
@Repository("repositoryRhRequisicao")
public class DaoRhRequisicaoHibernate extends DaoSequenciaHibernate<RhRequisicaoEntity, RhRequisicaoPK>
		implements RepositoryRhRequisicao {
	private static final long serialVersionUID = -8689030014440591135L;

	@Resource
	private RepositoryRhFuncionario repositoryFuncionario;

	public DaoRhRequisicaoHibernate() {
		super(RhRequisicaoEntity.class);
	}

	/**
	 * Each filter is added only when its argument is present: entidade and matricula must be
	 * greater than zero and podeProcessar must be non-empty. With none present the query returns
	 * every requisition. Results come newest first by dataCadastro, and ties are broken by
	 * descending requisition number.
	 */
	@Override
	public List<RhRequisicaoEntity> carregarRequisicoes(Long entidade, Long matricula, String situacao,
			RhTipoRequisicaoEntity tipoRequisicao, String podeProcessar) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhRequisicaoEntity.class);
		List<RhRequisicaoEntity> lista = Lists.newArrayList();
		if (EloNumberUtils.isBiggerThanZero(entidade)) {
			criteria.add(Restrictions.eq("id.entidade.id", entidade));
		}
		if (EloNumberUtils.isBiggerThanZero(matricula)) {
			criteria.add(Restrictions.eq("rhFuncionario.id.matricula", matricula));
		}

		if (!EloStringUtils.isEmpty(podeProcessar)) {
			criteria.add(Restrictions.eq("podeProcessar", podeProcessar));
		}
		criteria.addOrder(Order.desc("dataCadastro"));
		criteria.addOrder(Order.desc("id.requisicao"));
		lista = this.findByCriteria(criteria);
		return lista;
	}

	/**
	 * Requisition ids and file ids are drawn from two separate sequence names under the
	 * RECURSOSHUMANOS module, so each numbering advances on its own.
	 */
	@Override
	public Long getSequence() {
		return super.getSequence(Modulo.RECURSOSHUMANOS, "rhRequisicaoPortalRh");
	}

	@Override
	public Long getSequenceArquivo() {
		return super.getSequence(Modulo.RECURSOSHUMANOS, "rhRequisicaoArquivo");
	}

	/**
	 * Matches whole employee entities against an IN list bound with setParameterList and orders by
	 * requisition number ascending.
	 */
	@Override
	public List<RhRequisicaoEntity> carregarRequisicoesDosFuncionarios(List<RhFuncionarioEntity> funcionarios) {
		StringBuilder hql = new StringBuilder();
		hql.append("SELECT requisicao FROM RhRequisicao requisicao ");
		hql.append(" WHERE requisicao.rhFuncionario IN (:funcionarios)");
		hql.append(" ORDER BY requisicao.id.requisicao ");

		Query query = EloSqlUtils.createQuery(hql.toString());
		query.setParameterList("funcionarios", funcionarios);

		return query.list();
	}

	/**
	 * Only the single most recent tramite is inspected: rows are sorted by requisition number,
	 * then by tramite sequence, both descending, and capped at one. With no tramite for this
	 * employee and type the answer is false. Otherwise the answer is true unless that tramite's
	 * situacao matches the DEFERIDO or INDEFERIDO sigla, ignoring case. Example: if the newest
	 * requisition's last tramite carries the DEFERIDO sigla, the result is false even when an
	 * older requisition is still open. Requisitions without any tramite are dropped by the inner
	 * join.
	 */
	@Override
	public boolean existeRequisicoesEmAbertoPorTipoMatricula(RhFuncionarioEntity funcionario,
			RhTipoRequisicaoEntity tipoRequisicao) {
		StringBuilder sql = new StringBuilder();
		sql.append("select tramites from RhRequisicao requisicao ");
		sql.append("inner join requisicao.tramites tramites ");
		sql.append("where requisicao.rhFuncionario = :funcionario ");
		sql.append("and requisicao.tipoRequisicao = :tipoRequisicao ");
		sql.append(
				"order by tramites.id.rhRequisicaoPk.requisicao desc, tramites.id.sequencia desc ");

		Query query = EloSqlUtils.createQuery(sql.toString());

		query.setParameter("funcionario", funcionario);
		query.setParameter("tipoRequisicao", tipoRequisicao);

		query.setFirstResult(0);
		query.setMaxResults(1);
		List<RhRequisicaoTramiteEntity> tramites = query.list();

		if (CollectionUtils.isEmpty(tramites)) {
			return false;
		}
		RhRequisicaoTramiteEntity rhRequisicaoTramiteEntity = tramites.get(0);

		return !((SituacaoRequisicaoEnum.DEFERIDO.getSigla())
				.equalsIgnoreCase(rhRequisicaoTramiteEntity.getSituacao())
				|| (SituacaoRequisicaoEnum.INDEFERIDO.getSigla())
						.equalsIgnoreCase(rhRequisicaoTramiteEntity.getSituacao()));
	}

	/**
	 * Loads every requisition whose next responsible is this employee, then keeps those for which
	 * isRequisicaoEmAnalise holds, and returns true if at least one remains. The filtering runs in
	 * memory, so all candidate rows are fetched first.
	 */
	@Override
	public boolean existeRequisicoesDosSubordinadosPendentesDeAnalise(RhFuncionarioEntity funcionario) {
		List<RhRequisicaoEntity> requisicoesSubordinados = this.carregarRequisicoesSolicitadas(funcionario);
		List<RhRequisicaoEntity> requisicoesEmAberto = requisicoesSubordinados.stream()
				.filter(requisicao -> requisicao.isRequisicaoEmAnalise()).collect(Collectors.toList());
		return !EloListUtils.safeIsEmpty(requisicoesEmAberto);
	}

	@Override
	public List<RhRequisicaoEntity> carregarRequisicoesSolicitadas(RhFuncionarioEntity funcionarioSolicitado) {
		return this.carregarRequisicoesSolicitadasPeloFuncionarioSolicitado(funcionarioSolicitado);
	}

	/**
	 * Forces the tramites collection, and then each tramite's arquivos, to load before the entity
	 * is returned, so callers can walk both. The entity returned by super.load is dereferenced
	 * directly, so a null there fails on getTramites.
	 */
	@Override
	public RhRequisicaoEntity load(RhRequisicaoPK primaryKey) {
		RhRequisicaoEntity requisicao = super.load(primaryKey);
		Hibernate.initialize(requisicao.getTramites());
		requisicao.getTramites().stream().forEach(tramite -> Hibernate.initialize(tramite.getArquivos()));
		return requisicao;
	}

	/**
	 * The database evaluates fnc_getresponsavelproxtramite for every requisition and compares the
	 * result with the employee's codigo. existeRequicoesPendenteAnalise compares the same function
	 * with the matricula from the employee's id instead.
	 */
	@Override
	public List<RhRequisicaoEntity> carregarRequisicoesSolicitadasPeloFuncionarioSolicitado(
			RhFuncionarioEntity funcionarioSolicitado) {
		StringBuilder hql = new StringBuilder();
		hql.append("SELECT requisicao FROM RhRequisicao requisicao");
		hql.append(
				" WHERE fnc_getresponsavelproxtramite(requisicao.id.entidade, requisicao.id.requisicao) = :matricula");
		hql.append(" ORDER BY requisicao.id.requisicao ");

		Query query = EloSqlUtils.createQuery(hql.toString());
		query.setParameter("matricula", funcionarioSolicitado.getCodigo());

		return query.list();
	}

	/**
	 * Calls the database function once for the given key, with both key values written into the
	 * SQL text, and reads the first column. It returns 0 when no row comes back or when any
	 * exception is thrown and logged. A SQL NULL from the function also reads as 0, because
	 * ResultSet.getLong maps NULL to 0.
	 */
	@Override
	public Long responsavelProximoTramite(final RhRequisicaoPK id) {
		final String sql = String.format("select fnc_getresponsavelproxtramite(%s, %s) from dual",
				id.getEntidade().getId(), id.getRequisicao());

		try (ResultSet rs = EloSqlUtils.executeQuery(sql)) {
			if (rs.next()) {
				return rs.getLong(1);
			}
		} catch (final Exception e) {
			logger.error(e.getMessage(), e);
		}

		return 0l;
	}

	@Override
	public List<RhRequisicaoEntity> carregarRequisicaoHierarquia(RhFuncionarioEntity funcionario) {
		return null;
	}

	/**
	 * Counts the requisitions of the employee's entity that have no tramite with situacao 'D' or
	 * 'I' and whose next responsible, per fnc_getresponsavelproxtramite, is the employee's
	 * matricula. Returns true when the count exceeds zero. A SQLException is printed and yields
	 * false.
	 */
	@Override
	public boolean existeRequicoesPendenteAnalise(RhFuncionarioEntity funcionario) {
		StringBuilder sql = new StringBuilder();

		sql.append("select count(1) qtd");
		sql.append("  from rhrequisicaoportalrh r");
		sql.append(" where entidade = ").append(funcionario.getId().getEntidade().getId());
		sql.append("   and not exists(select 1");
		sql.append("                     from rhrequisicaoportalrhtramite t");
		sql.append("                    where r.entidade = t.entidade");
		sql.append("                      and r.requisicaoportalrh = t.requisicaoportalrh");
		sql.append("                      and t.situacao in ('D', 'I'))");
		sql.append("   and fnc_getresponsavelproxtramite(r.entidade, r.requisicaoportalrh) = ")
				.append(funcionario.getId().getMatricula());

		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString())) {
			// A count with no GROUP BY always yields exactly one row, so the cursor is advanced
			// once without checking the result of next.
			rs.next();
			return rs.getInt("qtd") > 0;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return false;
	}
}
