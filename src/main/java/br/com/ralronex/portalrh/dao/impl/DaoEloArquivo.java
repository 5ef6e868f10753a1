/*
 * Looks up one stored file record by its Long id through a Spring-registered Hibernate repository,
 * building an HQL string and returning the single matching entity.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.portalrh.repository.RepositoryEloArquivo;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;

import org.springframework.stereotype.Repository;

@Repository("repositoryEloArquivo")
public class DaoEloArquivo extends DaoSequenciaHibernate<EloArquivoEntity, Long> implements RepositoryEloArquivo {

	private static final long serialVersionUID = -3470257571660597499L;

	/**
	 * Package-private constructor. Spring still creates the bean through reflection.
	 */
	DaoEloArquivo() {
		super(EloArquivoEntity.class);
	}	
	
	@Override
	public EloArquivoEntity findById(Long id) {
		// The id is concatenated into the HQL text, so a null id yields the condition arq.id =
		// null.
		String hql = "select arq from EloArquivoEntity arq where arq.id = " + id;
		return findUniqueByHql(hql, null);
	}
}
