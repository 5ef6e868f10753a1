/*
 * Looks up parameter rows whose composite key combines parametro, entidade, exercicio and modulo.
 * Every public method builds its filter through the static criteria helper, which adds a condition
 * only for each non-null argument, so a null argument widens the search. Single lookups go through
 * primeiro, which sorts by exercicio descending and keeps the first row, so the latest exercise
 * wins.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeExercicioEntity;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeExercicioEntity.ParametroEntidadeExercicioEnum;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeExercicioPK;
import br.com.ralronex.tributacao.repository.aise.RepositoryParametroEntidadeExercicio;
import br.com.ralronex.util.sql.Modulo;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryParametroEntidadeExercicio")
public class DaoParametroEntidadeExercicioHibernate extends DaoHibernate<ParametroEntidadeExercicioEntity, ParametroEntidadeExercicioPK>
		implements RepositoryParametroEntidadeExercicio {

	private static final long serialVersionUID = 1L;

	public DaoParametroEntidadeExercicioHibernate() {
		super(ParametroEntidadeExercicioEntity.class);
	}

	@Override
	public List<ParametroEntidadeExercicioEntity> getParametrosDebitoLaudoAlvara(Long codigoEntidade, Long exercicio) {
		// No parameter or module filter is added: every parameter row of the entidade in that
		// exercise is returned, with no ordering added here.
		return findByCriteria(criteria(null, codigoEntidade, exercicio, null));
	}

	@Override
	public ParametroEntidadeExercicioEntity busca(ParametroEntidadeExercicioEnum parametro) {
		// With only the parameter fixed, the row from the latest exercise across all entidades and
		// modules is returned.
		return primeiro(criteria(parametro, null, null, null));
	}

	@Override
	public ParametroEntidadeExercicioEntity busca(ParametroEntidadeExercicioEnum parametro, Long codigoEntidade, Long exercicio) {
		return primeiro(criteria(parametro, codigoEntidade, exercicio, null));
	}

	@Override
	public ParametroEntidadeExercicioEntity busca(ParametroEntidadeExercicioEnum parametro, Long codigoEntidade, Long exercicio, Modulo modulo) {
		return primeiro(criteria(parametro, codigoEntidade, exercicio, modulo));
	}

	@Override
	public ParametroEntidadeExercicioEntity busca(ParametroEntidadeExercicioEnum parametro, Long codigoEntidade) {
		return primeiro(criteria(parametro, codigoEntidade, null, null));
	}

	/**
	 * O maior exercício com parâmetros da entidade no módulo; 0 quando não há nenhum.
	 */
	@Override
	public long ultimoExercicio(Long codigoEntidade, Modulo modulo) {
		// Projects max(id.exercicio) over the entidade's rows in the module. Exercises 5 and 7
		// give 7, and with no rows the max comes back as a null element, which becomes 0.
		List<?> maior = findByCriteria(criteria(null, codigoEntidade, null, modulo).setProjection(Projections.max("id.exercicio")));
		return maior.isEmpty() || maior.get(0) == null ? 0L : ((Number) maior.get(0)).longValue();
	}

	private static DetachedCriteria criteria(ParametroEntidadeExercicioEnum parametro, Long entidade, Long exercicio, Modulo modulo) {
		DetachedCriteria criteria = DetachedCriteria.forClass(ParametroEntidadeExercicioEntity.class);
		if (parametro != null) {
			// The enum constant's name is the stored parameter code.
			criteria.add(Restrictions.eq("id.parametro", parametro.name()));
		}
		if (entidade != null) {
			criteria.add(Restrictions.eq("id.entidade", entidade));
		}
		if (exercicio != null) {
			criteria.add(Restrictions.eq("id.exercicio", exercicio));
		}
		if (modulo != null) {
			// The module is matched by its code, not by the Modulo object.
			criteria.add(Restrictions.eq("id.modulo", modulo.getCodigo()));
		}
		return criteria;
	}

	private ParametroEntidadeExercicioEntity primeiro(DetachedCriteria criteria) {
		// addOrder changes the criteria passed in. Each caller builds a fresh one, so the order is
		// added only once.
		List<ParametroEntidadeExercicioEntity> parametros = findByCriteria(criteria.addOrder(Order.desc("id.exercicio")));
		return parametros.isEmpty() ? null : parametros.get(0);
	}
}
