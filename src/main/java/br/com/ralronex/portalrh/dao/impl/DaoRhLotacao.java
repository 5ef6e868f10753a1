/*
 * Reads organizational units (RhLotacao) and the employees responsible for them
 * (RhLotacaoResponsavel), using the Hibernate query helpers inherited from DaoSequenciaHibernate.
 * Most lookups build HQL text by joining ids and codes into the string. String codes go through
 * escaparLiteral so that embedded single quotes are doubled. A few lookups use positional
 * parameters or Hibernate Criteria instead. The budget-control report uses native SQL through
 * EloSqlUtils, and for each cargo row it runs a second native query for the employees holding that
 * cargo in the filtered lotação. Both result sets opened here are released through fechar in a
 * finally block.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoPK;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.folha.enumerator.DefinicaoClasseEnum;
import br.com.ralronex.portalrh.domain.vo.CargosControleOrcamentarioVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoFuncionarioResponsavel;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.filter.FiltroControleOrcamentario;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacao;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.sql.EloSqlUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.Subqueries;
import org.springframework.stereotype.Repository;

/**
 * Registered under the bean name repositoryRhLotacao, so injection points that ask for that name
 * receive this implementation.
 */
@Repository("repositoryRhLotacao")
public class DaoRhLotacao extends DaoSequenciaHibernate<RhLotacaoEntity, RhLotacaoPK> implements RepositoryRhLotacao {

	private static final long serialVersionUID = -6930060165821884796L;

	public DaoRhLotacao() {
		// Binds the generic base DAO to RhLotacaoEntity, whose composite key type is RhLotacaoPK.
		super(RhLotacaoEntity.class);
	}

	@Override
	public RhLotacaoEntity buscarRhLotacao(Long entidade, String modeloLotacao, String nivelLotacao, String lotacao) {
		StringBuilder hql = new StringBuilder();
		hql.append("select lt from RhLotacao lt");
		hql.append(" where lt.id.entidade.id = " + entidade);
		// Long.parseLong throws NumberFormatException for a null, empty or non-numeric modelo or
		// nivel, so callers must pass digits only. Leading zeros vanish in the query, so "007" is
		// matched as 7.
		hql.append(" and lt.id.nivelLotacao.id.modeloLotacao.modeloLotacao = "
				+ Long.parseLong(modeloLotacao));
		hql.append(" and lt.id.nivelLotacao.id.nivelLotacao = "
				+ Long.parseLong(nivelLotacao));
		// aspas simples escapadas para nao quebrar o literal da consulta
		hql.append(" and lt.id.lotacao = '" + escaparLiteral(lotacao) + "'");
		// Those four values together make up the whole composite key path of RhLotacao, so at most
		// one row can match.
		return (RhLotacaoEntity) findUniqueByHqlAny(hql.toString());
	}

	@Override
	public Long buscarTamanhoLotacaoPorModelo(Long entidade, String modeloLotacao, String nivelLotacao) {
		StringBuilder hql = new StringBuilder();
		hql.append("select lt from RhLotacao lt");
		hql.append(" where lt.id.entidade.id = " + entidade);
		hql.append(" and lt.id.nivelLotacao.id.modeloLotacao.modeloLotacao = " + Long.parseLong(modeloLotacao));
		hql.append(" and lt.id.nivelLotacao.id.nivelLotacao = " + Long.parseLong(nivelLotacao));		
		// The query has no order by and only the first row is measured. The result is therefore
		// meaningful only when every code at that level has the same length.
		List<RhLotacaoEntity> lotacoes =  findByHql(hql.toString(), null);		
		RhLotacaoEntity lotacao = null;
		if (!EloListUtils.safeIsEmpty(lotacoes)) {
			lotacao = lotacoes.get(0);
			return (long) lotacao.getId().getLotacao().length();
		}
		// Zero means that no lotação exists at that model and level.
		return 0l;
	}
	
