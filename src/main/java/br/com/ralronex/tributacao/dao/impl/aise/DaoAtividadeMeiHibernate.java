/*
 * Looks up MEI activities in several ways: through the link table of a cadastroMobiliario, through
 * the zoning and axis rules that the frontages of a real-estate registration allow, by words of
 * the occupation text, and by CNAE code or filter fields. Some HQL methods go through the
 * inherited findByHql. Those that need named parameters go through EloSqlUtils.createQuery
 * instead. Criteria methods build a DetachedCriteria for the inherited findByCriteria. Three
 * methods repeat the same permission join chain, so a change to how permission is worked out must
 * be made in each of them.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.tributacao.domain.aise.AtividadeMeiEntity;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.domain.aise.CadastroMobiliarioAtividadeMeiEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.filter.FiltroConfiguracaoAtividade;
import br.com.ralronex.tributacao.repository.aise.RepositoryAtividadeMei;
import br.com.ralronex.util.sql.EloSqlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryAtividadeMei")
public class DaoAtividadeMeiHibernate extends DaoHibernate<AtividadeMeiEntity, Long> implements RepositoryAtividadeMei {

	private static final long serialVersionUID = 1L;

	public DaoAtividadeMeiHibernate() {
		super(AtividadeMeiEntity.class);
	}

	/**
	 * Only delegates to the inherited load with the same key.
	 */
	@Override
	public AtividadeMeiEntity load(Long primaryKey) {
		return super.load(primaryKey);
	}

	@Override
	public List<AtividadeMeiEntity> carregaListaAtividadeMeiPorMobiliario(Long codigo) {
		// Queries the link entity for the given cadastroMobiliario codigo and projects its
		// atividadeMei association. The list therefore holds activities, not link rows.
		DetachedCriteria criteria = DetachedCriteria.forClass(CadastroMobiliarioAtividadeMeiEntity.class)
				.add(Restrictions.eq("cadastroMobiliario.id.codigo", codigo))
				.setProjection(Projections.property("atividadeMei"));
		return findByCriteria(criteria);
	}

	@Override
	public List<AtividadeMeiEntity> carregaListaAtividadeMei(CadastroGeralAisePK cadastroGeralPK) {
		final StringBuilder qry = new StringBuilder();
		// An activity qualifies when its ConfiguracaoAtividade has both a permitted zoning and a
		// permitted axis that equal the zoning and axis of some frontage of the registration with
		// this tipo and codigo. DISTINCT collapses the repeats that several frontages or several
		// permitted rows produce.
		qry.append(
				"select DISTINCT m from AtividadeMei m, ConfiguracaoAtividade conf, ZoneamentoPermitido z, EixoPermitido e, CadastroImobiliarioTestadaEntity t, CadastroImobiliario i ");
		qry.append("where conf.atividadeMei.atividadeMei = m.atividadeMei ");
		qry.append("and z.configuracaoAtividade.idConfiguracaoAtividade = conf.idConfiguracaoAtividade ");
		qry.append("and e.configuracaoAtividade.idConfiguracaoAtividade = conf.idConfiguracaoAtividade ");
		qry.append("and t.eixo.idEixo = e.eixo.idEixo ");
		qry.append("and t.zoneamento.idZoneamento = z.zoneamento.idZoneamento ");
		qry.append("and i.id.tipo = t.id.cadastroImobiliario.id.tipo ");
		qry.append("and i.id.codigo = t.id.cadastroImobiliario.id.codigo ");
		qry.append("and i.id.tipo = " + cadastroGeralPK.getTipo());
		qry.append(" and i.id.codigo = " + cadastroGeralPK.getCodigo());
		return findByHql(qry.toString());
	}

	@Override
	public List<AtividadeMeiEntity> carregaListaAtividadesMeiNaoPermitidas(CadastroGeralAisePK cadastroGeralPK) {

		final StringBuilder qry = new StringBuilder();
		// This is the complement of carregaListaAtividadeMei. The subquery reuses the same join
		// chain, and the outer query keeps every activity whose atividadeMei is not among those
		// permitted for this registration.
		qry.append("select DISTINCT m from AtividadeMei m where m.atividadeMei not in (");
		qry.append(
				"select m.atividadeMei from AtividadeMei m, ConfiguracaoAtividade conf, ZoneamentoPermitido z, EixoPermitido e, CadastroImobiliarioTestadaEntity t, CadastroImobiliario i ");
		qry.append("where conf.atividadeMei.atividadeMei = m.atividadeMei ");
		qry.append("and z.configuracaoAtividade.idConfiguracaoAtividade = conf.idConfiguracaoAtividade ");
		qry.append("and e.configuracaoAtividade.idConfiguracaoAtividade = conf.idConfiguracaoAtividade ");
		qry.append("and t.eixo.idEixo = e.eixo.idEixo ");
		qry.append("and t.zoneamento.idZoneamento = z.zoneamento.idZoneamento ");
		qry.append("and i.id.tipo = t.id.cadastroImobiliario.id.tipo ");
		qry.append("and i.id.codigo = t.id.cadastroImobiliario.id.codigo ");
		qry.append("and i.id.tipo = " + cadastroGeralPK.getTipo());
		// The closing parenthesis ends the subquery before the ordering by atividadeMei is
		// appended to the outer query.
		qry.append(" and i.id.codigo = " + cadastroGeralPK.getCodigo() + ")");
		qry.append(" order by m.atividadeMei");
		return findByHql(qry.toString());
	}

	@Override
	public List<AtividadeMeiEntity> carregarListaMeiPorDescricao(String descricao, String prestador) {
		// Each space-separated word must occur somewhere in ocupacao, ignoring case. For "venda
		// roupa", two ilike restrictions are added, so only occupations containing both words
		// match. Doubled spaces yield empty words, which add no real constraint.
		final String[] params = descricao.split(" ");
		DetachedCriteria criteria = DetachedCriteria.forClass(AtividadeMeiEntity.class);

		for (String param : params) {
			criteria.add(Restrictions.ilike("ocupacao", param, MatchMode.ANYWHERE));
		}
		// The prestador filter applies only when the argument equals the short text of
		// SimNaoEnum.SIM. For any other value, including null, rows come back whatever their
		// prestador is.
		if (SimNaoEnum.SIM.getShortText().equals(prestador)) {
			criteria.add(Restrictions.eq("prestador", prestador));
		}

		criteria.addOrder(Order.asc("ocupacao"));

		// Results are ordered by ocupacao, and 0 and 10 are passed to the inherited finder along
		// with the criteria.
		return findByCriteria(criteria, 0, 10);

	}

	/**
	 * Uses the same join chain as carregaListaAtividadeMei, narrowed to one CNAE code. Returns
	 * true when at least one permitted activity carries that code, and false otherwise.
	 */
	@Override
	public boolean verificarMeiNaConfiguracao(CadastroGeralAisePK cadastroGeralPK, String codCnae) {
		final StringBuilder qry = new StringBuilder();
		qry.append(
				"select DISTINCT m from AtividadeMei m, ConfiguracaoAtividade conf, ZoneamentoPermitido z, EixoPermitido e, CadastroImobiliarioTestadaEntity t, CadastroImobiliario i ");
		qry.append("where conf.atividadeMei.atividadeMei = m.atividadeMei ");
		qry.append("and z.configuracaoAtividade.idConfiguracaoAtividade = conf.idConfiguracaoAtividade ");
		qry.append("and e.configuracaoAtividade.idConfiguracaoAtividade = conf.idConfiguracaoAtividade ");
		qry.append("and t.eixo.idEixo = e.eixo.idEixo ");
		qry.append("and t.zoneamento.idZoneamento = z.zoneamento.idZoneamento ");
		qry.append("and i.id.tipo = t.id.cadastroImobiliario.id.tipo ");
		qry.append("and i.id.codigo = t.id.cadastroImobiliario.id.codigo ");
		qry.append("and i.id.tipo = " + cadastroGeralPK.getTipo());
		qry.append(" and i.id.codigo = " + cadastroGeralPK.getCodigo());
		qry.append(" and m.cnae.codigo = :codCnae");
		List<AtividadeMeiEntity> lista = new ArrayList<>();

		// Goes through EloSqlUtils.createQuery so that the :codCnae placeholder can be bound
		// before list() runs.
		final Query query = EloSqlUtils.createQuery(qry.toString());
		query.setParameter("codCnae", codCnae);
		lista = (List<AtividadeMeiEntity>) query.list();

		if (lista.size() > 0) {
			return true;
		}
		return false;

	}

	@Override
	public List<AtividadeMeiEntity> consultaAtividadeMeiPorCnae(String codigoAtividade, String pontoReferencia) {
		final StringBuilder hql = new StringBuilder();
		// The inner join on cnae drops activities that have no CNAE. The left join on
		// carteirasProfissionais neither filters nor is selected, and DISTINCT removes the
		// duplicate rows it yields for activities with several carteiras.
		hql.append("select DISTINCT mei from AtividadeMei mei ");
		hql.append("inner join mei.cnae cnae ");
		hql.append("left join mei.carteirasProfissionais carteira ");
		hql.append("where cnae.codigo = :codigoAtividade");
		
		
		// The prestador clause is added only for the value "S", and the same test guards the
		// setParameter call below. The two tests must stay in step, so that the placeholder and
		// its binding are always present or absent together.
		if ("S".equals(pontoReferencia)) {
			hql.append(" and mei.prestador = :pontoReferencia");
		}
		
		final Query query = EloSqlUtils.createQuery(hql.toString());
		query.setParameter("codigoAtividade", codigoAtividade);
		
		if ("S".equals(pontoReferencia)) {
			query.setParameter("pontoReferencia", pontoReferencia);
		}
		
		return (List<AtividadeMeiEntity>) query.list();
	}

	@Override
	public List<AtividadeMeiEntity> consultarAtividadeMeiPorFiltroConfiguracaoAtividade(FiltroConfiguracaoAtividade filtroConfiguracaoAtividade) {
		// The root is aliased as atividade and cnae is inner-joined, so activities without a CNAE
		// never appear.
		DetachedCriteria criteria = DetachedCriteria.forClass(AtividadeMeiEntity.class, "atividade")
				.createAlias("atividade.cnae", "cnae", CriteriaSpecification.INNER_JOIN);

		// The codigo filter is skipped when the value is null or blank, and the descricao filter
		// below follows the same rule.
		if (Objects.nonNull(filtroConfiguracaoAtividade.getCodigoAtividade()) && StringUtils.isNotBlank(filtroConfiguracaoAtividade.getCodigoAtividade())) {
			criteria = criteria.add(Restrictions.eq("cnae.codigo", filtroConfiguracaoAtividade.getCodigoAtividade()));
		}

		// This restriction is applied in every case: only CNAEs whose movsn equals the yes short
		// text of SimNaoEnum are kept, whatever the filter holds.
		criteria = criteria.add(Restrictions.eq("cnae.movsn", SimNaoEnum.getSimShortText()));
		
	
		if (Objects.nonNull(filtroConfiguracaoAtividade.getDescricao())
				&& StringUtils.isNotBlank(filtroConfiguracaoAtividade.getDescricao())) {
			// The description is matched as one whole phrase anywhere in ocupacao, ignoring case,
			// unlike carregarListaMeiPorDescricao, which splits it into words.
			criteria = criteria.add(Restrictions.ilike("atividade.ocupacao", 
					filtroConfiguracaoAtividade.getDescricao(), MatchMode.ANYWHERE));

		}

		return findByCriteria(criteria);
		
	}
	
}
