package br.com.ralronex.daoLayer.hibernate;

import br.com.ralronex.domain.Page;
import br.com.ralronex.util.filter.HashMapEloFilter;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Filtro paginado pela propriedade "descricao" da entidade do DAO informado.
 */
public class DaoDescricao<E, PK> {

	private static final String VALOR = "valor";

	private static final String DESCRICAO = "descricao";

	private final DaoHibernate<E, PK> dao;

	public DaoDescricao(DaoHibernate<E, PK> dao) {
		this.dao = dao;
	}

	/**
	 * O "valor" do filtro, quando informado, e procurado em qualquer parte da descricao, sem
	 * diferenciar maiusculas. O resultado vem ordenado pela descricao.
	 */
	public Page<E> filtrar(HashMapEloFilter filtros, Integer primeiroRegistro, Integer tamanhoPagina) {
		DetachedCriteria criteria = DetachedCriteria.forClass(dao.getEntityClass());
		Object valor = filtros == null ? null : filtros.get(VALOR);
		if (valor != null && !valor.toString().trim().isEmpty()) {
			criteria.add(Restrictions.ilike(DESCRICAO, valor.toString().trim(), MatchMode.ANYWHERE));
		}
		return dao.paging(criteria, Order.asc(DESCRICAO), primeiroRegistro, tamanhoPagina);
	}

}