	@Override
	public boolean isFuncionarioResponsavelAlgumaLotacao(RhFuncionarioEntity funcionario) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select rl from RhLotacaoResponsavel rl ")
			.append(" where rl.id.lotacao.id.entidade.id = ").append(funcionario.getId().getEntidade().getId())
			.append(" and rl.id.matricula = ").append(funcionario.getId().getMatricula())
			.append(" and rl.inicioValidade = (select max(s_rl.inicioValidade) from RhLotacaoResponsavel s_rl ")
			.append("                           where s_rl.id.lotacao.id.entidade = rl.id.lotacao.id.entidade")
			.append("                             and s_rl.id.lotacao.id.nivelLotacao = rl.id.lotacao.id.nivelLotacao")
		    .append("                             and s_rl.id.lotacao.id.lotacao = rl.id.lotacao.id.lotacao")
		    .append("                             and s_rl.inicioValidade <= current_date) ")
		    .append(" and ((rl.fimValidade >= current_date) or rl.fimValidade is null)");
		// Only emptiness is tested, so several matching lotações still yield a single true.
		return !EloListUtils.safeIsEmpty(findByHql(sb.toString()));
	}
	
	@Override
	public boolean isFuncionarioResponsavelAvaliacaoSubsidiaria(RhFuncionarioEntity funcionario, Integer diasAvaliacaoSubsidiaria) {
		// Only a null funcionario is handled. A null id or entidade below would throw.
		if(funcionario == null) {
			return false;
		}
		
		StringBuilder hql = new StringBuilder();
		hql
		.append(" select rl from RhLotacaoResponsavel rl ")
		.append("  where rl.id.lotacao.id.entidade.id = "+ funcionario.getId().getEntidade().getId())
		.append("    and rl.id.matricula = "+ funcionario.getId().getMatricula())
		.append("    and current_date <= ((select min(s_rl.inicioValidade) ")
		.append("                                from RhLotacaoResponsavel s_rl ")
		.append("                             where s_rl.id.lotacao = rl.id.lotacao")
		.append("                               and s_rl.inicioValidade > rl.inicioValidade")
		.append("                               and s_rl.id.matricula != rl.id.matricula) + ")
		.append(diasAvaliacaoSubsidiaria)
		.append(")");
		
		return !EloListUtils.safeIsEmpty(findByHql(hql.toString()));
	}
	
	@Override
	public RhLotacaoResponsavelEntity carregarLotacaoResponsavelPorLotacao(RhLotacaoEntity lotacao) {
		
		// Null input returns null without querying.
		if(lotacao == null) {
			return null;
		}
		
		StringBuilder sb = new StringBuilder();
		sb.append("select rl from RhLotacaoResponsavel rl ")
			.append(" where rl.id.lotacao.id.entidade.id = ").append(lotacao.getId().getEntidade().getId())
			.append(" and rl.id.lotacao.id.lotacao = '").append(escaparLiteral(lotacao.getId().getLotacao())).append("'")
			.append(" and rl.id.lotacao.id.nivelLotacao.id.nivelLotacao = ").append(lotacao.getId().getNivelLotacao().getId().getNivelLotacao())
			.append(" and rl.id.lotacao.id.nivelLotacao.id.modeloLotacao.modeloLotacao = ").append(lotacao.getId().getNivelLotacao().getId().getModeloLotacao().getModeloLotacao())
			.append(" and rl.inicioValidade = ( ")
			.append(" select max(s_rl.inicioValidade) from RhLotacaoResponsavel s_rl ")
			.append("  where s_rl.id.lotacao = rl.id.lotacao ")
			.append("    and s_rl.inicioValidade <= current_date)");
		
		return (RhLotacaoResponsavelEntity) findUniqueByHqlAny(sb.toString());
	}
	
	@Override
	public boolean funcionarioFoiResponsavelNoPeriodo(Date inicio, Date fim, RhFuncionarioEntity funcionario) {
		
		// Any null argument skips the query and returns false.
		if(filtrosValidos(inicio, fim, funcionario)) {
			
			StringBuilder hql = new StringBuilder();
			
			hql.append("select max(lr.inicioValidade), lr.id.matricula from RhLotacaoResponsavel lr")
				.append(" join lr.funcionario f")
				.append(" join f.classe c")
				.append(" join c.definicaoClasse dc")
				.append(" where (lr.inicioValidade < '").append(EloDateUtils.toAnsiDateString(inicio)).append("'")
				.append(" or lr.inicioValidade between '").append(EloDateUtils.toAnsiDateString(inicio)).append("'")
				.append(" and ").append("'").append(EloDateUtils.toAnsiDateString(fim)).append("')")
				.append(" and lr.id.matricula = ").append(funcionario.getId().getMatricula())
				.append(" and lr.id.lotacao.id.entidade.id = ?")
				.append(" and (lr.fimValidade is null or lr.fimValidade >= ?)")
				.append(" and dc.definicao not in (").append(DefinicaoClasseEnum.getDefinicoesNaoAvaliadas()).append(")")
				.append(" group by lr.id.matricula");
			
			// Positional parameters bind in order: the entity id, then inicio with its time
			// cleared. A fimValidade that falls on the first day of the period therefore still
			// counts.
			List<PeriodoFuncionarioResponsavel> retorno = findByHqlAny(hql.toString(),
					new Object[] { funcionario.getId().getEntidade().getId(), EloDateUtils.clearTime(inicio) });
			return !EloListUtils.safeIsEmpty(retorno);
		}
		
		return false;
	}
	
	private boolean filtrosValidos(Date inicio, Date fim, RhFuncionarioEntity funcionario) {
		return inicio != null && fim != null && funcionario != null;
	}
	
	/**
	 * Doubles single quotes so a value fits inside a quoted SQL/HQL literal, so O'Brien becomes
	 * O''Brien. String.valueOf turns null into the text null, not SQL NULL.
	 */
	private static String escaparLiteral(Object valor) {
		return String.valueOf(valor).replace("'", "''");
	}
	
	/**
	 * Closes a result set together with its statement and accepts null.
	 */
	private void fechar(ResultSet rs) {
		if (rs == null) {
			return;
		}
		try {
			// The statement is read before rs.close(), because JDBC's getStatement fails on an
			// already closed result set.
			Statement st = rs.getStatement();
			rs.close();
			if (st != null) {
				st.close();
			}
		} catch (SQLException e) {
			// Failures are only logged, so a cleanup error never replaces the caller's result or
			// exception.
			logger.error(e.getMessage(), e);
		}
	}
	
	@Override
	public boolean verificarChefiaSuperior(RhFuncionarioEntity funcionario) {
		// The alias lr is what criarSubCriteriaLotacao's correlated restrictions refer to, so
		// renaming it requires changing those property paths too.
		DetachedCriteria criteria = DetachedCriteria.forClass(RhLotacaoResponsavelEntity.class, "lr");
		criteria.add(Restrictions.eq("id.lotacao", funcionario.getLotacao()));
		criteria.add(Restrictions.eq("funcionario", funcionario));
		criteria.add(Subqueries.eq("inicioValidade", criarSubCriteriaLotacao(funcionario)));
		RhLotacaoResponsavelEntity lotacaoResponsavel = (RhLotacaoResponsavelEntity) this.findByCriteriaUniqueAny(criteria);
		if (lotacaoResponsavel != null && lotacaoResponsavel.getFuncionario().equals(funcionario)) {
			return false;
		} else {
			return false;
		}
	}
	
	/**
	 * Correlates RhLotacao rows to the outer criteria through the alias lr on modelo, nivel and
	 * lotação code. Entidade is not part of the correlation.
	 */
	private DetachedCriteria criarSubCriteriaLotacao(RhFuncionarioEntity funcionario) {
		DetachedCriteria subCriteria = DetachedCriteria.forClass(RhLotacaoEntity.class, "l");
		subCriteria.add(Restrictions.eqProperty("lr.id.lotacao.id.nivelLotacao.id.modeloLotacao.modeloLotacao", "l.id.nivelLotacao.id.modeloLotacao.modeloLotacao"));
		subCriteria.add(Restrictions.eqProperty("lr.id.lotacao.id.nivelLotacao.id.nivelLotacao", "l.id.nivelLotacao.id.nivelLotacao"));
		subCriteria.add(Restrictions.eqProperty("lr.id.lotacao.id.lotacao", "l.id.lotacao"));
		subCriteria.add(Restrictions.not(Restrictions.eq("lr.funcionario", funcionario)));
		return subCriteria;
	}
	
	@Override
	public List<CargosControleOrcamentarioVO> carregarCargosControleOrcamentario(FiltroControleOrcamentario filtro) {
		List<CargosControleOrcamentarioVO> listControleOrcamentario = new ArrayList<>();
		// This call is outside the try, so a null lotação, inciso or entidade in the filter throws
		// to the caller instead of being logged.
		String sql = sqlCargosInciso(filtro);
		
		try {
			ResultSet rs = EloSqlUtils.executeQuery(sql);
			try {
			while (rs.next()) {
				CargosControleOrcamentarioVO cargosControleOrcamentario = new CargosControleOrcamentarioVO();
				// The column labels must match the aliases in sqlCargosInciso. JDBC getLong and
				// getDouble give 0 for SQL NULL.
				cargosControleOrcamentario.setCargo(rs.getLong("cargo"));
				cargosControleOrcamentario.setDescricaoCargo(rs.getString("desc_cargo"));
				cargosControleOrcamentario.setVagasInciso(rs.getLong("vagas"));
				cargosControleOrcamentario.setOcupadasInciso(rs.getLong("ocupadas_cargo"));
				cargosControleOrcamentario.setFaixa(rs.getString("faixa"));
				cargosControleOrcamentario.setValorFaixa(rs.getDouble("valor_faixa"));
				cargosControleOrcamentario.setDescricaoFaixa(rs.getString("desc_faixa"));
				// The nested query runs while this result set's cursor is still open.
				cargosControleOrcamentario.setFuncionarios(carregarFuncionarioCargo(filtro.getLotacao(), rs.getLong("cargo")));		
				listControleOrcamentario.add(cargosControleOrcamentario);
			}
			} finally {
				fechar(rs);
			}
		}catch (Exception e) {
			logger.error(e.getMessage(), e);
		}				
		return listControleOrcamentario;
	}
	
	/**
	 * Native SQL that lists, per cargo and faixa, the vagas summed over the inciso's rhincisocargo
	 * rows. Each faixa uses its description and value from the version with the latest
	 * iniciovalidade not after the competence start. ocupadas_cargo is a correlated count of
	 * employees in the filtered lotação with that cargo and situação 1 or 2, using the same
	 * rescission exclusion as sqlFuncionarioCargo. Coalesce turns a cargo with no such employee
	 * into 0. Entity and inciso ids are concatenated unquoted, and codes and dates are escaped and
	 * quoted.
	 */
	private String sqlCargosInciso(FiltroControleOrcamentario filtro) {
		return "select x.cargo as cargo, x.desc_cargo as desc_cargo, sum(x.vagas) as vagas," +
		"       x.vagas_cargo as vagas_cargo, x.faixa as faixa," +
		"       x.desc_faixa as desc_faixa, x.valor_faixa as valor_faixa, " +
		"       coalesce((select count(i.inciso) as qtde_inciso" +
		"                   from pessoa p " +
		"                    join rhfuncionario f " +
		"                      on p.pessoa = f.pessoa " +
		"                    join rhincisocargo i " +
		"                      on f.entidade = i.entidade " +
		"                     and f.cargo = i.cargo " +
		"                   where f.entidade = " + filtro.getLotacao().getId().getEntidade().getId() +
		"                    and i.inciso = " + filtro.getLotacaoInciso().getId().getInciso().getInciso() +
		"                    and f.lotacao = " + " '" + escaparLiteral(filtro.getLotacao().getId().getLotacao()) + "' " +
		"                    and x.cargo = i.cargo " +
		"                    and f.pessoa = p.pessoa " +
		"                    and f.situacao in (1,2) " +
		"                    and not exists( select 1 " +
		"                                       from rhmovimentacaopessoal mp " +
		"                                       left outer join  rhmovimentacaooutros mo " +
		"                                        on mp.entidade = mo.entidade " +
		"                                       and mp.matricula = mo.matricula " +
		"                                       and mp.movimentacao = mo.movimentacao " +
		"                                       left outer join rhprogramacaorescisao pr " +
		"                                        on mp.entidade = pr.entidade " +
		"                                       and mp.matricula = pr.matricula " +
		"                                       and mp.movimentacao = pr.movimentacao " +
		"                                     where f.entidade = mp.entidade " +
		"                                       and f.matricula = mp.matricula " +
		"                                       and mp.tipomovimentacao in (7,70) " +
		"                                       having max(pr.datarescisao) > max(mo.datainicio)) " +
		"                  group by i.cargo),0) as ocupadas_cargo " +
		" from ( select ic.cargo, c.descricao desc_cargo, ic.vagas," +
		"         c.vagas vagas_cargo, c.ocupadas ocupadas_cargo," +
		"         gof.faixa, gof.descricao desc_faixa, gof.valor valor_faixa" +
		"       from rhincisocargo ic" +
		"        left outer join rhcargo c on ic.entidade = c.entidade " +
		"         and ic.cargo = c.cargo" +
		"        left outer join rhgrupoocupacionalfaixa gof on ic.entidade = gof.entidade" +
		"         and ic.quadrosalarial = gof.quadrosalarial" +
		"         and ic.grupoocupacional = gof.grupoocupacional" +
		"         and ic.nivel = gof.nivel" +
		"         and ic.faixa = gof.faixa" +
		"       where ic.entidade = " + filtro.getLotacao().getId().getEntidade().getId() +
		"        and ic.inciso = " + filtro.getLotacaoInciso().getId().getInciso().getInciso() +
		"        and gof.iniciovalidade = (select max(x.iniciovalidade)" +
		"                                  from rhgrupoocupacionalfaixa x" +
		"                                  where gof.entidade = x.entidade" +
		"                                   and gof.quadrosalarial = x.quadrosalarial" +
		"                                   and gof.grupoocupacional = x.grupoocupacional" +
		"                                   and gof.nivel = x.nivel" +
		"                                   and gof.faixa = x.faixa" +
		"                                   and x.iniciovalidade <= " + "'" + escaparLiteral(filtro.getInicioCompetencia()) + "')" +
		"       union all" +
		"       select f.cargo, c.descricao desc_cargo , 0 vagas ," +
		"               c.vagas vagas_cargo, c.ocupadas ocupadas_cargo," +
		"               gof.faixa , gof.descricao, gof.valor valor_faixa" +
		"         from rhfuncionario f " +
		"          inner join rhcargo c on f.entidade = c.entidade " +
		"           and f.cargo = c.cargo" +
		"         inner join rhclasse cl on f.entidade = cl.entidade " +
		"          and f.classe = cl.classe " +
		"          and cl.definicao not in (8,9)" +
		"          left outer join rhgrupoocupacionalfaixa gof on f.entidade = gof.entidade" +
		"           and f.quadrosalarial = gof.quadrosalarial" +
		"           and f.grupoocupacional = gof.grupoocupacional" +
		"           and f.nivel = gof.nivel" +
		"           and f.faixa = gof.faixa" +
		"       where f.entidade = " + filtro.getLotacao().getId().getEntidade().getId() +
		"        and f.lotacao = " + " '" + escaparLiteral(filtro.getLotacao().getId().getLotacao()) + "' " +
		"         and 'N' = 'S'" +
		"        and gof.iniciovalidade = (select max(x.iniciovalidade)" +
		"                                  from rhgrupoocupacionalfaixa x" +
		"                                  where gof.entidade = x.entidade" +
		"                                   and gof.quadrosalarial = x.quadrosalarial" +
		"                                   and gof.grupoocupacional = x.grupoocupacional" +
		"                                   and gof.nivel = x.nivel" +
		"                                   and gof.faixa = x.faixa" +
		"                                     and x.iniciovalidade <= " + "'" + escaparLiteral(filtro.getInicioCompetencia()) + "')" +
		"       group by f.cargo, c.descricao, c.vagas, c.ocupadas, gof.faixa, gof.descricao,gof.valor) x" +
		" group by  x.cargo, x.desc_cargo, x.vagas_cargo, x.ocupadas_cargo, x.faixa," +
		"           x.desc_faixa, x.valor_faixa" +
		" order by x.desc_cargo";
	}
	
	/**
	 * Lists employees with the given cargo in one exact lotação, sorted by name. This query
	 * filters by modelo and nivel as well, which the ocupadas_cargo count in sqlCargosInciso does
	 * not.
	 */
	private String sqlFuncionarioCargo(Long entidade, Long cargo, Long modeloLotacao, Long nivelLotacao, String lotacao) {
		return "select f.matricula, p.nome, f.dataadmissao" + 
				"  from rhfuncionario f " + 
				" join pessoa p" + 
				"   on f.pessoa = p.pessoa" + 
				" join rhclasse cl on f.entidade = cl.entidade " +
				" and f.classe = cl.classe" + 
		        " where f.entidade = " + entidade +
		        "  and f.cargo = " + cargo +
		        "  and f.modelolotacao = " + modeloLotacao +
		        "  and f.nivellotacao = " + nivelLotacao +
		        "  and f.lotacao = " + " '" + escaparLiteral(lotacao) + "' " +
				"  and f.pessoa = p.pessoa" +
				"   and f.situacao in (1,2)" + 
		        "   and not exists( select 1" + 
				"                   from rhmovimentacaopessoal mp" + 
				"                   left outer join  rhmovimentacaooutros mo" + 
				"                     on mp.entidade = mo.entidade" + 
				"                    and mp.matricula = mo.matricula" + 
				"                    and mp.movimentacao = mo.movimentacao" + 
				"                    left outer join rhprogramacaorescisao pr" + 
				"                     on mp.entidade = pr.entidade" + 
				"                    and mp.matricula = pr.matricula" + 
				"                    and mp.movimentacao = pr.movimentacao" + 
				"                  where f.entidade = mp.entidade" + 
				"                    and f.matricula = mp.matricula" + 
				"                    and mp.tipomovimentacao in (7,70)" + 
				"                    having max(pr.datarescisao) > max(mo.datainicio))" +
		        " order by p.nome ";
	}
	
	/**
	 * Builds one VO per employee, keyed by the lotação's entity id and the matricula. A
	 * SQLException is logged and the partial list is returned. Other runtime exceptions propagate
	 * to the caller.
	 */
	private List<RhFuncionarioVO> carregarFuncionarioCargo(RhLotacaoEntity lotacao, Long cargo) {
		List<RhFuncionarioVO> listFuncionarios = new ArrayList<>();
		try {
			ResultSet resultSet = EloSqlUtils.executeQuery(sqlFuncionarioCargo(lotacao.getId().getEntidade().getId(),
					cargo, lotacao.getId().getNivelLotacao().getId().getModeloLotacao().getModeloLotacao(), 
					lotacao.getId().getNivelLotacao().getId().getNivelLotacao(), 
					lotacao.getId().getLotacao()));
			try {
			while (resultSet.next()) {
				RhFuncionarioVO funcionarioVO = new RhFuncionarioVO (lotacao.getId().getEntidade().getId(), resultSet.getLong("matricula"));
				funcionarioVO.setNome(resultSet.getString("nome"));
				funcionarioVO.setDataAdmissao(resultSet.getDate("dataadmissao"));
				listFuncionarios.add(funcionarioVO);
			}
			} finally {
				fechar(resultSet);
			}
		} catch (SQLException e) {
			logger.error(e.getMessage(), e);
		}
		return listFuncionarios;
	}
	
	@Override
	public List<RhLotacaoEntity> carregarLotacoes(EntidadeEntity entidade, Long modelo) {
		StringBuilder hql = new StringBuilder();
		hql.append("select lt from RhLotacao lt");
		hql.append(" where lt.id.entidade.id = " + entidade.getId());
		hql.append(" and lt.id.nivelLotacao.id.modeloLotacao.modeloLotacao = " + modelo);
		hql.append(" and lt.ativo = 'S'");
		hql.append(" order by lt.id.lotacao ");
		return findByHql(hql.toString());
	}
	
	@Override
	public List<RhLotacaoResponsavelEntity> carregarLotacoesPorResponsavel(RhFuncionarioEntity funcionario) {
		Date dataAtual = new Date();
		
		StringBuilder hql = new StringBuilder();
		hql.append("select rl from RhLotacaoResponsavel rl ")
			.append(" where rl.id.lotacao.id.entidade.id = ").append(funcionario.getEntidade().getId())
			.append("   and rl.id.matricula = ").append(funcionario.getId().getMatricula())
			.append("   and rl.inicioValidade = ( ")
			.append(" select max(s_rl.inicioValidade) from RhLotacaoResponsavel s_rl ")
			.append("  where s_rl.id.lotacao = rl.id.lotacao ")
			.append("    and s_rl.inicioValidade <= current_date)")
			.append(" and (rl.fimValidade is null or (rl.fimValidade > '").append(EloDateUtils.dateToSQLDate(dataAtual)).append("'))");
		
		return findByHqlAny(hql.toString());
	}
	
	@Override
	public List<RhLotacaoEntity> carregarLotacoesHierarquia(RhFuncionarioEntity responsavel) {
		StringBuilder hql = new StringBuilder();
		hql.append("select lt from RhLotacao lt");
		hql.append(" where lt.id.entidade.id = ");
		hql.append(responsavel.getId().getEntidade().getId());
		hql.append(" and lt.id.nivelLotacao.id.modeloLotacao.modeloLotacao = ");
		hql.append(responsavel.getLotacao().getId().getNivelLotacao().getId().getModeloLotacao().getModeloLotacao());
		hql.append(" and lt.id.lotacao like '");
		hql.append(escaparLiteral(responsavel.getLotacao().getId().getLotacao())).append("%'");
		hql.append(" and lt.ativo = 'S'");
		hql.append(" order by lt.id.lotacao ");
		return findByHql(hql.toString());
	}
	
	
	@Override
	public List<RhLotacaoEntity> carregarLotacoesComarca(Long comarca) {
		StringBuilder hql = new StringBuilder();
		hql.append("select lt from RhLotacao lt");
		hql.append(" where lt.comarca.codigoComarca = ").append(comarca);
		hql.append(" and lt.ativo = 'S'");
		return findAnyByHql(hql.toString());
	}	
}
