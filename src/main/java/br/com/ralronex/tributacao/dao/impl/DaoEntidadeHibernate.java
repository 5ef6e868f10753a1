/*
 * Serves entidades by delegating to the injected RepositoryEntidadeAise. findAll copies that
 * repository's list into a list of the interface type. loadFirst and findById scan that full list,
 * so each call reruns the whole query. findEntidadePrincipal is passed straight through.
 */
package br.com.ralronex.tributacao.dao.impl;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.EntidadeInterface;
import br.com.ralronex.tributacao.repository.RepositoryEntidade;
import br.com.ralronex.tributacao.repository.aise.RepositoryEntidadeAise;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * As entidades pela tabela entidade, lidas por RepositoryEntidadeAise (cada linha é uma EntidadeAiseEntity).
 */
@Repository
public class DaoEntidadeHibernate implements RepositoryEntidade {

	@Resource
	private RepositoryEntidadeAise repositoryEntidadeAise;

	@Override
	public List<EntidadeInterface> findAll() {
		return new ArrayList<EntidadeInterface>(repositoryEntidadeAise.findAllEntidades());
	}

	@Override
	public EntidadeInterface loadFirst() {
		List<EntidadeInterface> entidades = findAll();
		return entidades.isEmpty() ? null : entidades.get(0);
	}

	@Override
	public EntidadeInterface findEntidadePrincipal() throws BaseException {
		return repositoryEntidadeAise.findEntidadePrincipal();
	}

	@Override
	public EntidadeEntity findById(Long entidade) {
		// A null entidade matches nothing and gives null. A match is cast to EntidadeEntity, and
		// the cast throws ClassCastException if the element is another EntidadeInterface type.
		return findAll().stream().filter(e -> e.getId().equals(entidade)).map(EntidadeEntity.class::cast).findFirst().orElse(null);
	}
}
