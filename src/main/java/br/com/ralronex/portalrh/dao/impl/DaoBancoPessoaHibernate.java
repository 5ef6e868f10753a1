/*
 * Repository bean repositoryBancoPessoa for BancoPessoaEntity, keyed by the composite
 * BancoPessoaPK. It adds no queries and exposes only the persistence inherited from
 * DaoSequenciaHibernate, which the constructor sets up by passing the entity class.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.portalrh.repository.RepositoryBancoPessoa;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.BancoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.BancoPessoaPK;

import org.springframework.stereotype.Repository;

@Repository("repositoryBancoPessoa")
public class DaoBancoPessoaHibernate extends 
	DaoSequenciaHibernate<BancoPessoaEntity, BancoPessoaPK> implements RepositoryBancoPessoa {

	private static final long serialVersionUID = 4355479609176465966L;

	public DaoBancoPessoaHibernate() {
		super(BancoPessoaEntity.class);
	}

}
