/*
 * Runs the CNAE activity lookups against Hibernate. The HQL methods share one join chain: a
 * property registration (tipo, codigo), its frontages, and each frontage's axis and zoning. That
 * chain reaches the activity configurations that permit both the axis and the zoning, and then
 * each configuration's CNAE with movsn 'S'. Of these methods, one lists the permitted CNAEs, one
 * lists all others, and one tests a single code. The rest build Criteria by description, code,
 * code list or filter object, or page results with a total count, and all of them run through the
 * inherited findByHql/findByCriteria helpers.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.domain.Page;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.domain.aise.CnaeEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.filter.FiltroConfiguracaoAtividade;
import br.com.ralronex.tributacao.interfaces.Atividade;
import br.com.ralronex.tributacao.repository.aise.RepositoryCnae;
import br.com.ralronex.util.filter.HashMapEloFilter;
import br.com.ralronex.util.list.EloListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * Registered with Spring under the bean name repositoryCnae, which is the name callers resolve.
 */
@Repository("repositoryCnae")
public class DaoCnaeHibernate extends DaoHibernate<CnaeEntity, Long> implements RepositoryCnae{

	private static final long serialVersionUID = 1L;

	public DaoCnaeHibernate() {
		// Hands the entity type to the generic base DAO that the inherited finders and load
		// operate on.
		super(CnaeEntity.class);
	}

	@Override	
	public List<CnaeEntity> carregaListaAtividadesCnae(CadastroGeralAisePK id) {
		StringBuilder qry = new StringBuilder();
		// DISTINCT is needed because several frontages or configurations can match the same CNAE
		// and would repeat it.
		qry.append("select DISTINCT c from cnae c, ConfiguracaoAtividade conf, "
				+ "ZoneamentoPermitido z, EixoPermitido e, "
				+ "CadastroImobiliarioTestadaEntity t, CadastroImobiliario i ");
		// The configuration is tied to the CNAE by id.
		qry.append("where conf.cnae = c.id ");
		qry.append("and z.configuracaoAtividade.idConfiguracaoAtividade = conf.idConfiguracaoAtividade ");
		qry.append("and e.configuracaoAtividade.idConfiguracaoAtividade = conf.idConfiguracaoAtividade ");
		// A frontage qualifies only when its axis and its zoning are both among the ones permitted
		// by the same configuration.
		qry.append("and t.eixo.idEixo = e.eixo.idEixo ");
		qry.append("and t.zoneamento.idZoneamento = z.zoneamento.idZoneamento ");
		// Both parts of the composite registration key must match the frontage's owner.
		qry.append("and i.id.tipo = t.id.cadastroImobiliario.id.tipo ");
		qry.append("and i.id.codigo = t.id.cadastroImobiliario.id.codigo ");
		qry.append("and c.movsn = 'S' ");
		// tipo and codigo are written into the query as numeric literals, limiting the chain to
		// one registration.
		qry.append("and i.id.tipo = " + id.getTipo());
		qry.append(" and i.id.codigo = " + id.getCodigo());

		return findByHql(qry.toString());

	}
	
	@Override
	public List<CnaeEntity> carregaListaCnaesNaoPermitidos(CadastroGeralAisePK cadastroGeralPK) {
		StringBuilder qry = new StringBuilder();
		// The outer query keeps every CNAE whose id is absent from the registration's permitted
		// set, built below with the same join chain as carregaListaAtividadesCnae.
		qry.append("select DISTINCT c from cnae c where c.id not in (");
		qry.append("select c.id from cnae c, ConfiguracaoAtividade conf, "
				+ "ZoneamentoPermitido z, EixoPermitido e, "
				+ "CadastroImobiliarioTestadaEntity t, CadastroImobiliario i ");
		qry.append("where conf.cnae = c.id ");
		qry.append("and z.configuracaoAtividade.idConfiguracaoAtividade = conf.idConfiguracaoAtividade ");
		qry.append("and e.configuracaoAtividade.idConfiguracaoAtividade = conf.idConfiguracaoAtividade ");
		qry.append("and t.eixo.idEixo = e.eixo.idEixo ");
		qry.append("and t.zoneamento.idZoneamento = z.zoneamento.idZoneamento ");
		qry.append("and i.id.tipo = t.id.cadastroImobiliario.id.tipo ");
		qry.append("and i.id.codigo = t.id.cadastroImobiliario.id.codigo ");
		qry.append("and c.movsn = 'S' ");
		qry.append("and i.id.tipo = " + cadastroGeralPK.getTipo());
		qry.append(" and i.id.codigo = " + cadastroGeralPK.getCodigo() + ")");
		// The subquery's own movsn filter only limits what is excluded, so the outer query filters
		// again to return only 'S' rows.
		qry.append(" and c.movsn = 'S'");
		
		return findByHql(qry.toString());
		
	}

