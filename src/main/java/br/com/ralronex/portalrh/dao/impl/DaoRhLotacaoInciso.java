/*
 * Data access for lotacao inciso rows, registered as the Spring repository bean
 * repositoryRhLotacaoInciso on the generic Hibernate DAO, keyed by RhLotacaoIncisoPK. The public
 * lookup filters inciso rows by their lotacao through a criteria query, while a private builder
 * writes native SQL that joins inciso rows to the responsibility records of one employee.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoIncisoEntity;
import br.com.ralronex.folha.domain.RhLotacaoIncisoPK;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacaoInciso;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhLotacaoInciso")
public class DaoRhLotacaoInciso extends DaoSequenciaHibernate<RhLotacaoIncisoEntity, RhLotacaoIncisoPK> implements RepositoryRhLotacaoInciso {
	
	private static final long serialVersionUID = -6609048239573861294L;

	public DaoRhLotacaoInciso() {
		// Binds the inherited generic finders to RhLotacaoIncisoEntity.
		super(RhLotacaoIncisoEntity.class);
	}
	
	/**
	 * Matches on the whole lotacao entity and expects at most one inciso row for it.
	 */
	@Override
	public RhLotacaoIncisoEntity carregaIncisosLotacao(RhLotacaoEntity lotacao) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhLotacaoIncisoEntity.class, "li");
        // The alias li must match the one given to forClass above, or the property path does not
        // resolve.
        criteria.add(Restrictions.eq("li.id.lotacao", lotacao));
		return findByCriteriaUnique(criteria);
	}	
	
	/**
	 * Incisos of the lotacoes where the responsible holds the record with the latest start on or
	 * before today. fimValidade is not checked.
	 */
	private String sqlLotacaoIncisoResponsavel(RhFuncionarioEntity responsavel) {
		StringBuilder sql = new StringBuilder();
		sql.append(" select li.entidade, ");
		sql.append("        li.modeloLotacao as modeloLotacao, li.nivelLotacao as nivelLotacao, ");
		sql.append("        li.lotacao, li.inciso, ");
		sql.append("        li.iniciovalidade as inicioValidade");
		sql.append("  from rhlotacaoinciso li ");
		// The join uses the full lotacao key: entidade, modelo, nivel and code.
		sql.append("  join rhlotacaoresponsavel lr");
		sql.append("    on li.entidade = lr.entidade") ;
		sql.append("   and li.modelolotacao = lr.modelolotacao");
		sql.append("   and li.nivellotacao = lr.nivellotacao");
		sql.append("   and li.lotacao = lr.lotacao");
		// The entidade comes from responsavel.getEntidade(), not from the id, and both values are
		// concatenated unquoted as numbers, so neither may be null.
		sql.append(" where lr.entidade = ").append(responsavel.getEntidade().getId());
		sql.append("   and lr.matricula = ").append(responsavel.getId().getMatricula()) ;
		// Per lotacao, only the record with the latest start on or before the database's current
		// date survives. For example, with records starting on day 1 and day 60 and today being
		// day 45, only the day 1 holder's incisos are returned.
		sql.append("   and lr.iniciovalidade = (select max(lr1.iniciovalidade)");
		sql.append("                              from rhlotacaoresponsavel lr1");
		sql.append("                             where lr1.entidade = lr.entidade");
		sql.append("                               and lr1.modelolotacao = lr.modelolotacao");
		sql.append("                               and lr1.nivellotacao = lr.nivellotacao");
		sql.append("                               and lr1.lotacao = lr.lotacao");
		sql.append("                               and lr1.iniciovalidade <= current_date)");
		return sql.toString();
	}
	
	
	
}
