/*
 * Hibernate repository for city entities. Each method builds a Hibernate criteria query over
 * CidadeEntity; one uses HQL instead. Most join the city's unidadeFederacao association and filter
 * on the two parts of that association's composite id, codigoPais and unidadeFederacao. The built
 * query goes to helpers inherited from DaoHibernate. Methods share no state and can be called in
 * any order, returning a list, a single entity or null, or a Page from the inherited paging
 * helper.
 */
package br.com.ralronex.tributacao.dao.impl;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.domain.Page;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;
import br.com.ralronex.tributacao.repository.RepositoryCidade;
import br.com.ralronex.util.filter.HashMapEloFilter;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryCidade")
public class DaoCidadeHibernate extends DaoHibernate<CidadeEntity, Long> implements RepositoryCidade {

	private static final long serialVersionUID = 1L;

	public DaoCidadeHibernate() {
		super(CidadeEntity.class);
	}

	@Override
	@Deprecated
	public List<CidadeEntity> findByUnidadeFederacao(final UnidadeFederacaoEntity unidadeFederacao) {
		// Positional parameters are bound in order, country code first and then unit code, both
		// read from the argument's composite id, so a null argument or id throws
		// NullPointerException before any query runs.
		return findByHql("from Cidade where codigoibge is not null and unidadeFederacao.id.codigoPais = ? and unidadeFederacao.id.unidadeFederacao = ?",
				new Object[]{unidadeFederacao.getId().getCodigoPais(), unidadeFederacao.getId().getUnidadeFederacao()});
	}

	@Override
	public List<CidadeEntity> findCidadesValidasByUnidadeFederacao(final UnidadeFederacaoEntity unidadeFederacao) {
		// createCriteria inner-joins the unit as alias u, and only cities with both codigoIBGE and
		// codigoNacional set are kept, ordered by id.
		DetachedCriteria criteria = DetachedCriteria.forClass(CidadeEntity.class, "c")
				.createCriteria("c.unidadeFederacao", "u")
				.add(Restrictions.isNotNull("c.codigoIBGE"))
				.add(Restrictions.isNotNull("c.codigoNacional"))
				.add(Restrictions.eq("u.id.codigoPais", unidadeFederacao.getId().getCodigoPais()))
				.add(Restrictions.eq("u.id.unidadeFederacao", unidadeFederacao.getId().getUnidadeFederacao()))
				.addOrder(Order.asc("c.id"));

		return findByCriteriaAny(criteria);
	}

	@Override
	public CidadeEntity findByUFCidade(String uf, String cidade) {
		DetachedCriteria detachedCriteria = DetachedCriteria.forClass(CidadeEntity.class);
		detachedCriteria.createAlias("unidadeFederacao", "uf", 0);
		// Both comparisons are exact but case-insensitive, so "sp" and "SP" select the same unit.
		detachedCriteria.add(Restrictions.eq("uf.id.unidadeFederacao", uf).ignoreCase());
		detachedCriteria.add(Restrictions.eq("descricao", cidade).ignoreCase());

		// No order is set, so if several cities in a unit share the name, the database decides
		// which comes first.
		List<CidadeEntity> cidadeEntities = findByCriteria(detachedCriteria);
		if (cidadeEntities.size() > 0) {
			return cidadeEntities.get(0);
		}
		return null;
	}

	@Override
	public CidadeEntity loadByCodigoIbge(final long codigo) {
		// Only cities with ativa = "S" match, so an inactive city's code yields null just as an
		// unknown code does.
		final DetachedCriteria criteria = DetachedCriteria.forClass(CidadeEntity.class)
				.add(Restrictions.eq("codigoIBGE", codigo)).add(Restrictions.eq("ativa", "S"));

		final List<CidadeEntity> cidades = findByCriteria(criteria);
		if (cidades != null && !cidades.isEmpty()) {
			return cidades.get(0);
		}else {
			return null;
		}
	}
	
	@Override
	public List<CidadeEntity> findByDescricao(final String desc) {
		final DetachedCriteria criteria = DetachedCriteria.forClass(CidadeEntity.class);
		// Case-insensitive substring match: "paulo" matches "Sao Paulo".
		criteria.add(Restrictions.ilike("descricao", desc, MatchMode.ANYWHERE));
		criteria.createAlias("unidadeFederacao", "uf");
		
		// Requiring the country part of the joined unit's key to be non-null drops cities whose
		// unit lacks a country code.
		criteria.add(Restrictions.isNotNull("uf.id.codigoPais"));
		criteria.addOrder(Order.asc("id"));

		return findByCriteria(criteria);
	}
	