	@Override
	public List<CnaeEntity> carregaListaCnaePorDescricao(String descricao) {
		// Splitting on single spaces turns each word into its own restriction, and these are
		// ANDed. For "comercio varejo" a description must contain both "comercio" and "varejo", in
		// any case and position.
		String[] params = descricao.split(" ");
		DetachedCriteria criteria = DetachedCriteria.forClass(CnaeEntity.class);
		
		for(String param : params) {
			criteria.add(Restrictions.ilike("descricao", param, MatchMode.ANYWHERE));
		}
		
		// Only active rows with movsn 'S' are candidates.
		criteria.add(Restrictions.eq("inativo", "N"));
		criteria.add(Restrictions.eq("movsn", "S"));
		criteria.addOrder(Order.asc("descricao"));
		
		// Returns at most the first 10 matches in description order, which suits a type-ahead
		// list.
		return findByCriteria(criteria, 0, 10);
	}
	
	@Override	
	public boolean verificarCnaeNaConfiguracao(CadastroGeralAisePK id, String codigoCnae) {
		// Uses the same chain as carregaListaAtividadesCnae, narrowed to one CNAE code.
		StringBuilder qry = new StringBuilder();
		qry.append("select DISTINCT c from cnae c, ConfiguracaoAtividade conf, "
				+ "ZoneamentoPermitido z, EixoPermitido e, "
				+ "CadastroImobiliarioTestadaEntity t, CadastroImobiliario i ");
		qry.append("where conf.cnae = c.id ");
		qry.append("and z.configuracaoAtividade.idConfiguracaoAtividade = conf.idConfiguracaoAtividade ");
		qry.append("and e.configuracaoAtividade.idConfiguracaoAtividade = conf.idConfiguracaoAtividade ");
		qry.append("and t.eixo.idEixo = e.eixo.idEixo ");
		qry.append("and t.zoneamento.idZoneamento = z.zoneamento.idZoneamento ");
		qry.append("and i.id.tipo = t.id.cadastroImobiliario.id.tipo ");
		qry.append("and i.id.codigo = t.id.cadastroImobiliario.id.codigo ");
		qry.append("and c.movsn = 'S' ");
		qry.append("and i.id.tipo = " + id.getTipo());
		qry.append(" and i.id.codigo = " + id.getCodigo());
		// quotes are doubled so the code cannot break out of the HQL literal
		qry.append(" and c.codigo='" + StringUtils.replace(codigoCnae, "'", "''") + "'");
		
		
		List<CnaeEntity> lista = new ArrayList<CnaeEntity>();
	
		lista = findByHql(qry.toString());
			
		// Any row is enough, since the query only tests whether a match exists.
		if(lista.size() > 0)
			return true;
		else
			return false;
			
	}
	
