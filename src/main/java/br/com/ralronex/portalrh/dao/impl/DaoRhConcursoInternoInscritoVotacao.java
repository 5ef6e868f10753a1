/*
 * Prototype-scoped Spring repository for RhConcursoInternoInscritoVotacaoEntity with Long keys. It
 * declares no members and relies on what DaoSequenciaHibernate provides, with a new instance
 * created for each injection.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhConcursoInternoInscritoVotacaoEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhConcursoInternoInscritoVotacao;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Scope("prototype")
@Repository(value = "repositoryrhconcursointernoinscritovotacao")
public class DaoRhConcursoInternoInscritoVotacao extends DaoSequenciaHibernate<RhConcursoInternoInscritoVotacaoEntity, Long>
		implements RepositoryRhConcursoInternoInscritoVotacao {
}
