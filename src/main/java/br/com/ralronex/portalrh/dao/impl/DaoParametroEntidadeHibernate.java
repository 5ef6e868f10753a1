/*
 * Loads per-entity parameter rows through Hibernate criteria, keyed by entity, module code and
 * parameter name. The two named loaders only supply a constant parameter name to
 * carregarParametroPorNome, which always restricts to the human-resources module.
 * carregarParametrosPorEntidadeModulo lists every parameter of an entity for whatever module it is
 * given.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.portalrh.repository.RepositoryParametroEntidade;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadePK;
import br.com.ralronex.util.sql.Modulo;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryParametroEntidade")
public class DaoParametroEntidadeHibernate extends DaoSequenciaHibernate<ParametroEntidadeEntity, ParametroEntidadePK> implements RepositoryParametroEntidade {
	private static final long serialVersionUID = 1L;
	/**
	 * Parameter names that the two named loaders look up under the human-resources module.
	 */
	private static final String PARAM_COMPETENCIA_CAIXA = "COMPETENCIA_CAIXA";
	private static final String PARAM_RESPONSAVEL_DIRF = "RESPONSAVELDECL";

	public DaoParametroEntidadeHibernate() {
		super(ParametroEntidadeEntity.class);
	}

	@Override
	public ParametroEntidadeEntity carregarParametroCompetenciaCaixa(Long entidade) {
		return carregarParametroPorNome(entidade, PARAM_COMPETENCIA_CAIXA);
	}

	@Override
	public ParametroEntidadeEntity carregarParametroResponsavelDirf(Long entidade) {
		return carregarParametroPorNome(entidade, PARAM_RESPONSAVEL_DIRF);
	}

	@Override
	public ParametroEntidadeEntity carregarParametroPorNome(Long entidade, String parametro) {
		DetachedCriteria criteria = DetachedCriteria.forClass(ParametroEntidadeEntity.class, "p")
				.add(Restrictions.eq("p.id.entidade", entidade))
				.add(Restrictions.eq("p.id.modulo", Modulo.RECURSOSHUMANOS.getCodigo()))
				.add(Restrictions.eq("p.id.parametro", parametro));
		return findByCriteriaUnique(criteria);
	}

	@Override
	public List<ParametroEntidadeEntity> carregarParametrosPorEntidadeModulo(Long entidade, Modulo modulo) {
		DetachedCriteria criteria = DetachedCriteria.forClass(ParametroEntidadeEntity.class, "p")
				.add(Restrictions.eq("p.id.entidade", entidade))
				.add(Restrictions.eq("p.id.modulo", modulo.getCodigo()));
		return findByCriteria(criteria);
	}

}
