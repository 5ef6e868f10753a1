/*
 * Reads an employee's personnel movements through native SQL run by EloSqlUtils and maps each row
 * into a RhMovimentacaoPessoalVO. carregarMovimentacoesVigentesMatricula lists movements of a
 * fixed set of type codes, or of one code to be cancelled. It takes each movement's start and end
 * dates from the left-joined table that holds that type's details. For vacation (56) and premium
 * leave (16) it adds a cutoff-date filter and a cancel-permission column, and it drops rows whose
 * type forbids cancelling. carregarMovimentacoes lists the movements of one type together with
 * their vacation schedule dates.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.folha.domain.RhMovimentacaoPessoalEntity;
import br.com.ralronex.folha.domain.RhMovimentacaoPessoalPK;
import br.com.ralronex.portalrh.domain.vo.RhMovimentacaoPessoalVO;
import br.com.ralronex.portalrh.repository.RepositoryRhMovimentacaoPessoal;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.sql.EloSqlUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhMovimentacaoPessoal")
public class DaoRhMovimentacaoPessoal extends DaoHibernate<RhMovimentacaoPessoalEntity, RhMovimentacaoPessoalPK> 
	implements RepositoryRhMovimentacaoPessoal {

	private static final long serialVersionUID = 6069120488197162029L;

	/**
	 * Type code compared against movimentacaoCancelar; it selects the vacation join, the
	 * permitecassar column and the vacation date filter.
	 */
	private static final long MOVIMENTACAO_FERIAS = 56;
	
	/**
	 * Type code that selects the premium leave join, its permitecassar column and its date filter.
	 */
	private static final long MOVIMENTACAO_LICENCA_PREMIO = 16;
	
	public DaoRhMovimentacaoPessoal() {
		super(RhMovimentacaoPessoalEntity.class);
	}

	@Override
	public List<RhMovimentacaoPessoalVO> carregarMovimentacoesVigentesMatricula(EntidadeAiseEntity entidade,
			Long matricula, Long movimentacaoCancelar, Date dataCorte) {

		// Default type list, used when movimentacaoCancelar is 0. movimentacaoCancelar is unboxed
		// below, so it must not be null.
		String filtroMovimentacao = "16, 17, 18, 19, 31, 56, 58, 75, 80";

		if (movimentacaoCancelar > 0) {
			// A positive code replaces the list, so 56 yields "in (56)".
			filtroMovimentacao = movimentacaoCancelar.toString();
		}

		StringBuilder sql = new StringBuilder();
		sql.append("select mp.movimentacao, tp.descricao, ");
		// Each CASE picks the dates from the table that holds them for that type: 16 from premium
		// schedules, 17, 18, 19 and 31 from absences, 56 from vacation schedules, and 58, 75 and
		// 80 from the other-movements table.
		sql.append("    case ");
		sql.append("    	 when mp.tipomovimentacao = 16 then pp.iniciogozo ");
		sql.append("    	 when mp.tipomovimentacao in(17, 18, 19, 31) then ma.datainicial ");
		sql.append("    	 when mp.tipomovimentacao  = 56 then pf.iniciogozo ");
		sql.append("    	 when mp.tipomovimentacao in (58, 75, 80) then mo.datainicio ");
		sql.append("    end dataInicio,	 ");
		sql.append("    case ");
		sql.append("    	 when mp.tipomovimentacao = 16 then pp.fimgozo ");
		sql.append("    	 when mp.tipomovimentacao in(17, 18, 19, 31) then ma.datafinal ");
		sql.append("    	 when mp.tipomovimentacao  = 56 then pf.fimgozo"); 
		sql.append("    	 when mp.tipomovimentacao in (58, 75, 80) then mo.datafim "); 
		sql.append("    end dataFim, ");
		sql.append("      func.descricao descricao_funcao ");
		
		// The tmf and tmp aliases exist only when the joins below are added for the same code, so
		// each column and its join must stay under the same condition.
		if(movimentacaoCancelar.equals(MOVIMENTACAO_FERIAS)){
			sql.append("  ,tmf.permitecassar ");
		}
		if(movimentacaoCancelar.equals(MOVIMENTACAO_LICENCA_PREMIO)){
			sql.append("  ,tmp.permitecassar ");
		}
		
		sql.append(" from rhmovimentacaopessoal mp");
		sql.append(" join rhtipomovimentacao tp");
		sql.append("   on mp.tipomovimentacao = tp.tipomovimentacao ");
		sql.append(" left join rhmovimentacaoafastamento ma ");
		sql.append("   on mp.entidade = ma.entidade ");
		sql.append("  and mp.matricula = ma.matricula ");
		sql.append("  and mp.movimentacao = ma.movimentacao ");
		sql.append(" left join rhmovimentacaooutros mo ");
		sql.append("   on mp.entidade = mo.entidade ");
		sql.append("  and mp.matricula = mo.matricula ");
		sql.append("  and mp.movimentacao = mo.movimentacao ");
		// The function table joins through mo, so only rows from the other-movements table can get
		// a function description.
		sql.append(" left join rhfuncao func ");
		sql.append("   on mo.entidade = func.entidade ");
		sql.append("  and mo.funcao = func.funcao ");
		sql.append(" left join rhprogramacaoferias  pf ");
		sql.append("   on mp.entidade = pf.entidade ");
		sql.append("  and mp.matricula = pf.matricula ");
		sql.append("  and mp.movimentacao  = pf.movimentacao ");
		
		if(movimentacaoCancelar.equals(MOVIMENTACAO_FERIAS)){
			sql.append(" left join rhtipomovimentacaoferias tmf ");
			sql.append("   on pf.tipomovimentacaoferias = tmf.tipomovimentacaoferias");
		}
		
		sql.append(" left join rhprogramacaopremio pp");
		sql.append("   on mp.entidade = pp.entidade ");
		sql.append("  and mp.matricula = pp.matricula ");
		sql.append("  and mp.movimentacao = pp.movimentacao ");

		if (movimentacaoCancelar.equals(MOVIMENTACAO_LICENCA_PREMIO)) {
			sql.append(" left join rhtipomovimentacaopremio tmp ");
			sql.append("   on pp.tipomovimentacaopremio = tmp.tipomovimentacaopremio");
		}
		
		sql.append(" where mp.entidade = ").append(entidade.getId());
		sql.append("  and mp.matricula = ").append(matricula);
		sql.append("  and mp.tipomovimentacao in (").append(filtroMovimentacao).append(")");
		// Both filters end in an order by, so they must be the last clauses appended. At most one
		// is non-empty per call, and neither runs when movimentacaoCancelar is 0, so the 0-only
		// block below never follows an order by.
		sql.append(filtroDataFerias(movimentacaoCancelar, dataCorte));
		sql.append(filtroDataLicencaPremio(movimentacaoCancelar, dataCorte));
		
		if(movimentacaoCancelar.equals(0L)) {
			sql.append("  and (((mo.datainicio <= :dataAtual) and (mo.datafim >= :dataAtual or mo.datafim is null)) or ");
			sql.append("      ((ma.datainicial <= :dataAtual) and (ma.datafinal >= :dataAtual or ma.datafinal is null)) ");
		}
		
		List<RhMovimentacaoPessoalVO> lista = Lists.newArrayList();
		ResultSet result = EloSqlUtils.executeQuery(sql.toString());
		
		try {
			
			while (result.next()) {
				
				// movements whose type does not allow cancelling are skipped
				if(!EloStringUtils.isEmpty(result.getString("permitecassar")) 
						&& !SimNaoEnum.equalSim(result.getString("permitecassar")) 
						&& movimentacaoCancelar != 0L) {
					
					continue;
				}
				
				// getString("descricao") reads the type description from tp; the function
				// description has its own alias.
				RhMovimentacaoPessoalVO movimentacao = new RhMovimentacaoPessoalVO();
				movimentacao.setMovimentacao(result.getBigDecimal("movimentacao"));
				movimentacao.setDatainicio(result.getDate("dataInicio"));
				movimentacao.setDatafim(result.getDate("dataFim"));
				movimentacao.setDescricao(result.getString("descricao"));
				lista.add(movimentacao);
			}
		} catch (SQLException e) {
			// On a SQLException the error is logged and the rows collected so far are returned.
			logger.error("Erro ao carregar movimentação de pessoal!");
		}
		
		return lista;
	}

	/**
	 * Applies only to code 56. It keeps vacation schedules ending on or after the cutoff date,
	 * written as a quoted ANSI date string, excludes situacao 4 and 10, and orders by start of
	 * leave.
	 */
	private String filtroDataFerias(Long tipoMovimentacao, Date dataCorte) {
		StringBuilder filtro = new StringBuilder();
		if(tipoMovimentacao.equals(MOVIMENTACAO_FERIAS)) {
			filtro.append(" and ").append("(pf.fimgozo >=").append("'").append(EloDateUtils.toAnsiDateString(dataCorte)).append("')");
			filtro.append(" and pf.situacao not in(4, 10)");
			filtro.append(" order by pf.iniciogozo");
			return filtro.toString();
		}
		return "";
	}
	
	/**
	 * Applies only to code 16. It keeps premium schedules ending on or after the cutoff date,
	 * formatted with dateToSQLDate, excludes situacao 1, 5 and 8, and orders by start of leave.
	 */
	private String filtroDataLicencaPremio(Long tipoMovimentacao, Date dataCorte) {
		StringBuilder filtro = new StringBuilder();
		if(tipoMovimentacao.equals(MOVIMENTACAO_LICENCA_PREMIO)) {
			filtro.append(" and ").append("(pp.fimgozo >=").append("'").append(EloDateUtils.dateToSQLDate(dataCorte)).append("')");
			filtro.append(" and pp.situacao not in(1, 5, 8)");
			filtro.append(" order by pp.iniciogozo");
			return filtro.toString();
		}
		return "";
	}

	@Override
	public List<RhMovimentacaoPessoalVO> carregarMovimentacoes(Long entidade, Long matricula, Long tipoMovimentacao) {
		// The vacation schedule is always left-joined, so movements with no schedule row still
		// appear, with null dates.
		String sql = "select mp.movimentacao, mp.descricao, pf.iniciogozo, pf.fimgozo, pf.diasgozo "
				+ "from rhmovimentacaopessoal mp "
				+ "left join rhprogramacaoferias pf "
				+ "  on mp.entidade = pf.entidade "
				+ " and mp.matricula = pf.matricula "
				+ " and mp.movimentacao = pf.movimentacao "
				+ "where mp.entidade = " + entidade
				+ "  and mp.matricula = " + matricula
				+ "  and tipomovimentacao = " + tipoMovimentacao
				+ " order by pf.iniciogozo";
		
		List<RhMovimentacaoPessoalVO> lista = Lists.newArrayList();
		ResultSet result = EloSqlUtils.executeQuery(sql);
		
		try {
			
			while (result.next()) {
				RhMovimentacaoPessoalVO movimentacao = new RhMovimentacaoPessoalVO();
				movimentacao.setMovimentacao(result.getBigDecimal("movimentacao"));
				movimentacao.setDatainicio(result.getDate("iniciogozo"));
				movimentacao.setDatafim(result.getDate("fimgozo"));
				movimentacao.setDescricao(result.getString("descricao"));
				// Per JDBC, getLong returns 0 when diasgozo is null, so a missing schedule reads
				// as zero days.
				movimentacao.setDiasGozo(result.getLong("diasgozo"));
				lista.add(movimentacao);
			}
			
		} catch (SQLException e) {
			logger.error(e);
		}
		
		return lista;
	}

}
