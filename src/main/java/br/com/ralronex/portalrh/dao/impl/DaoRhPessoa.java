/*
 * Loads the RhPessoa record whose composite key points at a given person, using an HQL lookup
 * through the sequence-aware Hibernate base class.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhPessoaEntity;
import br.com.ralronex.folha.domain.RhPessoaPK;
import br.com.ralronex.portalrh.repository.RepositoryRhPessoa;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhPessoa")
public class DaoRhPessoa extends DaoSequenciaHibernate<RhPessoaEntity, RhPessoaPK> implements RepositoryRhPessoa {

	private static final long serialVersionUID = 1L;

	public DaoRhPessoa() {
		super(RhPessoaEntity.class);
	}

	/**
	 * The match is on the pessoa id inside the composite key, and a unique lookup is used, so one
	 * person is expected to have at most one record.
	 */
	@Override
	public RhPessoaEntity buscarRhPessoa(PessoaEntity pessoa) {

		// pessoa must be non-null. The id is written into the HQL, so no parameters are passed.
		String sql = "select p from RhPessoaFolha p where p.id.pessoa.id = " + pessoa.getId();
		return findUniqueByHql(sql, null);
	}
	
}