	@Override
	public List<CidadeEntity> findByDescricaoEAtiva(final String desc) {
		final DetachedCriteria criteria = DetachedCriteria.forClass(CidadeEntity.class);
		
		criteria.add(Restrictions.ilike("descricao", desc, MatchMode.ANYWHERE));
		// Same search as findByDescricao, narrowed to cities whose ativa flag is "S".
		criteria.add(Restrictions.eq("ativa", "S"));
		criteria.createAlias("unidadeFederacao", "uf");
		
		criteria.add(Restrictions.isNotNull("uf.id.codigoPais"));
		criteria.addOrder(Order.asc("id"));
		
		return findByCriteria(criteria);
	}
	
	@Override
	public List<CidadeEntity> findCidadesByUF(String uf, String cidade) {
		DetachedCriteria detachedCriteria = DetachedCriteria.forClass(CidadeEntity.class);
		detachedCriteria.createAlias("unidadeFederacao", "uf", 0);
		detachedCriteria.add(Restrictions.eq("uf.id.unidadeFederacao", uf).ignoreCase());
		// MatchMode.START makes this a case-insensitive prefix match, unlike the substring
		// searches elsewhere: "bel" matches "Belem" but not "Nova Belem".
		detachedCriteria.add(Restrictions.ilike("descricao", cidade, MatchMode.START));

		List<CidadeEntity> cidadeEntities = findByCriteria(detachedCriteria);

		return cidadeEntities;

	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Page<CidadeEntity> findCidadesByUFPaged(HashMapEloFilter filtros, Integer primeiroRegistro, Integer tamanhoPagina) {
		// PAIS must hold a Long, or the cast throws ClassCastException. A missing key defaults to
		// 0.
		final Long codigoPais = filtros.containsKey("PAIS") ? (Long) filtros.get("PAIS") : Long.valueOf(0L);
		final String unidadeFederacao = filtros.containsKey("UNIDADE_FEDERACAO") ? (String) filtros.get("UNIDADE_FEDERACAO") : "";
		// The search text applies only when both CAMPO_PESQUISA and VALOR_PESQUISA are present.
		// The field named by CAMPO_PESQUISA is never read, and the text is always matched against
		// descricao.
		final String desc = filtros.containsKey("CAMPO_PESQUISA") && filtros.containsKey("VALOR_PESQUISA") ? (String) filtros.get("VALOR_PESQUISA") : "";
		
		DetachedCriteria criteria = DetachedCriteria.forClass(CidadeEntity.class, "cid");
		criteria.add(Restrictions.isNotNull("cid.codigoIBGE"));
		criteria.add(Restrictions.isNotNull("cid.codigoNacional"));
		// Defaults still become equality filters, so with no PAIS only cities under country code 0
		// match, not every country.
		criteria.add(Restrictions.eq("cid.unidadeFederacao.id.codigoPais", codigoPais));		
		criteria.add(Restrictions.eq("cid.unidadeFederacao.id.unidadeFederacao", unidadeFederacao));		
		criteria.add(Restrictions.ilike("cid.descricao", desc, MatchMode.ANYWHERE));
		
		// Pages are ordered by id so the same offset returns the same rows between calls.
		return paging(criteria, Order.asc("id"), primeiroRegistro, tamanhoPagina);
	}

	@Override
	public List<CidadeEntity> findAllUnlimited() {
		DetachedCriteria criteria = DetachedCriteria.forClass(CidadeEntity.class, "cid");
		criteria.add(Restrictions.isNotNull("cid.codigoIBGE"));
				
		criteria.addOrder(Order.asc("id"));

		// Calls the support object directly rather than the inherited findByCriteria used by the
		// other methods. Only the codigoIBGE filter applies.
		return getEloDaoSupport().findByCriteria(criteria);
	}

	@Override
	public List<CidadeEntity> findAllCidadesAtivas() {

		final DetachedCriteria criteria = DetachedCriteria.forClass(CidadeEntity.class)
				.add(Restrictions.eq("ativa", "S"));

		// No ordering is added, so row order is whatever the database returns.
		return findByCriteria(criteria);

	}

	@Override
	public List<CidadeEntity> buscarCidadesAtivasPorUf(String uf, String descricao) {
		final DetachedCriteria criteria = DetachedCriteria.forClass(CidadeEntity.class);
		criteria.add(Restrictions.ilike("descricao", descricao, MatchMode.ANYWHERE));
		criteria.add(Restrictions.eq("ativa", "S"));
		criteria.createAlias("unidadeFederacao", "uf");

		criteria.add(Restrictions.isNotNull("uf.id.codigoPais"));
		criteria.add(Restrictions.eq("uf.id.unidadeFederacao", uf).ignoreCase());

		// Sorted by name rather than by id, unlike the other list queries here.
		criteria.addOrder(Order.asc("descricao"));

		return findByCriteria(criteria);
	}

}
