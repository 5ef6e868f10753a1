/*
 * Repository for RhMovimentacaoOutrosEntity, whose composite key includes a personal movement. One
 * method returns these rows when their movement has type code 111, optionally for one employee,
 * through a Hibernate criteria with an EXISTS subquery. The other runs native SQL via EloSqlUtils
 * to tell whether an employee has a type 58 movement that is in force today and whose function is
 * flagged cargodirecao 'S'.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhMovimentacaoOutrosEntity;
import br.com.ralronex.folha.domain.RhMovimentacaoOutrosPK;
import br.com.ralronex.folha.domain.RhMovimentacaoPessoalEntity;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.repository.RepositoryMovimentacaoOutros;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.sql.EloSqlUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.Subqueries;
import org.springframework.stereotype.Repository;

@Repository("repositoryMovimentacaoOutros")
public class DaoMovimentacaoOutrosHibernate extends 
			DaoSequenciaHibernate<RhMovimentacaoOutrosEntity, RhMovimentacaoOutrosPK> implements RepositoryMovimentacaoOutros {

	private static final long serialVersionUID = -757556721959774759L;

	public DaoMovimentacaoOutrosHibernate() {
		super(RhMovimentacaoOutrosEntity.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<RhMovimentacaoOutrosEntity> carregarListaMovimentacaoOutros(FiltroProgramacaoFeriasLicenca filtro) {
		// A null filter is rejected up front. A filter whose funcionario is null is accepted and
		// matches rows for every employee.
		if(filtro == null){
			throw new IllegalArgumentException("Filtro de consulta de Licença Prêmio nulo.");
		}
		
		DetachedCriteria criteria = DetachedCriteria.forClass(RhMovimentacaoOutrosEntity.class, "movOutros");
		// The personal movement is part of the key, where an alias makes no join, so it and its
		// type are reached in a subquery on the movement of each row.
		DetachedCriteria movPes = DetachedCriteria.forClass(RhMovimentacaoPessoalEntity.class, "movPes");
		// The alias joins the movement to its type, so code 111 is tested on the type's own
		// tipoMovimentacao field.
		movPes.createAlias("movPes.tipoMovimentacao" ,"tipoMov");
		movPes.add(Restrictions.eq("tipoMov.tipoMovimentacao", 111L));
		// Correlates the subquery with the outer row. Without it, EXISTS would be true whenever
		// any type 111 movement existed, and every row would be returned.
		movPes.add(Restrictions.eqProperty("movPes.id", "movOutros.id.movimentacaoPessoal"));
		// A criteria subquery needs a projection; the id is enough because only existence is
		// tested.
		movPes.setProjection(Projections.id());
		
		if(filtro.getFuncionario() != null){
			// The employee is part of the movement's key, so the employee filter goes on the
			// subquery through id.funcionario.
			movPes.add(Restrictions.eq("movPes.id.funcionario", filtro.getFuncionario()));
		}
		criteria.add(Subqueries.exists(movPes));
		
		return this.findByCriteria(criteria);
	}

	@Override
	public boolean possuiMovimentacaoNomeacaoVigente(FiltroProgramacaoFeriasLicenca filtro) {
		
		// filtro, its funcionario, that funcionario's key and its entidade must be non-null,
		// because their ids are appended straight into the SQL.
		boolean retorno = false;
		StringBuilder sql = new StringBuilder(" select count(mo.movimentacao) total ");
		sql.append(" from rhmovimentacaopessoal mp ");
		sql.append(" join rhmovimentacaooutros mo ");
		sql.append("   on mp.entidade = mo.entidade ");
		sql.append("  and mp.matricula = mo.matricula ");
		sql.append("  and mp.movimentacao = mo.movimentacao ");
		sql.append(" join rhfuncao fun ");
		sql.append("   on mo.entidade = fun.entidade ");
		sql.append("  and mo.funcao = fun.funcao ");
		sql.append("where mp.entidade = ");
		sql.append(filtro.getFuncionario().getId().getEntidade().getId());
		sql.append(" and mp.matricula = ");
		sql.append(filtro.getFuncionario().getId().getMatricula());
		sql.append(" and mp.tipomovimentacao = 58 ");
		sql.append("  and fun.cargodirecao = 'S' ");
		// Today's date is formatted with EloDateUtils.toAnsiDateString and compared as a quoted
		// literal on both ends. The movement must start on or before today and either end on or
		// after today or have no datafim. For example, a start a week ago with a null datafim
		// counts as in force.
		sql.append("  and mo.datainicio <=  '");
		sql.append(EloDateUtils.toAnsiDateString(new Date())).append("' ");
		sql.append("  and (mo.datafim >= '");
		sql.append(EloDateUtils.toAnsiDateString(new Date())).append("' ");
		sql.append("       or mo.datafim is null) ");
		
		ResultSet rs = EloSqlUtils.executeQuery(sql.toString());
		
		try {
			// A count query yields one row, so retorno is set once; a total of 0 leaves it false.
			while(rs.next()){
				retorno =  rs.getInt("total") > 0 ? true : false;
			}
		} catch (SQLException e) {
			// A read error is printed and the method answers false instead of failing.
			e.printStackTrace();
		} finally {
			try {
				// The Statement is taken from the ResultSet before the ResultSet is closed, and
				// both are then closed.
				Statement st = rs.getStatement();
				rs.close();
				if (st != null) {
					st.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		
		return retorno;
	
	}
	
}
