/*
 * Repository for consignado records of an employee, queried with HQL built by
 * EloSqlUtils.createQuery. getListaConsignadosDefinicaoEmprestimo lists one employee's records for
 * suppliers whose definicao equals EMPRESTIMO, split into active and not active. possuiEmprestimo
 * only tells whether the employee has any record at all, with no supplier or situacao filter.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhConsignadoFuncionarioEntity;
import br.com.ralronex.folha.domain.RhConsignadoFuncionarioPK;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.enumerator.SituacaoConsignadoEnum;
import br.com.ralronex.portalrh.repository.RepositoryRhConsignadoFuncionario;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.sql.EloSqlUtils;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository(value = "repositoryRhConsignadoFuncionario")
public class DaoRhConsignadoFuncionario extends DaoSequenciaHibernate<RhConsignadoFuncionarioEntity, RhConsignadoFuncionarioPK>
		implements RepositoryRhConsignadoFuncionario {

	private static final long serialVersionUID = 1L;

	/**
	 * Value bound to the :emprestimo parameter and compared against the supplier's definicao.
	 */
	private static final Long EMPRESTIMO = 23L;

	public DaoRhConsignadoFuncionario() {
		super(RhConsignadoFuncionarioEntity.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<RhConsignadoFuncionarioEntity> getListaConsignadosDefinicaoEmprestimo(Long entidade, Long matricula,
			SituacaoConsignadoEnum situacao) {
		StringBuilder hql = new StringBuilder();
		hql.append("Select f from rhConsignadoFuncionario f ");
		hql.append("where f.id.rhFornecedor.id.entidade.id =:entidade ");
		hql.append(" and f.id.matricula =:matricula ");
		hql.append(" and id.rhFornecedor.definicao =:emprestimo");
		// Comparison is by sigla. ATIVO keeps only rows whose situacao equals ATIVO's sigla, while
		// any other enum value returns every row whose situacao differs from ATIVO, not only rows
		// of that particular value. situacao must not be null, or getSigla throws.
		if (situacao.getSigla().equals(SituacaoConsignadoEnum.ATIVO.getSigla())) {
			hql.append( " and situacao = '" +situacao.getSigla()+ "'");
		} else {
			hql.append( " and situacao <> '" +SituacaoConsignadoEnum.ATIVO.getSigla()+"'");
		}
		
		// Entity, matricula and definicao go in as bound parameters, while situacao was already
		// written into the text above.
		Query query = EloSqlUtils.createQuery(hql.toString());

		query.setParameter("entidade", entidade);
		query.setParameter("matricula", matricula);
		query.setParameter("emprestimo", EMPRESTIMO);

		return query.list();
	}

	@Override
	public boolean possuiEmprestimo(RhFuncionarioEntity rhFuncionario) {
		StringBuilder hql = new StringBuilder();
		hql.append("Select f from rhConsignadoFuncionario f ");
		hql.append("where f.id.rhFornecedor.id.entidade.id =:entidade ");
		hql.append(" and f.id.matricula =:matricula ");

		Query query = EloSqlUtils.createQuery(hql.toString());

		query.setParameter("entidade", rhFuncionario.getId().getEntidade().getId());
		query.setParameter("matricula", rhFuncionario.getId().getMatricula());

		// Any returned row counts, so the result is true as soon as at least one record exists for
		// that entity and matricula.
		return !EloListUtils.safeIsEmpty(query.list());
	}
}
