/*
 * Lists the re-registration parameter rows of an entity through Hibernate criteria, either all of
 * them or only those tied to one screen name (tela). Both queries compare the entidade association
 * directly, and neither applies an ordering.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhParametroRecadastroEntity;
import br.com.ralronex.portalrh.repository.RepositoryParametroRecadastro;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryParametroRecadastro")
public class DaoParametroRecadastroHibernate extends DaoSequenciaHibernate<RhParametroRecadastroEntity, Long>
		implements RepositoryParametroRecadastro {

	private static final long serialVersionUID = 6965226193488280774L;

	public DaoParametroRecadastroHibernate() {
		super(RhParametroRecadastroEntity.class);
	}

	@Override
	public List<RhParametroRecadastroEntity> findAllByEntidade(EntidadeAiseEntity entidade) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhParametroRecadastroEntity.class)
				.add(Restrictions.eq("entidade", entidade));
		return findByCriteria(criteria);
	}

	@Override
	public List<RhParametroRecadastroEntity> findByTela(EntidadeAiseEntity entidade, String tela) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhParametroRecadastroEntity.class)
				.add(Restrictions.eq("entidade", entidade))
				.add(Restrictions.eq("tela", tela));
		return findByCriteria(criteria);
	}

}