	@Override
	public CnaeEntity consultaCnaePorCodigo(String codigoAtividade) {
		DetachedCriteria criteria = DetachedCriteria.forClass(CnaeEntity.class);
		criteria.add(Restrictions.eq("inativo", "N"));
		criteria.add(Restrictions.eq("codigo", codigoAtividade));
		// Expects at most one active CNAE per code. Inactive rows with the same code are ignored.
		return findByCriteriaUnique(criteria);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Page<CnaeEntity> filtrar(HashMapEloFilter filtros, Integer primeiroRegistro, Integer tamanhoPagina) {
		// With an empty value or a campo other than CODIGO or DESCRICAO, no restriction or order
		// is added and every CNAE is paged. Prefix matching uses like, so it is case-sensitive.
		String campo = (String) filtros.get("campo");
		// campo picks the column and valor is its prefix. Both are read from the filter map by the
		// keys "campo" and "valor".
		String valor = (String) filtros.get("valor");

		DetachedCriteria criteria = DetachedCriteria.forClass(CnaeEntity.class);
		Order orderBy = null;
		if(valor != null && valor.length() > 0) {
			if("CODIGO".equals(campo)) {
				criteria.add(Restrictions.like("codigo", valor, MatchMode.START));
				orderBy = Order.asc("codigo");
			} else if("DESCRICAO".equals(campo)) {
				criteria.add(Restrictions.like("descricao", valor, MatchMode.START));
				orderBy = Order.asc("descricao");
			}
		}

		// The total is counted before the order is added, so the count runs on the filter alone.
		Long quantidadeTotal = contarResultado(criteria);

		if(orderBy != null) {
			criteria.addOrder(orderBy);
		}
		// primeiroRegistro and tamanhoPagina come straight from the caller as offset and page
		// size.
		List<CnaeEntity> cnaes = findByCriteria(criteria, primeiroRegistro, tamanhoPagina);


		// The page carries this slice plus the unpaged total, so the caller can compute the number
		// of pages.
		return new Page<CnaeEntity>(cnaes, quantidadeTotal);
	}
	
	@Override
	public CnaeEntity load(Long primaryKey) {
		// Only delegates to the base load, keeping its behaviour.
		return super.load(primaryKey);
	}

	@Override
	public List<CnaeEntity> findAllUnlimited() {
		// DISTINCT_ROOT_ENTITY collapses repeated root rows so each CNAE appears once.
		DetachedCriteria criteria = DetachedCriteria.forClass(CnaeEntity.class, "cnae")
				.add(Restrictions.eq("cnae.movsn", SimNaoEnum.getSimShortText()))
				.setResultTransformer(DetachedCriteria.DISTINCT_ROOT_ENTITY);
		// Unlike the other finders, it applies no row limit.
		return findByCriteria(criteria);
	}

	@Override
	public List<CnaeEntity> carregarCnaesPorCodigos(List<Atividade> codigosCnae) {
		// For a null or empty list the method returns null, not an empty list.
		if(!EloListUtils.safeIsEmpty(codigosCnae)) {
			List<String> codigos = new ArrayList<>();
			for (Atividade cnae : codigosCnae) {
				// Collects just the code from each Atividade to feed the IN restriction.
				codigos.add(cnae.getCodigo());
			}
			DetachedCriteria criteria = DetachedCriteria.forClass(CnaeEntity.class);
			criteria.add(Restrictions.eq("inativo", "N"));
			// Matches any of the collected codes among active CNAEs. Duplicate codes in the input
			// do not duplicate results.
			criteria.add(Restrictions.in("codigo", codigos));
			return findByCriteria(criteria);	
		}
		return null;
	}

	@Override
	public List<CnaeEntity> consultarCnaePorFiltroConfiguracaoAtividade(FiltroConfiguracaoAtividade filtroConfiguracaoAtividade){
		DetachedCriteria criteria = DetachedCriteria.forClass(CnaeEntity.class);
		// movsn 'S' always applies. The code and description restrictions below are added only
		// when their values are non-blank.
		criteria = criteria.add(Restrictions.eq("movsn", SimNaoEnum.getSimShortText()));
		if(Objects.nonNull(filtroConfiguracaoAtividade.getCodigoAtividade()) &&
				StringUtils.isNotBlank(filtroConfiguracaoAtividade.getCodigoAtividade())) {
			// The code must match exactly, while the description matches case-insensitively
			// anywhere in the text.
			criteria = criteria.add(Restrictions.eq("codigo", filtroConfiguracaoAtividade.getCodigoAtividade()));
		}
		if(Objects.nonNull(filtroConfiguracaoAtividade.getDescricao()) &&
				StringUtils.isNotBlank(filtroConfiguracaoAtividade.getDescricao())) {
			criteria = criteria.add(Restrictions.ilike("descricao", filtroConfiguracaoAtividade.getDescricao(), MatchMode.ANYWHERE));
		}
		return findByCriteria(criteria);
	}
}
