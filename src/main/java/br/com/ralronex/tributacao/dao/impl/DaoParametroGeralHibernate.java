/*
 * Reads general configuration parameters, each identified by a composite id of module code and
 * parameter name. The String-based getParametro is the core lookup: it returns the stored value,
 * or an empty string when no row matches. The Modulo overload and the boolean and date accessors
 * all pass through it. Two fixed flags, INTEGRADOGEO and INTEGRADOLOGINEXTERNO, each have a
 * dedicated method with its own query.
 */
package br.com.ralronex.tributacao.dao.impl;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.tributacao.domain.ParametroGeralEntity;
import br.com.ralronex.tributacao.domain.ParametroGeralPK;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.repository.RepositoryParametroGeral;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.exceptions.InvalidDateString;
import br.com.ralronex.util.sql.Modulo;

import java.util.Date;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryParametroGeral")
public class DaoParametroGeralHibernate extends DaoHibernate<ParametroGeralEntity, ParametroGeralPK>
		implements RepositoryParametroGeral {

	private static final long serialVersionUID = 7287974875956520225L;

	public DaoParametroGeralHibernate() {
		super(ParametroGeralEntity.class);
	}

	@Override
	public List<ParametroGeralEntity> findByModulo(final String modulo) {
		final DetachedCriteria criteria = DetachedCriteria.forClass(ParametroGeralEntity.class)
				.add(Restrictions.eq("id.modulo", modulo));

		return findByCriteriaAny(criteria);
	}

	@Override
	public Boolean verificaIntegradoGeo() {
		final DetachedCriteria criteria = DetachedCriteria.forClass(ParametroGeralEntity.class)
				.add(Restrictions.eq("id.modulo", Modulo.CONFIGURACAO.getCodigo()))
				.add(Restrictions.eq("id.parametro", "INTEGRADOGEO"));

		// Unlike the other lookups, this one uses findByCriteriaUniqueAny plus a cast. The flag is
		// true only when a row exists and its value equals "S" ignoring case, so "s" counts and a
		// missing row gives false.
		final ParametroGeralEntity parametro = (ParametroGeralEntity) findByCriteriaUniqueAny(criteria);

		if (parametro != null && "S".equalsIgnoreCase(parametro.getValor())) {
			return true;
		}
		return false;
	}

	@Override
	public Boolean verificaIntegradoLoginExterno() {
		final DetachedCriteria criteria = DetachedCriteria.forClass(ParametroGeralEntity.class)
				.add(Restrictions.eq("id.modulo", Modulo.ALVARAONLINE.getCodigo())).add(Restrictions.eq("id.parametro", "INTEGRADOLOGINEXTERNO"));

		final ParametroGeralEntity parametro = findByCriteriaUnique(criteria);

		// A missing row gives false. Otherwise SimNaoEnum.equalSim decides whether the stored
		// value means yes.
		return parametro != null && SimNaoEnum.equalSim(parametro.getValor());
	}

	@Override
	public String getParametro(final String modulo, final String parametro) {
		final DetachedCriteria criteria = DetachedCriteria.forClass(ParametroGeralEntity.class)
				.add(Restrictions.eq("id.modulo", modulo)).add(Restrictions.eq("id.parametro", parametro));

		final ParametroGeralEntity parametroGeral = findByCriteriaUnique(criteria);

		// A missing parameter returns "" rather than null, and the boolean and date accessors
		// receive that "" as their input.
		if (parametroGeral != null) {
			return parametroGeral.getValor();
		}

		return "";
	}

	@Override
	public Boolean getBooleanParameter(final Modulo modulo, final String parametro) {
		// A missing parameter reaches equalSim as an empty string.
		return SimNaoEnum.equalSim(getParametro(modulo, parametro));
	}

	@Override
	public Date getDateParameter(final Modulo modulo, final String parametro) throws InvalidDateString {
		// The stored text is converted by EloDateUtils.fromDateString, whose InvalidDateString is
		// passed on to the caller.
		return EloDateUtils.fromDateString(getParametro(modulo, parametro));
	}

	@Override
	public String getParametro(final Modulo modulo, final String parametro) {
		// Converts the enum to its code, so Modulo callers and raw-string callers run the same
		// query.
		return getParametro(modulo.getCodigo(), parametro);
	}
}
