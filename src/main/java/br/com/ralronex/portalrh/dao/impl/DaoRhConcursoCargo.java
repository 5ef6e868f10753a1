/*
 * Finds the cargo linked to one concurso, identified by entity, exercício and concurso number,
 * returning the first match or null.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhConcursoCargoEntity;
import br.com.ralronex.folha.domain.RhConcursoCargoPK;
import br.com.ralronex.portalrh.repository.RepositoryRhConcursoCargo;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhConcursoCargo")
public class DaoRhConcursoCargo extends DaoSequenciaHibernate<RhConcursoCargoEntity, RhConcursoCargoPK>
		implements RepositoryRhConcursoCargo {

	@Override
	public RhConcursoCargoEntity findByConcurso(Long entidade, Long exercicio, Long concurso) {
		StringBuilder sql = new StringBuilder();

		sql.append("select cargo from RhConcursoCargo cargo ");
		// %d writes each Long into the HQL text as plain decimal digits.
		sql.append(String.format(" where cargo.id.concurso.id.entidade.id = %d ", entidade));
		sql.append(String.format("   and cargo.id.concurso.id.exercicio = %d ", exercicio));
		sql.append(String.format("   and cargo.id.concurso.id.concurso = %d ", concurso));

		List<RhConcursoCargoEntity> cargos = findByHql(sql.toString());

		// With several matches the first row in returned order wins; no match gives null.
		return cargos.stream().findFirst().orElse(null);
	}

}
