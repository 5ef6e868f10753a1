/*
 * Reads guias de recolhimento (GuiaRecolhimentoEntity, keyed by GuiaRecolhimentoPK) for the tax
 * module. Each lookup builds either an HQL string or a DetachedCriteria and passes it to helpers
 * inherited from DaoHibernate: findUniqueByHql, findByCriteria, findByCriteriaUnique, paging and
 * createQuery. Most filters walk the composite key path id.entidadeTributacao.id to reach the
 * entity and the exercise, and use id.guiaRecolhimento for the guide code. Optional filters are
 * added only when their argument is present. findAllVo projects two columns into DividaAiseVo
 * beans and then converts each one to DividaVo.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.daoLayer.hibernate.DaoDescricao;
import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.domain.Page;
import br.com.ralronex.tributacao.domain.aise.GuiaRecolhimentoEntity;
import br.com.ralronex.tributacao.domain.aise.GuiaRecolhimentoPK;
import br.com.ralronex.tributacao.domain.vo.DividaAiseVo;
import br.com.ralronex.tributacao.domain.vo.DividaVo;
import br.com.ralronex.tributacao.filter.GuiaRecolhimentoReceitaFiltro;
import br.com.ralronex.tributacao.repository.aise.RepositoryGuiaRecolhimento;
import br.com.ralronex.util.debito.DebitoUtils;
import br.com.ralronex.util.filter.HashMapEloFilter;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.hibernate.Query;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

@Repository("repositoryGuiaRecolhimento")
public class DaoGuiaRecolhimentoHibernate extends DaoHibernate<GuiaRecolhimentoEntity, GuiaRecolhimentoPK>
		implements RepositoryGuiaRecolhimento {

	private static final long serialVersionUID = 1L;

	public DaoGuiaRecolhimentoHibernate() {
		// Gives the base DAO the entity class that its generic criteria and HQL helpers query.
		super(GuiaRecolhimentoEntity.class);
	}

	@Override
	public GuiaRecolhimentoEntity carregaGuiaRecolhimentoAlvara(Long entidade, Long exercicio) {
		final StringBuilder qry = new StringBuilder();
		qry.append("select g from GuiaRecolhimento g ");
		// The guide code is fixed at 16 here, so the caller supplies only the entity and the
		// exercise.
		qry.append("where g.id.guiaRecolhimento = 16");
		// Entity and exercise are concatenated into the HQL text rather than bound as parameters.
		qry.append(" and g.id.entidadeTributacao.id.entidade.id = " + entidade);
		qry.append(" and g.id.entidadeTributacao.id.exercicioTributacao.exercicio = " + exercicio);
		// The combination of code 16, entity and exercise is expected to match at most one guide.
		return findUniqueByHql(qry.toString(), null);
	}

	@Override
	public List<GuiaRecolhimentoEntity> carregaListaGuiaRecolhimento(Long entidade, Long exercicio,
			Long codigoGuiaRecolhimento, String descricaoGuiaRecolhimento) {
		// Entity and exercise are always required. The code and description filters below only
		// narrow this result further.
		DetachedCriteria criteria = DetachedCriteria.forClass(GuiaRecolhimentoEntity.class)
				.add(Restrictions.eq("id.entidadeTributacao.id.entidade.id", entidade))
				.add(Restrictions.eq("id.entidadeTributacao.id.exercicioTributacao.exercicio", exercicio));
		// The code filter is optional. When isBiggerThanZero rejects the value, every guide of the
		// entity and exercise is returned.
		if (EloNumberUtils.isBiggerThanZero(codigoGuiaRecolhimento)) {
			criteria.add(Restrictions.eq("id.guiaRecolhimento", codigoGuiaRecolhimento));
		}
		if (!EloStringUtils.isEmpty(descricaoGuiaRecolhimento)) {
			// ilike with ANYWHERE is a case-insensitive substring match, so "taxa" matches a
			// description such as "TAXA DE LICENCA".
			criteria.add(Restrictions.ilike("descricao", descricaoGuiaRecolhimento, MatchMode.ANYWHERE));
		}
		criteria.addOrder(Order.asc("descricao"));
		return this.findByCriteria(criteria);
	}

	@Override
	public GuiaRecolhimentoEntity carregaGuiaRecolhimentoTaxaMobiliaria(Long exercicio) {
		// There is no entity restriction, so this single-result lookup depends on only one entity
		// holding code 7 in the given exercise.
		final DetachedCriteria criteria = DetachedCriteria.forClass(GuiaRecolhimentoEntity.class)
				.add(Restrictions.eq("id.guiaRecolhimento", 7L))
				.add(Restrictions.eq("id.entidadeTributacao.id.exercicioTributacao.exercicio", exercicio));
		return this.findByCriteriaUnique(criteria);
	}

	@Override
	public GuiaRecolhimentoEntity carregaGuiaRecolhimentoTaxaISSQN(Long exercicio) {
		// Same pattern as the code 7 lookup, with fixed code 3 and no entity filter.
		final DetachedCriteria criteria = DetachedCriteria.forClass(GuiaRecolhimentoEntity.class)
				.add(Restrictions.eq("id.guiaRecolhimento", 3L))
				.add(Restrictions.eq("id.entidadeTributacao.id.exercicioTributacao.exercicio", exercicio));
		return this.findByCriteriaUnique(criteria);
	}

	@Override
	public GuiaRecolhimentoEntity carregaGuiaRecolhimentoTaxaLaudo(Long exercicio) {
		// Same pattern again with fixed code 88, filtered only by exercise.
		final DetachedCriteria criteria = DetachedCriteria.forClass(GuiaRecolhimentoEntity.class)
				.add(Restrictions.eq("id.guiaRecolhimento", 88L))
				.add(Restrictions.eq("id.entidadeTributacao.id.exercicioTributacao.exercicio", exercicio));
		return this.findByCriteriaUnique(criteria);
	}

	@Override
	public GuiaRecolhimentoEntity carregaGuiaRecolhimentoPorCodigo(Long exercicio, Long guia) {
		// This is the general form of the fixed-code lookups above, with the code supplied by the
		// caller. It is still not restricted by entity.
		final DetachedCriteria criteria = DetachedCriteria.forClass(GuiaRecolhimentoEntity.class)
				.add(Restrictions.eq("id.guiaRecolhimento", guia))
				.add(Restrictions.eq("id.entidadeTributacao.id.exercicioTributacao.exercicio", exercicio));
		return this.findByCriteriaUnique(criteria);
	}

	@Override
	public GuiaRecolhimentoEntity loadByIdDivida(Long id) {
		// Matches the idGuiaRecolhimento property, not the composite-key field id.guiaRecolhimento
		// that the other lookups use.
		final DetachedCriteria criteria = DetachedCriteria.forClass(GuiaRecolhimentoEntity.class)
				.add(Restrictions.eq("idGuiaRecolhimento", id));
		return this.findByCriteriaUnique(criteria);
	}

	@Override
	public Page<GuiaRecolhimentoEntity> filtrar(HashMapEloFilter filtros, Integer primeiroRegistro, Integer tamanhoPagina) {
		// Generic description-based filtering is delegated to a DaoDescricao wrapped around this
		// DAO. A new helper is created on every call.
		DaoDescricao<GuiaRecolhimentoEntity, GuiaRecolhimentoPK> daoDescricao = new DaoDescricao<>(this);
		return daoDescricao.filtrar(filtros, primeiroRegistro, tamanhoPagina);
	}

	@Override
	public Page<GuiaRecolhimentoEntity> filtrarPorCampo(List<String> camposFiltro, List<Object> valoresFiltro,
			Integer primeiroRegistro, Integer tamanhoPagina) {
		// Field names from the caller are compared case-insensitively against these constants. ID
		// is used only for ordering.
		final String ID = "id";
		final String DESCRICAO = "descricao";
		final String EXERCICIO = "exercicio";
		final String APELIDO = "apelido";
		final String GUIA_RECOLHIMENTO = "guiaRecolhimento";

		DetachedCriteria criteriaGuiaRecolhimento = DetachedCriteria.forClass(GuiaRecolhimentoEntity.class);
		Order orderBy = Order.asc(ID);

		// Any exception here, such as a non-numeric exercicio or guiaRecolhimento, or a null list,
		// propagates wrapped in an IllegalStateException.
		try {

			// The two lists are paired by index, and the loop length comes from camposFiltro. If
			// valoresFiltro is shorter, get throws, and that error is wrapped below. An empty
			// value list skips all filters, so every guide is paged.
			if (valoresFiltro.size() > 0) {
				for (int i = 0; i < camposFiltro.size(); i++) {
					String campoFiltro = camposFiltro.get(i);
					Object valorFiltro = valoresFiltro.get(i);

					// Null or empty values are skipped, as are unrecognised field names. Neither
					// adds a restriction.
					if (valorFiltro != null) {
						if (!valorFiltro.toString().isEmpty()) {
							if (campoFiltro.equalsIgnoreCase(EXERCICIO)) {
								// The value is parsed from its text, so "15" becomes 15L. Text
								// such as "abc" throws NumberFormatException, which ends up
								// wrapped.
								Long exercicio = Long.parseLong(valorFiltro.toString());
								criteriaGuiaRecolhimento.add(
										Restrictions.eq("id.entidadeTributacao.id.exercicioTributacao.exercicio", exercicio));
							} else if (campoFiltro.equalsIgnoreCase(DESCRICAO)) {
								criteriaGuiaRecolhimento.add(Restrictions.ilike(DESCRICAO, valorFiltro.toString(), MatchMode.ANYWHERE));
							} else if (campoFiltro.equalsIgnoreCase(APELIDO)) {
								// apelido is accepted only by this paged variant, not by
								// filtrarPorCampos.
								criteriaGuiaRecolhimento.add(Restrictions.ilike(APELIDO, valorFiltro.toString(), MatchMode.ANYWHERE));
							} else if (campoFiltro.equalsIgnoreCase(GUIA_RECOLHIMENTO)) {
								Long guiaRecolhimento = Long.parseLong(valorFiltro.toString());
								criteriaGuiaRecolhimento.add(Restrictions.eq("id.guiaRecolhimento", guiaRecolhimento));
							}
						}
					}

				}
			}

			// Returns one page: primeiroRegistro is the offset and tamanhoPagina the page size,
			// ordered by the composite id.
			return paging(criteriaGuiaRecolhimento, orderBy, primeiroRegistro, tamanhoPagina);

		} catch (Exception e) {
			throw new IllegalStateException("Falha ao filtrar guias de recolhimento.", e);
		}
	}

	@Override
	public List<GuiaRecolhimentoEntity> filtrarPorCampos(List<String> camposFiltro, List<Object> valoresFiltro) {
		final String EXERCICIO = "exercicio";
		final String GUIA_RECOLHIMENTO = "guiaRecolhimento";
		final String DESCRICAO = "descricao";

		// A null or empty value list returns an immutable empty list without querying. The paged
		// variant returns all guides in that case.
		if (Objects.nonNull(valoresFiltro) && !valoresFiltro.isEmpty()) {
			DetachedCriteria criteriaGuiaRecolhimento = DetachedCriteria.forClass(GuiaRecolhimentoEntity.class);

			// Same index pairing as filtrarPorCampo, but parse and index errors propagate here
			// unwrapped.
			for (int i = 0; i < camposFiltro.size(); i++) {
				String campoFiltro = camposFiltro.get(i);
				Object valorFiltro = valoresFiltro.get(i);

				if (valorFiltro != null) {
					if (!valorFiltro.toString().isEmpty()) {
						if (campoFiltro.equalsIgnoreCase(EXERCICIO)) {
							Long exercicio = Long.parseLong(valorFiltro.toString());
							criteriaGuiaRecolhimento.add(
									Restrictions.eq("id.entidadeTributacao.id.exercicioTributacao.exercicio", exercicio));
						} else if (campoFiltro.equalsIgnoreCase(DESCRICAO)) {
							criteriaGuiaRecolhimento.add(Restrictions.ilike(DESCRICAO, valorFiltro.toString(), MatchMode.ANYWHERE));
						} else if (campoFiltro.equalsIgnoreCase(GUIA_RECOLHIMENTO)) {
							Long guiaRecolhimento = Long.parseLong(valorFiltro.toString());
							criteriaGuiaRecolhimento.add(Restrictions.eq("id.guiaRecolhimento", guiaRecolhimento));
						}
					}
				}
			}

			// No ordering is applied, unlike the paged variant.
			return this.findByCriteria(criteriaGuiaRecolhimento);
		}

		return Collections.emptyList();
	}

	@Override
	public List<GuiaRecolhimentoEntity> carregarGuiasRecolhimento(GuiaRecolhimentoReceitaFiltro filtro) {
		// The filter object must be non-null. Its entity, exercise, tipoCadastro and
		// tipoGuiaRecolhimento are all mandatory equality filters.
		DetachedCriteria criteria = DetachedCriteria.forClass(GuiaRecolhimentoEntity.class)
				.add(Restrictions.eq("id.entidadeTributacao.id.entidade.id", filtro.getEntidade()))
				.add(Restrictions.eq("id.entidadeTributacao.id.exercicioTributacao.exercicio", filtro.getExercicio()))
				.add(Restrictions.eq("tipoCadastro", filtro.getTipoCadastro()))
				.add(Restrictions.eq("tipoGuiaRecolhimento", filtro.getTipoGuiaRecolhimento()));
		// The code and description filters are optional, exactly as in
		// carregaListaGuiaRecolhimento.
		if (EloNumberUtils.isBiggerThanZero(filtro.getGuiaRecolhimento())) {
			criteria.add(Restrictions.eq("id.guiaRecolhimento", filtro.getGuiaRecolhimento()));
		}
		if (!EloStringUtils.isEmpty(filtro.getDescricaoGuiaRecolhimento())) {
			criteria.add(Restrictions.ilike("descricao", filtro.getDescricaoGuiaRecolhimento(), MatchMode.ANYWHERE));
		}
		criteria.addOrder(Order.asc("descricao"));
		return this.findByCriteria(criteria);
	}

	@Override
	public List<DividaVo> findAllVo(String selecionados) {
		// The subquery keeps, for each guide code, only rows from the highest exercise in which
		// that code exists. For example, if code 5 exists in exercises 10 and 12, only the
		// exercise 12 rows remain. distinct then collapses rows with the same code and
		// description.
		final StringBuilder hql = new StringBuilder("select distinct g.id.guiaRecolhimento as codigo,")
                .append(" g.descricao as descricao")
                .append(" from GuiaRecolhimento g")
                .append(" where g.id.entidadeTributacao.id.exercicioTributacao.exercicio =")
                .append(" (")
                .append(" select max (g2.id.entidadeTributacao.id.exercicioTributacao.exercicio) from GuiaRecolhimento g2")
                .append("  where g2.id.guiaRecolhimento = g.id.guiaRecolhimento)");

		// Stays empty unless selecionados holds non-blank text. That keeps the parameter binding
		// below in step with the not-in clause.
		List<Long> listaCodigos = new ArrayList<>();

		if (selecionados != null && selecionados.trim().length() != 0) {
			listaCodigos = DebitoUtils.listCodigosAsLong(selecionados);
			// Codes already selected are excluded. This must be appended before "order by" so the
			// HQL stays valid.
			hql.append(" and g.id.guiaRecolhimento not in (:listaCodigos)");
		}

		hql.append(" order by g.descricao");

        // aliasToBean fills DividaAiseVo through the aliases codigo and descricao. Those aliases
        // must match the bean's property names.
        Query query = this.createQuery(hql.toString())
                          .setResultTransformer(Transformers.aliasToBean(DividaAiseVo.class));

        // The list is bound only when it holds codes.
        if ( ! listaCodigos.isEmpty()) {
            query.setParameterList("listaCodigos", listaCodigos);
        }

        @SuppressWarnings("unchecked")
        List<DividaAiseVo> dividasAise = query.list();

		List<DividaVo> dividasVo = new ArrayList<>();

        // Each projected bean is converted through its own toDividaVo, keeping the order by
        // description.
        for (DividaAiseVo divida : dividasAise) {
            dividasVo.add(divida.toDividaVo());
        }

        return dividasVo;
	}

}
