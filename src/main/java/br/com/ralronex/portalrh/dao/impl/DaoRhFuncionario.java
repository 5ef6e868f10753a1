/*
 * Builds employee queries for an HR portal and maps the results to entities or value objects. It
 * uses Hibernate HQL and Criteria through the inherited finders, and raw SQL run either through
 * EloSqlUtils or inside a JDBC Work on the session connection. Most methods write their arguments
 * into the query text, run the query once and copy rows into RhFuncionarioEntity lists,
 * RhFuncionarioVO lists, PeriodoAquisitivoVO or RelMasterHoleriteVO. The payslip method alone uses
 * the two injected repositories and the three model constants. A per-entity parameter selects both
 * the SQL it runs and the columns it copies. Methods that get a ResultSet from EloSqlUtils close
 * it themselves, except carregarVDadosFuncionario, which hands it to the caller.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.exception.common.EValueRequired;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioPK;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.folha.domain.RhModeloLotacaoEntity;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.enumerator.DefinicaoClasseEnum;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.folha.enumerator.SituacaoFuncionarioEnum;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.domain.vo.FiltroFuncionarioMembroVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;
import br.com.ralronex.portalrh.repository.RepositoryRhParametroPortalRh;
import br.com.ralronex.portalrh.util.DataUtil;
import br.com.ralronex.portalrh.util.TipoContaUtil;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryEntidadeAise;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.sql.EloSqlUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Resource;

import org.hibernate.Query;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.hibernate.jdbc.Work;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean named "repositoryRhFuncionario" over a generic Hibernate DAO keyed by
 * RhFuncionarioPK. The base class supplies the finders (findByCriteriaUnique, findByCriteria,
 * findByCriteriaAny, findByHqlAny, findAnyByHql), getEloDaoSupport and the logger used throughout.
 */
@Repository("repositoryRhFuncionario")
public class DaoRhFuncionario extends DaoSequenciaHibernate<RhFuncionarioEntity, RhFuncionarioPK> implements RepositoryRhFuncionario {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Payslip model codes, compared as strings with the value of the MODELO_EMISSAO_HOLERITE
	 * parameter. "1" and "3" share the single-row query built inline, and "2" keeps the event
	 * query from getSqlFuncionario.
	 */
	private final String MODELOPADRAO = "1";
	private final String MODELOPAULINIA = "2";
	private final String MODELOMPPR = "3";
	
    /**
     * Injected by name; read only by montarBaseRelHoleriteRhFuncionario to fetch the payslip model
     * parameter of an entity.
     */
    @Resource
    private RepositoryRhParametroPortalRh repositoryRhParametroPortalRh;	
    
    /**
     * Supplies the entity object that the parameter lookup needs, loaded from the numeric entity
     * id.
     */
    @Resource
    private RepositoryEntidadeAise repositoryEntidadeAise;
	
	
	/**
	 * Passes the entity class up so the inherited finders and sequence support work on
	 * RhFuncionarioEntity.
	 */
	public DaoRhFuncionario() {
		super(RhFuncionarioEntity.class);
	}
	
	// Duplica as aspas simples para que o texto possa ser usado dentro de um literal SQL
	private String escaparAspas(String valor) {
		// A null input stays null; for example the text a'b becomes a''b, which keeps the closing
		// quote of the surrounding literal in place.
		return valor == null ? null : valor.replace("'", "''");
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<RhFuncionarioEntity> consultarRhFuncionarioPorCpf(final Long entidade, final String cpf) {
		StringBuilder hql = new StringBuilder();
		hql.append("select usu from rhFuncionario usu");
		hql.append(" where usu.rhPessoa.id.pessoa.cnpjCpf = :cpf");
		hql.append(" and usu.id.entidade.id = " + entidade);
		Query query = EloSqlUtils.createQuery(hql.toString());
		query.setParameter("cpf", cpf);
		return query.list();
	}
    
	@Override
	public RhFuncionarioEntity consultarRhFuncionarioPorMatricula(final Long entidade, final String matricula) {
        // A null matricula returns null without querying. The string must parse as a long, since
        // Long.valueOf throws NumberFormatException otherwise, and entidade must be non-null
        // because of longValue().
        if (matricula != null) {
            DetachedCriteria criteria = DetachedCriteria.forClass(RhFuncionarioEntity.class);
            criteria.add(Restrictions.eq("id.matricula",Long.valueOf(matricula)));
            criteria.add(Restrictions.eq("id.entidade.id",entidade.longValue()));
            // Entity and matricula together form the composite id, so at most one row can match;
            // null comes back when none does.
            return this.findByCriteriaUnique(criteria);
        }
        return null;
	}

	
	/**
	 * Fills the payslip header for one employee and competence, for example ano 2 and mes 3
	 * meaning the competence month. The work runs inside Hibernate's doWork so plain JDBC uses the
	 * session's own connection. Only the first row of the chosen query is read, and a query with
	 * no rows returns an empty VO.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public RelMasterHoleriteVO montarBaseRelHoleriteRhFuncionario(final Long entidade, final Long matricula, final Long anoCompetencia, final Long mesCompetencia) {		
		// Created outside the Work so the anonymous callback can fill it and the method can return
		// it after doWork completes.
		RelMasterHoleriteVO relHoleriteVO = new RelMasterHoleriteVO();
		
		this.getEloDaoSupport().doWork(new Work() {
			@Override
			public void execute(Connection conn) throws SQLException {
				
				PreparedStatement ps = null;
				ResultSet rs = null; 
				 
				try {
					// The parameter decides everything below: its value picks the SQL and which
					// setters run. A value other than "1", "2" or "3" still runs the event query,
					// but only the common fields get copied. EValueRequired from this lookup is
					// caught with the SQL errors.
					RhParametroPortalRhEntity modeloHolerite = repositoryRhParametroPortalRh.carregarParametroPortalRh(repositoryEntidadeAise.loadById(entidade), ParametroPortalRHEnum.MODELO_EMISSAO_HOLERITE);
					
					// Prepared for every model. getSqlFuncionario writes all four values into the
					// text, so this statement needs no binds and can be executed as is for model
					// "2".
					ps = conn.prepareStatement(getSqlFuncionario(entidade, matricula, anoCompetencia, mesCompetencia));
					
					// Models "1" and "3" swap in a query that starts from RHFUNCIONARIO and LEFT
					// joins the competence's history row of the main payroll type
					// (FNC_GETTIPOFOLHAPRINCIPAL). Each COALESCE prefers the history value over
					// the current value from F. It returns one row even when no history or bank
					// row exists.
					if(modeloHolerite.getValor().equals(MODELOPADRAO) || modeloHolerite.getValor().equals(MODELOMPPR)){
						// Closes the first statement before the variable is reassigned; otherwise
						// the finally block would only close the replacement.
						ps.close();
						// FUNCAO tries three sources in turn. First the history cargo plus faixa,
						// then the cargo of a movement of type 59, 60 or 102 with salary option N
						// or D, or of type 45 or 99 with option other than O, in force on the last
						// day. Last comes the current cargo plus faixa. CARGAHORARIAREDUZIDA takes
						// the reduced hours of the latest type 49 movement in force during the
						// month, or 0.
						ps = conn.prepareStatement("SELECT COALESCE("+
														"( "+
														"(SELECT DESCRICAO FROM RHCARGO WHERE ENTIDADE = HF.ENTIDADE AND CARGO = HF.CARGO)"+
														"|| ' - '  || COALESCE(HF.FAIXA,'')"+
														"), "+
														"("+
														" (SELECT CN.DESCRICAO FROM RHMOVIMENTACAOPESSOAL MP "+
														" LEFT OUTER JOIN RHMOVIMENTACAOOUTROS MO ON MO.ENTIDADE = MP.ENTIDADE AND MO.MATRICULA = MP.MATRICULA AND MO.MOVIMENTACAO = MP.MOVIMENTACAO "+
														" LEFT OUTER JOIN RHCARGO CN ON CN.ENTIDADE = MO.ENTIDADE AND CN.CARGO = MO.CARGO "+
														" WHERE MP.ENTIDADE = F.ENTIDADE "+
														" AND MP.MATRICULA = F.MATRICULA "+
														" AND (((MP.TIPOMOVIMENTACAO IN(59, 60, 102)) AND (MO.OPCAOSALARIO IN('N', 'D')))  OR ((MP.TIPOMOVIMENTACAO IN (45, 99)) AND (MO.OPCAOSALARIO <> 'O'))) "+ 
														" AND MO.DATAINICIO <= ?" +
														" AND (MO.DATAFIM >= ? OR MO.DATAFIM IS NULL) "+
														")"+
														"), "+
														" (C.DESCRICAO || ' - ' || COALESCE(F.FAIXA, ''))"+
														") FUNCAO, "+
														" COALESCE(HF.BANCO, BP.BANCO) BANCO, "+
														" COALESCE(HF.AGENCIA, BP.AGENCIA) AGENCIA, "+
														" COALESCE(HF.CONTA, BP.CONTA)CONTA, "+
														" COALESCE(HF.MODELOLOTACAO, F.MODELOLOTACAO)MODELOLOTACAO, "+
														" COALESCE(HF.NIVELLOTACAO, F.NIVELLOTACAO)NIVELLOTACAO, "+
														" COALESCE(HF.LOTACAO, F.LOTACAO)LOTACAO, "+
														" HF.DEPENDENTESF, "+
														" HF.DEPENDENTEIR, "+ 
														" BP.TIPOCONTA,  "+
														" COALESCE(F.HORASSEMANAIS,  C.HORASSEMANAIS) AS HORASSEMANAIS, "+
														" COALESCE(HF.CARGAHORARIA,0) AS CARGAHORARIA, "+
														" COALESCE(HF.MODELOLOCALFISICO, F.MODELOLOCALFISICO) MODELOLOCALFISICO, "+
														" COALESCE(HF.NIVELLOCALFISICO, F.NIVELLOCALFISICO) NIVELLOCALFISICO, "+
														" COALESCE(HF.LOCALFISICO, F.LOCALFISICO) LOCALFISICO, "+
														" LF.DESCRICAO DESCLOCALFISICO, "+
														" COALESCE((SELECT MO.CARGAHORARIAREDUZIDA "+  
														"  FROM RHMOVIMENTACAOPESSOAL MP "+  
														"  JOIN RHMOVIMENTACAOOUTROS MO "+  
														"    ON MP.ENTIDADE = MO.ENTIDADE "+  
														"   AND MP.MATRICULA = MO.MATRICULA "+  
														"   AND MP.MOVIMENTACAO = MO.MOVIMENTACAO "+
														" WHERE MP.ENTIDADE = F.ENTIDADE "+
														"   AND MP.MATRICULA = F.MATRICULA "+
														"   AND MP.TIPOMOVIMENTACAO = 49 "+
														"   AND MO.DATAINICIO = (SELECT MAX(MOX.DATAINICIO)"+
														"						      FROM RHMOVIMENTACAOPESSOAL MPX"+
														"						      JOIN RHMOVIMENTACAOOUTROS MOX"+
														"						        ON MPX.ENTIDADE = MOX.ENTIDADE"+
														"						       AND MPX.MATRICULA = MOX.MATRICULA"+
														"						       AND MPX.MOVIMENTACAO = MOX.MOVIMENTACAO "+  
														"                           WHERE MPX.ENTIDADE = MP.ENTIDADE"+
														"						       AND MPX.MATRICULA = MP.MATRICULA"+
														"						       AND MPX.TIPOMOVIMENTACAO = MP.TIPOMOVIMENTACAO"+
														"						       AND MOX.DATAINICIO <= ?" +
														"						       AND (MOX.DATAFIM IS NULL OR MOX.DATAFIM >= ?))), 0) CARGAHORARIAREDUZIDA, "+ 
														"     COALESCE(P.RG, '') RG, "+
														"     COALESCE(RHP.PIS, '') PIS, "+
														"     COALESCE(HF.FAIXA, F.FAIXA) FAIXA, "+
														"     LOT.DESCRICAO DESC_LOTACAO, CL.CLASSE, CL.DESCRICAO DESC_CLASSE "+
														"FROM RHFUNCIONARIO F "+
														"LEFT OUTER JOIN RHCARGO C "+ 
														"  ON F.ENTIDADE = C.ENTIDADE "+ 
														" AND F.CARGO = C.CARGO "+
														"LEFT OUTER JOIN PESSOA P "+ 
														"  ON P.PESSOA = F.PESSOA "+
														"LEFT OUTER JOIN RHPESSOA RHP "+ 
														"  ON P.PESSOA = RHP.PESSOA "+
														"LEFT OUTER JOIN BANCOPESSOA BP "+ 
														"  ON BP.PESSOA = F.PESSOA "+  
														" AND BP.SEQUENCIA = P.SEQUENCIABANCO "+
														"LEFT OUTER JOIN RHHISTORICOFUNCIONARIO HF "+
														"ON F.ENTIDADE = HF.ENTIDADE "+ 
														" AND F.MATRICULA = HF.MATRICULA "+
														"AND HF.ANOCOMPETENCIA = ? "+ 
														" AND HF.MESCOMPETENCIA = ? "+
														"AND HF.TIPOFOLHA = FNC_GETTIPOFOLHAPRINCIPAL(F.ENTIDADE) "+
														"LEFT OUTER JOIN RHLOTACAO LF "+
														"  ON F.ENTIDADE = LF.ENTIDADE "+
														" AND COALESCE(HF.MODELOLOCALFISICO, F.MODELOLOCALFISICO) = LF.MODELOLOTACAO "+
														" AND COALESCE(HF.NIVELLOCALFISICO, F.NIVELLOCALFISICO) = LF.NIVELLOTACAO "+ 
														" AND COALESCE(HF.LOCALFISICO, F.LOCALFISICO) = LF.LOTACAO "+
														"LEFT OUTER JOIN RHLOTACAO LOT "+
														"   ON F.ENTIDADE = LOT.ENTIDADE "+ 
														" AND COALESCE(HF.MODELOLOTACAO, F.MODELOLOTACAO) = LOT.MODELOLOTACAO "+ 
														" AND COALESCE(HF.NIVELLOTACAO, F.NIVELLOTACAO) = LOT.NIVELLOTACAO "+
														" AND COALESCE(HF.LOTACAO, F.LOTACAO) = LOT.LOTACAO "+ 
														" LEFT OUTER JOIN RHCLASSE CL "+
														"   ON COALESCE(HF.ENTIDADE, F.ENTIDADE) = CL.ENTIDADE "+ 
														"   AND COALESCE(HF.CLASSE, F.CLASSE) = CL.CLASSE "+
														"WHERE F.ENTIDADE = ? AND F.MATRICULA = ?");
						// Bind order follows the placeholders top to bottom. First comes the start
						// check of the FUNCAO movement subquery, then its end check, both against
						// the last day of the competence. The reduced-hours
						// subquery takes the last day and then the first day. After these come the
						// year and month of the HF join, then entidade and matricula.
						int index = 1;
						// Both date helpers take year and month as decimal strings from
						// String.valueOf, so month 3 is passed as "3". The last-day value fills
						// three slots and the first-day value one.
						ps.setDate(index++, DataUtil.converteParaSqlDate(DataUtil.strGetUltimoDiaDoMes(String.valueOf(anoCompetencia), String.valueOf(mesCompetencia))));
						ps.setDate(index++, DataUtil.converteParaSqlDate(DataUtil.strGetUltimoDiaDoMes(String.valueOf(anoCompetencia), String.valueOf(mesCompetencia))));
						ps.setDate(index++, DataUtil.converteParaSqlDate(DataUtil.strGetUltimoDiaDoMes(String.valueOf(anoCompetencia), String.valueOf(mesCompetencia))));
						ps.setDate(index++, DataUtil.converteParaSqlDate(DataUtil.strGetPrimeiroDiaDoMes(String.valueOf(anoCompetencia), String.valueOf(mesCompetencia))));
						// Year and month are bound as longs here, whereas the model "2" query has
						// them written into its text.
						ps.setLong(index++, anoCompetencia);
						ps.setLong(index++, mesCompetencia);
						ps.setLong(index++, entidade);
						ps.setLong(index++, matricula);
												
					}
					// Runs whichever statement is current. The model "2" query can return one row
					// per payroll event, but only the first row is used below.
					rs = ps.executeQuery();
					
					// With no row the VO keeps its defaults, and no exception is raised.
					if(rs.next()) {
						
						// Every column read in this common block must exist in both SQL texts. A
						// column missing from either one raises SQLException, which is logged
						// and passed on to the caller.
						relHoleriteVO.setBanco(rs.getLong("BANCO"));
						relHoleriteVO.setAgencia(rs.getString("AGENCIA"));
						relHoleriteVO.setContaCorrente(rs.getString("CONTA"));
						// getLong returns 0 for SQL NULL. With models "1" and "3" a competence
						// without a history row therefore gives 0 dependents; with model "2" the
						// value is a COUNT and is never NULL.
						relHoleriteVO.setDependenteSF(rs.getLong("DEPENDENTESF"));
						relHoleriteVO.setLotacao(rs.getString("LOTACAO"));	
						// CLASSE and DESC_CLASSE come from a LEFT join to RHCLASSE in both
						// queries, so a missing class reads as 0 and null.
						relHoleriteVO.setClasse(rs.getLong("CLASSE"));
						relHoleriteVO.setDescClasse(rs.getString("DESC_CLASSE"));
						
						// Model "2" reads columns that only getSqlFuncionario selects: DESCCARGO,
						// SALARIOBASE_HIST, PERCENTUAL_REDUCAO_CH, DATANASCIMENTO and
						// DEPENDENTESIR.
						if(modeloHolerite.getValor().equals(MODELOPAULINIA)){							
							relHoleriteVO.setDescCargo(rs.getString("DESCCARGO"));
							// Salary is scaled down by the reduction percentage of the type 49
							// movement. For example 3000 with 20 gives 3000 × 0.80 = 2400, and the
							// same figure is stored as both salarioBase and valor.
							relHoleriteVO.setSalarioBase(valorSalarioBase(rs.getBigDecimal("SALARIOBASE_HIST"), rs.getLong("PERCENTUAL_REDUCAO_CH")));
							relHoleriteVO.setValor(valorSalarioBase(rs.getBigDecimal("SALARIOBASE_HIST"), rs.getLong("PERCENTUAL_REDUCAO_CH")));
							relHoleriteVO.setLocalFisico(rs.getString("LOCALFISICO"));
							relHoleriteVO.setDescLocalFisico(rs.getString("DESCLOCALFISICO"));
							// Joins code and description with " - ", so lotação "010203" with
							// description "Setor" becomes "010203 - Setor".
							relHoleriteVO.setUltimoNivelLotacao(rs.getString("LOTACAO") + " - " + rs.getString("DESC_LOTACAO"));
							relHoleriteVO.setDataNascimento(rs.getDate("DATANASCIMENTO"));
							// Model "2" takes IR dependents from the live count of active
							// dependents flagged IRRF = 'S', not from the history column.
							relHoleriteVO.setDependenteIR(rs.getLong("DEPENDENTESIR"));
						}
						
						// Model "3" appends the class description to the function text, for
						// example "Cargo - A" plus " - " plus the class name. PIS and RG are
						// coalesced to '' in the query and so are never null.
						if(modeloHolerite.getValor().equals(MODELOMPPR)){
							relHoleriteVO.setFuncao(rs.getString("FUNCAO") 
													+ " - " + rs.getString("DESC_CLASSE"));	
							relHoleriteVO.setUltimoNivelLotacao(rs.getString("DESC_LOTACAO"));
							// Here IR dependents come from the history row, so a competence
							// without history reads 0.
							relHoleriteVO.setDependenteIR(rs.getLong("DEPENDENTEIR"));
							relHoleriteVO.setFaixa(rs.getString("FAIXA"));
							relHoleriteVO.setPis(rs.getString("PIS"));
							relHoleriteVO.setRg(rs.getString("RG"));
												
						}
						
						// Model "1" also copies the lotação and physical-location keys and maps
						// the account type through TipoContaUtil.
						if(modeloHolerite.getValor().equals(MODELOPADRAO)){
							relHoleriteVO.setFuncao(rs.getString("FUNCAO"));
							relHoleriteVO.setModeloLotacao(rs.getLong("MODELOLOTACAO"));
							relHoleriteVO.setNivelLotacao(rs.getLong("NIVELLOTACAO"));
							relHoleriteVO.setTipoConta(TipoContaUtil.getTipoConta(rs.getString("TIPOCONTA")));
							relHoleriteVO.setModeloLocalFisico(rs.getLong("MODELOLOCALFISICO"));		
							relHoleriteVO.setDependenteIR(rs.getLong("DEPENDENTEIR"));
							
							// Reduced hours win: a value of 30 gives 30 weekly and 150 monthly.
							// Otherwise the history CARGAHORARIA counts as monthly hours and is
							// divided by 5 with long division, so 200 gives 40 and 198 gives 39.
							// Failing both, HORASSEMANAIS, from the employee or else the cargo, is
							// used. Only the first branch sets the monthly figure.
							if (rs.getLong("CARGAHORARIAREDUZIDA") > 0){
								relHoleriteVO.setCarHorSem(rs.getLong("CARGAHORARIAREDUZIDA"));
								relHoleriteVO.setCarHorMen((rs.getLong("CARGAHORARIAREDUZIDA") * 5));
							}else if(rs.getLong("CARGAHORARIA") > 0){
								relHoleriteVO.setCarHorSem(rs.getLong("CARGAHORARIA") / 5);
							} else {
								relHoleriteVO.setCarHorSem(rs.getLong("HORASSEMANAIS"));
							}													
							
						}						

					}


				} catch(SQLException | EValueRequired e) {
					// Logged and rethrown as SQLException, the only checked exception Work.execute
					// may throw; EValueRequired travels as the cause.
					logger.error(e.getMessage(), e);
					throw new SQLException(e.getMessage(), e);
				} finally {				
					// Result set first, then statement. The isClosed checks skip anything already
					// closed, and a failure before prepareStatement leaves both null.
					if(rs != null && !rs.isClosed()) {
						rs.close();
					}
					if(ps != null && !ps.isClosed()) {
						ps.close();
					}					
				}
			}
		});		
		// By now doWork has run the callback, so the VO holds whatever the first row supplied.
		return relHoleriteVO;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<RhFuncionarioEntity> carregarFuncionariosNaoDemtidos(final Long entidade, final String cpf) {
		StringBuilder hql = new StringBuilder();
		hql.append("select usu from rhFuncionario usu");
		hql.append(" where usu.rhPessoa.id.pessoa.cnpjCpf = :cpf");
		hql.append(" and usu.id.entidade.id = " + entidade);
		hql.append(" and usu.situacao in (1,2)");
		hql.append(" order by usu.id.matricula desc");
		Query query = EloSqlUtils.createQuery(hql.toString());
		query.setParameter("cpf", cpf);
		return query.list();
	}
	
	@Override
	public List<RhLotacaoResponsavelEntity> carregarResponsavelLotacao(RhFuncionarioEntity funcionario) {
		// A null employee gives null, not an empty list.
		if(funcionario == null){
			return null;
		}
		
		// Every responsibility row for this matricula within the employee's entity, whatever its
		// validity dates; carregarResponsaveisLotacao applies the date rules instead.
		DetachedCriteria criteria = DetachedCriteria.forClass(RhLotacaoResponsavelEntity.class);
		criteria.add(Restrictions.eq("id.matricula",funcionario.getId().getMatricula()));
		criteria.add(Restrictions.eq("id.lotacao.id.entidade.id",funcionario.getId().getEntidade().getId()));		
			
		return this.findByCriteriaAny(criteria);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<RhFuncionarioEntity> carregarFuncionariosDaLotacao(RhLotacaoEntity lotacao, RhFuncionarioEntity funcionarioLogado, boolean ignorarDefinicoesClasse) {
		if(lotacao == null){
			return null;
		}
		
		StringBuilder hql = new StringBuilder("SELECT func FROM rhFuncionario func");
		// Must run before the JOIN and WHERE text is appended, so that its joins sit in the FROM
		// part and define the alias dc.
		ignorarDefinicoesClasse(ignorarDefinicoesClasse, hql);
		
		hql.append(" JOIN func.rhPessoa rhPes")
		   .append(" JOIN rhPes.id.pessoa pessoa")
		   .append(" WHERE func.lotacao = :lotacao")
		   .append(" AND func.situacao <> :situacao");
		// Uses the alias dc that only ignorarDefinicoesClasse creates. Both helpers get the same
		// flag, so the filter never appears without its joins.
		adicionarFiltroDefinicaoClasse(ignorarDefinicoesClasse, hql);
		
		if(funcionarioLogado != null){
			// Excludes the logged-in user by matricula only; the lotação parameter already ties
			// the query to one entity.
			hql.append(" AND func.id.matricula <> ").append(funcionarioLogado.getId().getMatricula());
		}
		hql.append(" ORDER BY pessoa.nome");
		
		Query query = EloSqlUtils.createQuery(hql.toString());
		query.setParameter("lotacao", lotacao);
		// The situation is bound from the enum code, so only the DEMITIDO code is excluded.
		query.setParameter("situacao", SituacaoFuncionarioEnum.DEMITIDO.getCodigo());
		
		return query.list();
	}
	/**
	 * The text from getDefinicoesNaoAvaliadas goes verbatim inside IN (...), so it must already be
	 * a comma-separated list of literals.
	 */
	private void adicionarFiltroDefinicaoClasse(boolean ignorarDefinicoesClasse, StringBuilder hql) {
		if (ignorarDefinicoesClasse)
			hql.append(" AND dc.definicao not in (").append(DefinicaoClasseEnum.getDefinicoesNaoAvaliadas()).append(")");
	}
	/**
	 * Inner joins, so with the flag set an employee without a class or a class definition drops
	 * out of the result.
	 */
	private void ignorarDefinicoesClasse(boolean ignorarDefinicoesClasse, StringBuilder hql) {
		if (ignorarDefinicoesClasse)
			hql.append(" join func.classe c")
			   .append(" join c.definicaoClasse dc");
	}

	@Override
	public PeriodoAquisitivoVO carregarPeriodoAquisitivo(RhFuncionarioEntity funcionario) throws SQLException{
		StringBuilder sql = new StringBuilder();
		sql.append(" select x.dataadmissao,                                                          ");
		sql.append("   case when x.aquisitivoinicial is null then x.dataadmissao                     ");     
		// With the default 30 entitled days: 20 taken plus 10 cashed out gives 30 ≥ 30, so the
		// next period starts the day after aquisitivofinal and 30 days remain. 10 plus 0 keeps the
		// current start and leaves 20 days. A NULL sum makes both comparisons unknown, so the ELSE
		// branches apply.
		sql.append("        when ((x.diasgozo + x.diaspecunia) >= coalesce(x.diasdireito, 30))       ");    
		sql.append("          or (x.situacao in (2, 5, 6, 7, 8)) then x.aquisitivofinal + 1          ");    
		sql.append("   else x.aquisitivoinicial end aquisitivoinicial,                               ");    
		sql.append("   coalesce(x.periodicidade, 365) periodicidade,                                 ");    
		sql.append("   case when ((x.diasgozo + x.diaspecunia) < coalesce(x.diasdireito, 30)) then   ");    
		sql.append("    coalesce(x.diasdireito, 30) - (x.diasgozo + x.diaspecunia)                   ");    
		sql.append("    else coalesce(x.diasdireito, 30) end diasdireito                             ");    
		sql.append(" from (                                                                          ");    
		sql.append("       select pf.aquisitivoinicial, pf.aquisitivofinal, f.dataadmissao,          ");    
		// Days are counted inclusively: a stretch from the 1st to the 10th gives (10 − 1) + 1 =
		// 10.
		sql.append("        sum((fimgozo - iniciogozo) + 1) diasgozo,                                ");    
		sql.append("        sum((pf.fimpecunia - pf.iniciopecunia) + 1) diaspecunia,                 ");     
		sql.append("        max(pf.situacao) situacao, c.diasdireito, c.periodicidade                ");    
		sql.append("       from rhfuncionario f                                                      ");    
		sql.append("        left outer join rhprogramacaoferias pf on f.entidade = pf.entidade       ");    
		sql.append("         and f.matricula = pf.matricula                                          ");    
		sql.append("        left outer join rhcargo c on f.entidade = c.entidade                     ");    
		sql.append("         and f.cargo = c.cargo                                                   ");    
		sql.append("       where f.entidade = ");
		sql.append(funcionario.getId().getEntidade().getId());
		sql.append("        and f.matricula = ");
		sql.append(funcionario.getId().getMatricula());
		// Keeps the employee's row when no schedule exists at all (pf.movimentacao NULL through
		// the outer join). Otherwise it keeps only schedules with situacao other than 0 that end
		// on the latest aquisitivofinal of their class and situation.
		sql.append("        and ((pf.movimentacao is null)                                           ");    
		sql.append("        or ((pf.situacao <> 0)                                                   ");    
		sql.append("        and (pf.aquisitivofinal = (select max(x.aquisitivofinal)                 ");    
		sql.append("                                  from rhprogramacaoferias x                     ");    
		sql.append("                                  where pf.entidade = x.entidade                 ");    
		sql.append("                                   and pf.matricula = x.matricula                ");    
		sql.append("                                   and pf.classe = x.classe                      ");    
		sql.append("                                   and pf.situacao = x.situacao))))              ");    
		sql.append("       group by pf.aquisitivoinicial, pf.aquisitivofinal,                        ");    
		sql.append("         f.dataadmissao, c.diasdireito, c.periodicidade                          ");    
		sql.append(" ) x                                                                             ");    
		// Rows come newest first, but the loop below overwrites the VO on each row, so the values
		// of the last row fetched are the ones returned.
		sql.append(" order by x.aquisitivofinal desc                                                 ");    	
		
		ResultSet rs = EloSqlUtils.executeQuery(sql.toString());
		
		PeriodoAquisitivoVO periodoAquisitivoVo = new PeriodoAquisitivoVO();
		while(rs.next()) {			
			periodoAquisitivoVo.setAquisitivoInicial(rs.getDate("AQUISITIVOINICIAL"));
			periodoAquisitivoVo.setDataAdmissao(rs.getDate("DATAADMISSAO"));
			periodoAquisitivoVo.setDiasDireito(rs.getLong("DIASDIREITO"));
			periodoAquisitivoVo.setPeriodicidade(rs.getLong("PERIODICIDADE"));
			// Recomputed per row so that aquisitivoFinal always matches the start and periodicity
			// just read.
			calcularAquisitivoFinal(periodoAquisitivoVo);
		}
		
		rs.close();
		
		return periodoAquisitivoVo;	
	}	
	
	/**
	 * The end is the start plus periodicidade days, and the SQL defaults periodicidade to 365. For
	 * example a start on the 1st plus 365 days. With no start or a periodicity that is not above
	 * zero, aquisitivoFinal is left unset.
	 */
	private void calcularAquisitivoFinal(PeriodoAquisitivoVO periodoAquisitivoVo) {
		if (periodoAquisitivoVo.getAquisitivoInicial() != null && EloNumberUtils.isBiggerThanZero(periodoAquisitivoVo.getPeriodicidade())) {
			periodoAquisitivoVo.setAquisitivoFinal(EloDateUtils.incDay(periodoAquisitivoVo.getAquisitivoInicial(), periodoAquisitivoVo.getPeriodicidade().intValue()));
		}			
	}

	@Override
	public List<RhFuncionarioVO> carregarFuncionarios () {
		StringBuilder hql = new StringBuilder();
		hql.append("select new br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO(");
		hql.append(" usu.id.entidade.id, usu.id.matricula, usu.rhPessoa.id.pessoa.cnpjCpf, usu.rhPessoa.id.pessoa.nome, ");
		hql.append(" usuWeb.ativo, usu.situacao ) ");
		hql.append(" from rhFuncionarioWeb usuWeb ");
		hql.append(" right join usuWeb.rhFuncionario usu ");
		hql.append(" order by usu.id.matricula desc, usu.id.entidade asc");
		return this.findByHqlAny(hql.toString());
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<RhFuncionarioVO> carregarFuncionarios(RhFuncionarioVO rhFuncionarioVO) {
		StringBuilder hql = new StringBuilder();
		final Map<String, Object> parametros = Maps.newHashMap();
		hql.append("select new br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO(");
		hql.append(" usu.id.entidade.id, usu.id.matricula, usu.rhPessoa.id.pessoa.cnpjCpf, usu.rhPessoa.id.pessoa.nome, ");
		hql.append(" usuWeb.ativo, usu.situacao ) ");
		hql.append(" from rhFuncionarioWeb usuWeb ");
		hql.append(" right join usuWeb.rhFuncionario usu ");
		String juncao = " where ";
		if (Objects.nonNull(rhFuncionarioVO.getEntidade())) {
			hql.append(juncao).append(" usu.id.entidade.id = " + rhFuncionarioVO.getEntidade());
			juncao = " and ";
		}
		if(!rhFuncionarioVO.getClasses().isEmpty()) {
			if (Objects.nonNull(rhFuncionarioVO.getEntidade())) {
				hql.append(juncao).append(" usu.classe.id.entidade.id = " + rhFuncionarioVO.getEntidade());
				juncao = " and ";
			}
			// List.toString gives "[1, 2]", and the regex strips brackets and spaces to give "1,2"
			// for the IN list.
			hql.append(juncao).append(" usu.classe.definicaoClasse.definicao in ("
					+ rhFuncionarioVO.getClasses().toString().replaceAll("\\[|\\]|\\s", "") + ")");
			juncao = " and ";
		}
		// A matricula above zero acts in one of two ways: with naoListarLogado it is excluded,
		// otherwise the result is restricted to it.
		if (EloNumberUtils.isBiggerThanZero(rhFuncionarioVO.getMatricula()) && rhFuncionarioVO.isNaoListarLogado()) {
			hql.append(juncao).append(" usu.id.matricula <> " + rhFuncionarioVO.getMatricula());
			juncao = " and ";
		}
		if (EloNumberUtils.isBiggerThanZero(rhFuncionarioVO.getMatricula()) && !rhFuncionarioVO.isNaoListarLogado()) {
			hql.append(juncao).append(" usu.id.matricula = " + rhFuncionarioVO.getMatricula());
			juncao = " and ";
		}
		if (!EloStringUtils.isEmpty(rhFuncionarioVO.getCpf())) {
			hql.append(juncao).append(" usu.rhPessoa.id.pessoa.cnpjCpf = :cpf");
			parametros.put("cpf", rhFuncionarioVO.getCpf());
			juncao = " and ";
		}
		if (!EloStringUtils.isEmpty(rhFuncionarioVO.getNome())) {
			hql.append(juncao).append(" upper(usu.rhPessoa.id.pessoa.nome) like :nome");
			// The name is matched case-insensitively anywhere in the person's name, so "silva"
			// binds as "%SILVA%".
			parametros.put("nome", "%" + rhFuncionarioVO.getNome().toUpperCase() + "%");
			juncao = " and ";
		}
		if (!EloStringUtils.isEmpty(rhFuncionarioVO.getAtivo())) {
			hql.append(juncao).append(" usuWeb.ativo = :ativo");
			parametros.put("ativo", rhFuncionarioVO.getAtivo());
			juncao = " and ";
		}
		// A single situation above zero takes precedence; the situation list is used only when
		// none is given.
		if (EloNumberUtils.isBiggerThanZero(rhFuncionarioVO.getSituacao())) {
			hql.append(juncao).append(" usu.situacao = " + rhFuncionarioVO.getSituacao());
			juncao = " and ";
		} else if(!rhFuncionarioVO.getListaSituacao().isEmpty()) {
			hql.append(juncao).append(" usu.situacao in ("+ rhFuncionarioVO.getListaSituacao().toString().replaceAll("\\[|\\]|\\s", "") + ")");
			juncao = " and ";
		}
		// Builds one parenthesised group per responsibility and joins the groups with OR. The
		// group's opening parenthesis comes with the nível clause and its closing one with the
		// lotação clause. Two responsibilities give ( ( nivel >= 2 and modelo = 1 and lotacao like
		// :lotacao0 ) OR ( nivel >= 3 and modelo = 1 and lotacao like :lotacao1 ) ).
		if(Objects.nonNull(rhFuncionarioVO.getRhLotacaoResponsaveis()) && !rhFuncionarioVO.getRhLotacaoResponsaveis().isEmpty()) {
			hql.append(juncao).append(" (");
			// Emptied so that the first clause inside the outer parenthesis has no leading
			// connector.
			juncao = "";
			int indiceLotacao = 0;
			for (RhLotacaoResponsavelEntity responsavelLotacao :rhFuncionarioVO.getRhLotacaoResponsaveis()) {
				final Long nivelLotacao = responsavelLotacao.getId().getLotacao().getId().getNivelLotacao().getId().getNivelLotacao();

				if (EloNumberUtils.isBiggerThanZero(nivelLotacao)) {
					hql.append(juncao).append(" ( usu.lotacao.id.nivelLotacao.id.nivelLotacao >= ").append(nivelLotacao);
					juncao = " and ";
				}

				final Long modeloLotacao = responsavelLotacao.getId().getLotacao().getId().getNivelLotacao().getId().getModeloLotacao().getModeloLotacao();

				if (EloNumberUtils.isBiggerThanZero(modeloLotacao)) {
					hql.append(juncao).append(" usu.lotacao.id.nivelLotacao.id.modeloLotacao.modeloLotacao = ").append(modeloLotacao);
					juncao = " and ";
				}

				final String lotacao = responsavelLotacao.getId().getLotacao().getId().getLotacao();

				if (!EloStringUtils.isEmpty(lotacao)) {
					// Indexed names such as lotacao0 and lotacao1 bind each prefix separately. The
					// counter advances only when a lotação is present.
					final String parametroLotacao = "lotacao" + indiceLotacao++;
					hql.append(juncao).append(" usu.lotacao.id.lotacao like :").append(parametroLotacao).append(" )");
					parametros.put(parametroLotacao, lotacao + "%");
					juncao = " and ";
				}

				// After each group the connector becomes OR when there is more than one
				// responsibility; with exactly one it stays " and ".
				if (rhFuncionarioVO.getRhLotacaoResponsaveis().size() > 1){
					juncao = " OR ";
				}
			}
			hql.append(") ");
			juncao = " and ";
		}
		hql.append(" order by usu.id.matricula desc, usu.id.entidade asc");

		List<RhFuncionarioVO> list = Lists.newArrayList();
		// The query runs only for a null tipoServidor or the FUNCIONARIO code; any other type gets
		// an empty list.
		if(Objects.isNull(rhFuncionarioVO.getTipoServidor()) || rhFuncionarioVO.getTipoServidor().equals(TipoServidorEnum.FUNCIONARIO.getCodigo())) {
			Query query = EloSqlUtils.createQuery(hql.toString());
			// Binds every named parameter collected above, so each :name in the HQL has exactly
			// one entry in the map.
			for (Map.Entry<String, Object> parametro : parametros.entrySet()) {
				query.setParameter(parametro.getKey(), parametro.getValue());
			}
			list = query.list();
		}

		return list;
	}

	@Override
	public PeriodoAquisitivoVO carregarPeriodoAquisitivoLicencaPremio(RhFuncionarioEntity funcionario) throws SQLException {
		StringBuilder sql = new StringBuilder();
		sql.append("select case when x.aquisitivoinicial is null then x.dataadmissao                             ");
		sql.append("             when ((x.dias_gozo + x.dias_pecunia) >= coalesce(x.diasdedireito, 90))          ");
		sql.append("               or (x.situacao in (5, 6, 7, 8)) then x.aquisitivofinal + 1                    ");
		sql.append("        else x.aquisitivoinicial end aquisitivoinicial,                                      ");
		sql.append("   adicionadias(case when x.aquisitivoinicial is null then x.dataadmissao                    ");
		sql.append("                     when ((x.dias_gozo + x.dias_pecunia) >= coalesce(x.diasdedireito, 90))  ");
		sql.append("                       or (x.situacao in (5, 6, 7, 8)) then x.aquisitivofinal + 1            ");
		sql.append("   else x.aquisitivoinicial end, x.periodicidade) aquisitivofinal,                           ");
		// No default here, so a NULL diasdedireito gives NULL, which getLong reads as 0.
		sql.append("   case when (x.dias_gozo + x.dias_pecunia) < x.diasdedireito then                           ");
		sql.append("     x.diasdedireito - (x.dias_gozo + x.dias_pecunia)                                        ");
		sql.append("   else x.diasdedireito end diasdedireito                                                    ");
		sql.append(" from (                                                                                      ");
		sql.append("       select pp.aquisitivoinicial, pp.aquisitivofinal, f.dataadmissao,                      ");
		sql.append("        coalesce(sum((fimgozo - iniciogozo) + 1), 0) dias_gozo,                              ");
		sql.append("        coalesce(sum((pp.fimpecunia - pp.iniciopecunia) + 1), 0) dias_pecunia,               ");
		// tipo 'M' means the entitlement is in months, so 3 becomes 90 days. tipoperiodicidade 'A'
		// means years, so a periodicity of 5 becomes 365 × 5 = 1825 days.
		sql.append("        max(pp.situacao) situacao, case when lp.tipo = 'M' then lp.diasdedireito * 30        ");
		sql.append("          else lp.diasdedireito end diasdedireito,                                           ");
		sql.append("        case when lp.tipoperiodicidade = 'A' then (365*coalesce(lp.periodicidade,5))         ");
		sql.append("             else lp.periodicidade                                                           ");
		sql.append("        end periodicidade                                                                    ");
		sql.append("       from rhfuncionario f                                                                  ");
		sql.append("        left outer join rhprogramacaopremio pp on f.entidade = pp.entidade                   ");
		sql.append("         and f.matricula = pp.matricula                                                      ");
		sql.append("         and f.entidade = pp.entidade                                                        ");
		sql.append("         and pp.situacao <> 0                                                                ");
		sql.append("        left outer join parametroentidade pe on f.entidade = pe.entidade                     ");
		sql.append("         and pe.modulo = '01'                                                                ");
		sql.append("         and pe.parametro = 'RELLICENCAPREMIOLICENCA'                                        ");
		sql.append("        left outer join rhlicencapremio lp on f.entidade = lp.entidade                       ");
		sql.append("         and cast(coalesce(pe.valor, '0') as integer) = lp.licenca                           ");
		sql.append("       where f.entidade = ");
		sql.append(funcionario.getId().getEntidade().getId());
		sql.append("        and f.matricula = ");
		sql.append(funcionario.getId().getMatricula());
		sql.append("        and ((pp.movimentacao is null)                                                       ");
		sql.append("         or (pp.aquisitivofinal = (select max(x.aquisitivofinal)                             ");
		sql.append("                                  from rhprogramacaopremio x                                 ");
		sql.append("                                  where pp.entidade = x.entidade                             ");
		sql.append("                                   and pp.matricula = x.matricula                            ");
		sql.append("                                   and pp.situacao = x.situacao)))                           ");
		sql.append("       group by pp.aquisitivoinicial, pp.aquisitivofinal,                                    ");
		sql.append("         f.dataadmissao, case when lp.tipo = 'M' then lp.diasdedireito * 30                  ");
		sql.append("         else lp.diasdedireito end,                                                          ");
		sql.append("         case when lp.tipoperiodicidade = 'A' then (365*coalesce(lp.periodicidade,5))        ");
		sql.append("              else lp.periodicidade end		                                                 ");
		sql.append(" ) x                                                                                         ");
		// Drops rows whose periodicity is NULL or not positive, so an entity without a matching
		// premium-leave setup returns an empty VO.
		sql.append(" where x.periodicidade > 0                                                                   ");
		sql.append(" order by x.aquisitivofinal desc                                                             ");
				
		ResultSet rs = EloSqlUtils.executeQuery(sql.toString());
		
		PeriodoAquisitivoVO periodoAquisitivoVo = new PeriodoAquisitivoVO();
		// As in carregarPeriodoAquisitivo, the last row fetched overwrites the earlier ones.
		while(rs.next()) {	
			periodoAquisitivoVo.setAquisitivoFinal(rs.getDate("AQUISITIVOFINAL"));
			periodoAquisitivoVo.setAquisitivoInicial(rs.getDate("AQUISITIVOINICIAL"));
			periodoAquisitivoVo.setDiasDireito(rs.getLong("DIASDEDIREITO"));
		}
		
		rs.close();
		
		return periodoAquisitivoVo;
	}

	@Override
	public List<RhLotacaoResponsavelEntity> carregarResponsaveisLotacao(RhFuncionarioEntity funcionario) {
		// Current responsibilities only. A row must have the latest inicioValidade not after today
		// for the same entity, nível and lotação, and its fimValidade must be today or later or
		// null.
		String hql = "  from RhLotacaoResponsavel resp "+
					 "  where resp.id.matricula = "+ funcionario.getId().getMatricula()+
					 "   and resp.id.lotacao.id.entidade.id = " + funcionario.getId().getEntidade().getId()+
					 "   and resp.inicioValidade = (select max(inicioValidade) "+
					 "                                from RhLotacaoResponsavel respL"+
					 "                                where respL.id.lotacao.id.entidade = resp.id.lotacao.id.entidade "+ 
					 "                                 and respL.id.lotacao.id.nivelLotacao = resp.id.lotacao.id.nivelLotacao "+
					 "                                 and respL.id.lotacao.id.lotacao = resp.id.lotacao.id.lotacao "+
					 "                                 and respL.inicioValidade <= current_date)"+ 
					 "   and ((resp.fimValidade >= current_date) or resp.fimValidade is null)";
		
		return this.findAnyByHql(hql);
	}
	
	@Override
	public RhModeloLotacaoEntity buscarModeloLotacaoVigente(String exercicio) {
		// Pairs each lotação model with the entity-exercise parameter whose text value equals the
		// model number (str()). The first match is returned, or null when there is none. exercicio
		// must be numeric, because Long.valueOf throws NumberFormatException otherwise.
		String hql = " select modelo from RhModeloLotacao modelo, ParametroEntidadeExercicioEntity parametro " +
					 " where parametro.valor = str(modelo.modeloLotacao) " +
					 "  and parametro.id.exercicio = :exercicio ";
		
		Query q = EloSqlUtils.createQuery(hql);
		q.setParameter("exercicio", Long.valueOf(exercicio));

		if(q.list() != null && !q.list().isEmpty()) {
			return (RhModeloLotacaoEntity) q.list().stream().findFirst().get();
		}
		
		return null;
	}

	@Override
	public RhFuncionarioEntity load(Long entidade, Long matricula) {
		// Both arguments are matched as given; the result is null when no employee has that key.
		final DetachedCriteria criteria = DetachedCriteria.forClass(RhFuncionarioEntity.class)
				  .add(Restrictions.eq("id.entidade.id", entidade))
				  .add(Restrictions.eq("id.matricula", matricula));
		
		return findByCriteriaUnique(criteria);
	}

	@Override
	public List<RhLotacaoResponsavelEntity> carregarResponsaveisLotacoesUmNivelAbaixo(final RhLotacaoEntity lotacao) {
		// Responsibilities one level deeper within the same entity and model, so nível 2 gives
		// rows at nível 3. No validity dates are applied.
		String hql = " from RhLotacaoResponsavel lr " +
					 " where id.lotacao.id.entidade.id = "+ lotacao.getId().getEntidade().getId() +
					 "   and id.lotacao.id.nivelLotacao.id.modeloLotacao.modeloLotacao = "+ lotacao.getId().getNivelLotacao().getId().getModeloLotacao().getModeloLotacao() +
					 " and id.lotacao.id.nivelLotacao.id.nivelLotacao = "+ (lotacao.getId().getNivelLotacao().getId().getNivelLotacao() + 1);
		return findAnyByHql(hql);
	}
	
	@Override
	public List<RhFuncionarioEntity> carregarFuncionariosAvaliacao(long entidade, String tipoConsulta) {
		 // createCriteria on f.classe is an inner join, so employees without a class are left out.
		 // Only non-dismissed employees of the entity are considered.
		 DetachedCriteria criteria = DetachedCriteria.forClass(RhFuncionarioEntity.class, "f")
				 									.createCriteria("f.classe", "c")
				 									.add(Restrictions.eq("f.id.entidade.id", entidade))
				 									.add(Restrictions.ne("f.situacao", SituacaoFuncionarioEnum.DEMITIDO.getCodigo()));
		 
		 // "avaliador" also accepts classes with definition 15; any other value requires
		 // permiteavaliacao 'S'. tipoConsulta must be non-null, since equals is called on it.
		 if (tipoConsulta.equals("avaliador"))
			 criteria.add(Restrictions.or(Restrictions.eq("c.permiteavaliacao", "S"), Restrictions.eq("c.definicaoClasse.definicao", 15L)));
		 else {
			 criteria.add(Restrictions.eq("c.permiteavaliacao", "S"));
		 }		 		
		 
		 return findByCriteria(criteria);
	}

	@Override
	public ResultSet carregarVDadosFuncionario(long entidade, long matricula) {
		// Returns the open ResultSet of the view, which the caller must read and close.
		StringBuilder sql = new StringBuilder("select * from v_dadosfuncionario");
		sql.append(" where entidade = ").append(entidade);
		sql.append(" and matricula = ").append(matricula);
		return EloSqlUtils.executeQuery(sql.toString());
	}

	/**
	 * Carrega os estagiários com período de estágio vigente na data atual.
	 */
	@Override
	public List<RhFuncionarioVO> carregarEstagiarios(RhFuncionarioVO rhFuncionarioVO) throws SQLException {
		// Starts empty so the first lotação clause inside the parenthesis gets no connector; it
		// becomes " and " or " OR " as in carregarFuncionarios.
		String juncao = "";
		StringBuilder sql = new StringBuilder();
		sql.append("select e.entidade, e.estagiario, p.cnpj_cpf, p.nome, fw.ativo,  1 situacao");
		sql.append("  from rhestagiario e") ;
		sql.append("  join rhestagiarioperiodo ep") ; 
		sql.append("    on e.entidade = ep.entidade") ; 
		sql.append("   and e.estagiario = ep.estagiario") ; 
		sql.append("  left join rhfuncionarioweb fw") ; 
		sql.append("    on e.entidade = fw.entidadeestagiario") ; 
		sql.append("   and e.estagiario = fw.estagiario") ; 
		sql.append("  left join pessoa p") ; 
		sql.append("    on e.pessoa = p.pessoa") ; 
		// Uses today's date from this JVM as an ANSI literal, and both ends of the internship
		// period are inclusive.
		sql.append(" where ep.datainicio <= '").append(EloDateUtils.toAnsiDateString(new Date())).append("'");
		sql.append("   and ep.datafim >= '").append(EloDateUtils.toAnsiDateString(new Date())).append("'");
		if (Objects.nonNull(rhFuncionarioVO)) {
			if (!EloStringUtils.isEmpty(rhFuncionarioVO.getCpf())) {
				// Quotes in the CPF and name are doubled by escaparAspas before they go into the
				// literals.
				sql.append(" and ").append(" p.cnpj_cpf = '" + escaparAspas(rhFuncionarioVO.getCpf()) + "'");
			}
			if (!EloStringUtils.isEmpty(rhFuncionarioVO.getNome())) {
				sql.append(" and ").append(" upper(p.nome) like '%"	+ escaparAspas(rhFuncionarioVO.getNome().toUpperCase()) + "%'");
			}
			// Any non-null matricula is applied here, 0 included, while carregarFuncionarios
			// requires a value above zero.
			if (Objects.nonNull(rhFuncionarioVO.getMatricula())) {
				sql.append(" and ").append(" e.estagiario = ").append(rhFuncionarioVO.getMatricula());
			}
			
			// Builds the same OR-of-groups structure as carregarFuncionarios, on the estagiário's
			// own lotação columns, with prefixes written as literals instead of bound parameters.
			if(Objects.nonNull(rhFuncionarioVO.getRhLotacaoResponsaveis()) && !rhFuncionarioVO.getRhLotacaoResponsaveis().isEmpty()) {
				sql.append("and").append(" (");
				for (RhLotacaoResponsavelEntity responsavelLotacao :rhFuncionarioVO.getRhLotacaoResponsaveis()) {
					final Long nivelLotacao = responsavelLotacao.getId().getLotacao().getId().getNivelLotacao().getId().getNivelLotacao();

					if (EloNumberUtils.isBiggerThanZero(nivelLotacao)) {
						sql.append(juncao).append(" ( e.nivellotacao >= ").append(nivelLotacao);
						juncao = " and ";
					}

					final Long modeloLotacao = responsavelLotacao.getId().getLotacao().getId().getNivelLotacao().getId().getModeloLotacao().getModeloLotacao();

					if (EloNumberUtils.isBiggerThanZero(modeloLotacao)) {
						sql.append(juncao).append(" e.modelolotacao = ").append(modeloLotacao);
						juncao = " and ";
					}

					final String lotacao = responsavelLotacao.getId().getLotacao().getId().getLotacao();

					if (!EloStringUtils.isEmpty(lotacao)) {
						sql.append(juncao).append(" e.lotacao like '").append(escaparAspas(lotacao)).append("%' )");
						juncao = " and ";
					}

					if (rhFuncionarioVO.getRhLotacaoResponsaveis().size() > 1){
						juncao = " OR ";
					}
				}
				sql.append(") ");
				juncao = " and ";
			}
		}
		List<RhFuncionarioVO> lista = Lists.newArrayList();

		// Runs for a null VO, a null tipoServidor or the ESTAGIARIO code. Every row becomes a VO
		// with situacao 1 and funcionario false.
		if(Objects.isNull(rhFuncionarioVO) || Objects.isNull(rhFuncionarioVO.getTipoServidor()) || TipoServidorEnum.ESTAGIARIO.getCodigo().equals(rhFuncionarioVO.getTipoServidor())) {
			ResultSet rs = EloSqlUtils.executeQuery(sql.toString());
			while (rs.next()) {
				RhFuncionarioVO estagiario = new RhFuncionarioVO(rs.getLong("entidade"), rs.getLong("estagiario"), rs.getString("cnpj_cpf"),
						rs.getString("nome"),rs.getString("ativo"), 1L);
				estagiario.setFuncionario(false);
				lista.add(estagiario);
			}
			// Closes the statement that produced the rows and then the result set itself.
			rs.getStatement().close();
			rs.close();
		}
		return lista;
	}
	
	/**
	 * Método que carrega funcionários válidos que podem receber designação temporária de servidor
	 */	
	@Override
	public List<RhFuncionarioVO> carregarFuncionariosDesigna(RhFuncionarioEntity funcionario) throws SQLException {
		// Takes today from the database server, unlike carregarEstagiarios, and quotes it as an
		// ANSI literal.
		String dataAtual = "'" + EloDateUtils.toAnsiDateString(EloSqlUtils.getDateFromServer()) + "'";
		StringBuilder sql = new StringBuilder();
		sql.append(" select f.matricula , p.nome from rhfuncionario f");
		sql.append("   join rhclasse c"); 
		sql.append("     on f.entidade = c.entidade");
		sql.append("    and f.classe = c.classe"); 
		sql.append("   join pessoa p") ; 
		sql.append("     on f.pessoa = p.pessoa");
		// Active employees (situacao 1) whose class definition is 1, other than the given one.
		// Anyone with a movement of the listed types in force today, through outros, afastamento
		// or férias, is excluded by the NOT EXISTS.
		sql.append("  where f.situacao = 1");
		sql.append("    and  c.definicao = 1"); 
		sql.append("    and f.matricula <>  ").append(funcionario.getId().getMatricula());
		sql.append("    and not exists (select 1");
		sql.append("                      from rhmovimentacaopessoal mp");
		sql.append("                      left join rhmovimentacaooutros mo");
		sql.append("                        on mp.entidade = mo.entidade");
		sql.append("                       and mp.matricula = mo.matricula");
		sql.append("                       and mp.movimentacao = mo.movimentacao"); 
		sql.append("                      left join rhmovimentacaoafastamento ma"); 
		sql.append("                        on mp.entidade = ma.entidade");
		sql.append("                       and mp.matricula = ma.matricula");
		sql.append("                       and mp.movimentacao = ma.movimentacao");
		sql.append("                      left join rhprogramacaoferias pf");
		sql.append("                        on mp.entidade = pf.entidade");
		sql.append("                       and mp.matricula = pf.matricula");
		sql.append("                       and mp.movimentacao = pf.movimentacao");
		sql.append("                      left join rhprogramacaopremio pp");
		sql.append("                        on mp.entidade = pp.entidade");
		sql.append("                       and mp.matricula = pp.matricula");
		sql.append("                       and mp.movimentacao = pp.movimentacao"); 
		sql.append("                     where mp.entidade = f.entidade");
		sql.append("                       and mp.matricula = f.matricula");
		sql.append("                       and mp.tipomovimentacao in(16,17,18,19,31,56)");
		// For outros and afastamento an open end counts as still in force; férias need both gozo
		// dates.
		sql.append("                       and ((mo.datainicio <= ").append(dataAtual).append("and (mo.datafim >= ").append(dataAtual).append(" or mo.datafim is null))");
		sql.append("                             or (ma.datainicial <= ").append(dataAtual).append("and (ma.datafinal >= ").append(dataAtual).append(" or ma.datafinal is null))");
		sql.append("                             or (pf.iniciogozo <= ").append(dataAtual).append("and pf.fimgozo >= ").append(dataAtual).append(")))");
		
		ResultSet rs = EloSqlUtils.executeQuery(sql.toString());
		List<RhFuncionarioVO> listaFuncionario = Lists.newArrayList();
		// Only matricula and nome are filled in each VO.
		while (rs.next()) {			
			RhFuncionarioVO funcionarioVo = new RhFuncionarioVO();
			funcionarioVo.setMatricula(rs.getLong("matricula"));
			funcionarioVo.setNome(rs.getString("nome"));
			listaFuncionario.add(funcionarioVo);
		}
		rs.close();

		return listaFuncionario;
	}
	
	@Override
	public List<RhFuncionarioVO> carregarFuncionariosAusentes(RhFuncionarioEntity funcionario) throws SQLException {
	
		String dataAtual = "'" + EloDateUtils.toAnsiDateString(EloSqlUtils.getDateFromServer()) + "'";
		StringBuilder sql = new StringBuilder();
		// Start and end come from whichever of the three sources matched: outros, then
		// afastamento, then férias.
		sql.append(" select f.matricula, p.nome, coalesce(mo.datainicio, ma.datainicial, pf.iniciogozo) datainicio,") ;
		sql.append("        coalesce(mo.datafim, ma.datafinal, pf.fimgozo) datafim, x.funcao, fun.descricao descricaofuncao, ");
		sql.append("        f.modelolotacao, f.nivellotacao, f.lotacao, lot.descricao from rhfuncionario f");
		sql.append("   join pessoa p") ; 
		sql.append("     on f.pessoa = p.pessoa");
		sql.append("   join rhlotacao lot"); 
		sql.append("     on f.entidade = lot.entidade");
		sql.append("    and f.modelolotacao = lot.modelolotacao"); 
		sql.append("    and f.nivellotacao = lot.nivellotacao");
		sql.append("    and f.lotacao = lot.lotacao");
		sql.append("   join rhmovimentacaopessoal mp "); 
		sql.append("     on f.entidade = mp.entidade "); 
		sql.append("    and f.matricula = mp.matricula "); 
		sql.append("   left join rhmovimentacaooutros mo "); 
		sql.append("     on mp.entidade = mo.entidade "); 
		sql.append("    and mp.matricula = mo.matricula "); 
		sql.append("    and mp.movimentacao = mo.movimentacao");
		sql.append("   left join rhmovimentacaoafastamento ma ");
		sql.append("     on mp.entidade = ma.entidade ");
		sql.append("    and mp.matricula = ma.matricula ");
		sql.append("    and mp.movimentacao = ma.movimentacao ");
		sql.append("   left join rhprogramacaoferias pf");
		sql.append("     on mp.entidade = pf.entidade ");  
		sql.append("    and mp.matricula = pf.matricula");
		sql.append("    and mp.matricula = pf.matricula"); 
		sql.append("    and mp.movimentacao = pf.movimentacao ");
		sql.append("    and mp.entidade = pf.entidade ");
		sql.append("    and mp.matricula = pf.matricula ");
		sql.append("    and mp.movimentacao = pf.movimentacao ");
		// The ON that ties x to f follows the join to rhfuncao. x JOIN fun therefore forms one
		// nested join, and that ON links the pair to the employee.
		sql.append("   join (select mpx.entidade, mpx.matricula, mox.funcao ");
		sql.append("                 from rhmovimentacaopessoal mpx");
		sql.append("                 join rhmovimentacaooutros mox");
		sql.append("                   on mpx.entidade = mox.entidade");
		sql.append("                  and mpx.matricula = mox.matricula");
		sql.append("                  and mpx.movimentacao = mox.movimentacao");
		sql.append("                where mpx.tipomovimentacao = 58");
		sql.append("                  and mox.funcao is not null");
		sql.append("                  and mox.opcaogratificacao = 'F'");
		sql.append("                  and ((mox.datainicio <= ").append(dataAtual).append("and (mox.datafim >= ").append(dataAtual).append(" or mox.datafim is null)))) x ");
		sql.append("    join rhfuncao fun on fun.entidade = x.entidade and fun.funcao = x.funcao  ");
		sql.append("     on f.entidade =  x.entidade ");
		sql.append("    and f.matricula = x.matricula ");
		sql.append("  where f.situacao = 1");
		sql.append("    and mp.tipomovimentacao in(16, 17, 18, 19,	31,	56) ");
		sql.append("                   and f.modelolotacao = ").append(funcionario.getLotacao().getId().getNivelLotacao().getId().getModeloLotacao().getModeloLotacao());
		sql.append("                   and f.nivellotacao >= ").append(funcionario.getLotacao().getId().getNivelLotacao().getId().getNivelLotacao());
		// The lotação prefix is matched with LIKE 'prefix%', so "010" also matches "010203".
		sql.append("                   and f.lotacao like '").append(escaparAspas(funcionario.getLotacao().getId().getLotacao())).append("%'");
		sql.append("                   and ((mo.datainicio is not null and (mo.datafim >= ").append(dataAtual).append(" or mo.datafim is null))");
		sql.append("                       or (ma.datainicial is not null and (ma.datafinal >= ").append(dataAtual).append(" or ma.datafinal is null))");
		sql.append("                       or (pf.iniciogozo is not null and pf.fimgozo >= ").append(dataAtual).append("))");
		
		ResultSet rs = EloSqlUtils.executeQuery(sql.toString());
		List<RhFuncionarioVO> listaFuncionario = Lists.newArrayList();
		while (rs.next()) {			
			RhFuncionarioVO funcionarioVo = new RhFuncionarioVO();
			funcionarioVo.setMatricula(rs.getLong("matricula"));
			funcionarioVo.setNome(rs.getString("nome"));
			funcionarioVo.setDataInicio(rs.getDate("datainicio"));
			funcionarioVo.setDataFim(rs.getDate("datafim"));
			// getLong gives 0 when a column is NULL; funcao comes from the inner-joined x and is
			// filtered to non-null there.
			funcionarioVo.setFuncao(rs.getLong("funcao"));
			funcionarioVo.setDescricaoFuncao(rs.getString("descricaofuncao"));
			funcionarioVo.setModeloLotacao(rs.getLong("modelolotacao"));
			funcionarioVo.setNivelLotacao(rs.getLong("nivellotacao"));
			funcionarioVo.setLotacao(rs.getString("lotacao"));
			funcionarioVo.setDescricaoLotacao(rs.getString("descricao"));
			listaFuncionario.add(funcionarioVo);
		}
		rs.close();

		return listaFuncionario;
	}
	

	
	/**
	 * Builds the model "2" payslip query with all four values written into the text. It returns
	 * one row per payroll event of the competence across every payroll type. Inner joins to the
	 * history row, lotação, cargo, event and payroll type mean no rows unless all of them exist.
	 * Ordering by E.TIPO descending puts 'P' events before 'I' and then 'D'.
	 */
	private String getSqlFuncionario(Long entidade, Long matricula, Long anoCompetencia, Long mesCompetencia) {
		StringBuilder sql = new StringBuilder();		
		sql.append("SELECT F.MATRICULA, "); 
		sql.append(" P.NOME, ");
		sql.append("   RHP.DATANASCIMENTO,"); 
		sql.append("   F.DATAADMISSAO,"); 
		sql.append("   BP.BANCO||'/'||BP.AGENCIA||'/'||BP.CONTA BANCOAGENCIACONTA,");
		sql.append("   LOTF.LOTACAO AS LOCALFISICO,");
		sql.append("   LOTF.DESCRICAO AS DESCLOCALFISICO,"); 
		sql.append("   L.LOTACAO,"); 
		sql.append("   L.DESCRICAO DESC_LOTACAO,"); 
		sql.append("   P.CNPJ_CPF,");
		sql.append("   C.CARGO,");
		sql.append("   C.DESCRICAO DESCCARGO,");
		sql.append("   E.EVENTO,");
		sql.append("   E.DEFINICAO, "); 
		sql.append("   COALESCE(FF.DESCRICAOEVENTO, E.DESCRICAO) DESC_EVENTO,");
		sql.append("   FF.REFERENCIA,");
		sql.append("   FF.BASECALCULO,");
		// Each CASE copies the event value into one column by event type or definition and puts 0
		// elsewhere, so sums over rows split proventos, descontos and the listed bases.
		sql.append("   CASE WHEN E.TIPO = 'P' THEN FF.VALOR ELSE 0 END VLRPROVENTO,");	
		sql.append("   CASE WHEN E.TIPO = 'D' THEN FF.VALOR ELSE 0 END VLRDESCONTO,");
		sql.append("   CASE WHEN E.DEFINICAO = 1 THEN FF.VALOR ELSE 0 END VLRSALARIOBASE,");		
		sql.append("   CASE WHEN E.DEFINICAO IN (17, 53, 138, 139) THEN FF.VALOR ELSE 0 END VLRPREVIDENCIA,");		
		sql.append("   CASE WHEN E.DEFINICAO IN (21,66) THEN FF.VALOR ELSE 0 END VLRFGTS,"); 		
		sql.append("   CASE WHEN E.DEFINICAO IN (20, 36, 50) THEN FF.VALOR ELSE 0 END VLRIRRF,"); 
		sql.append("   FF.MESCOMPETENCIA,"); 
		sql.append("   FF.ANOCOMPETENCIA,");		
		sql.append("   TF.TIPOFOLHA,");
		sql.append("   TF.DESCRICAO DESC_TIPOFOLHA,");
		sql.append("   CH.QRCODE,"); 
		sql.append("   BP.BANCO,");
		sql.append("   BP.AGENCIA,"); 
		sql.append("   BP.CONTA,");
		sql.append("   CL.CLASSE,");
		sql.append("   CL.DESCRICAO DESC_CLASSE,");
		sql.append("   HF.GRUPOOCUPACIONAL,"); 
		sql.append("   HF.QUADROSALARIAL,      ");
		sql.append("   HF.NIVEL,"); 
		sql.append("   HF.FAIXA,");
		// A positive history CARGAHORARIA counts as monthly hours divided by 5 for the week, so
		// 200 gives 40 weekly and 200 monthly. Otherwise the employee's weekly hours are used,
		// times 5 for the month.
		sql.append("   CASE WHEN HF.CARGAHORARIA > 0 THEN HF.CARGAHORARIA / 5 ELSE F.HORASSEMANAIS END CARGAHORARIASEMANAL, ");
		sql.append("   (CASE WHEN HF.CARGAHORARIA > 0 THEN HF.CARGAHORARIA / 5 ELSE F.HORASSEMANAIS END) * 5 CARGAHORARIAMENSAL,");
		sql.append("   SEC.LOTACAO SECRETARIA,"); 
		sql.append("   SEC.DESCRICAO DESC_SECRETARIA,"); 
		// Counts of active dependents flagged for family allowance (SALARIOFAMILIA) and for income
		// tax (IRRF), taken at query time, not from history.
		sql.append("   (SELECT COUNT(1) "); 
		sql.append("      FROM RHDEPENDENTE DEP "); 
		sql.append("     WHERE DEP.ENTIDADE = F.ENTIDADE "); 
		sql.append("       AND DEP.MATRICULA = F.MATRICULA "); 
		sql.append("       AND DEP.STATUS = 'A'");
		sql.append("       AND DEP.SALARIOFAMILIA = 'S') DEPENDENTESF,"); 
		sql.append("   (SELECT COUNT(1) ");
		sql.append("      FROM RHDEPENDENTE DEP "); 
		sql.append("     WHERE DEP.ENTIDADE = F.ENTIDADE "); 
		sql.append("       AND DEP.MATRICULA = F.MATRICULA ");
		sql.append("       AND DEP.STATUS = 'A'"); 
		sql.append("       AND DEP.IRRF = 'S') DEPENDENTESIR,");		
		sql.append("       FF.SEQUENCIACALCULO,");
		sql.append("      TF.REFERENCIA REFERENCIATIPOFOLHA,");
		sql.append("      HF.DEPENDENTEIR QTDDEPENDENTESIRRFHISTORICO,");
		
		/* Colunas usadas pelo modelo de holerite 2 */
		sql.append("      COALESCE(HF.SALARIO, 0) AS SALARIOBASE_HIST,");
		sql.append("      COALESCE(MO.PERCENTUALFUNCAO, 0) AS PERCENTUAL_REDUCAO_CH,");
		sql.append("      E.TIPO");
				
		sql.append("  FROM RHFUNCIONARIO F   ");
		sql.append("  JOIN PESSOA P "); 
		sql.append("    ON F.PESSOA = P.PESSOA");
		sql.append("  JOIN RHPESSOA RHP "); 
		sql.append("    ON P.PESSOA = RHP.PESSOA");
		sql.append("  JOIN RHFICHAFINANCEIRA FF "); 
		sql.append("    ON F.ENTIDADE = FF.ENTIDADE");
		sql.append("   AND F.MATRICULA = FF.MATRICULA  ");
		sql.append("  JOIN RHHISTORICOFUNCIONARIO HF");
		sql.append("    ON F.ENTIDADE = HF.ENTIDADE");
		sql.append("   AND F.MATRICULA = HF.MATRICULA");
		sql.append("   AND FF.ANOCOMPETENCIA = HF.ANOCOMPETENCIA");
		sql.append("   AND FF.MESCOMPETENCIA = HF.MESCOMPETENCIA"); 
		sql.append("   AND FF.TIPOFOLHA = HF.TIPOFOLHA");
		sql.append("  LEFT OUTER JOIN BANCOPESSOA BP "); 
		sql.append("    ON P.PESSOA = BP.PESSOA");
		sql.append("   AND P.SEQUENCIABANCO = BP.SEQUENCIA");
		sql.append("  LEFT OUTER JOIN RHLOCALDETRABALHO LT "); 
		sql.append("    ON HF.LOCALDETRABALHO = LT.LOCALDETRABALHO");
		sql.append("  JOIN RHLOTACAO L "); 
		sql.append("    ON HF.ENTIDADE = L.ENTIDADE");
		sql.append("   AND HF.MODELOLOTACAO = L.MODELOLOTACAO");
		sql.append("   AND HF.NIVELLOTACAO = L.NIVELLOTACAO");
		sql.append("   AND HF.LOTACAO = L.LOTACAO");
		sql.append("  JOIN RHCARGO C "); 
		sql.append("    ON HF.ENTIDADE = C.ENTIDADE");
		// The appointment cargo takes priority over the regular cargo when the history row has
		// one.
		sql.append("    AND COALESCE(HF.CARGONOMEACAO, HF.CARGO) = C.CARGO "); 
		sql.append("  JOIN RHEVENTO E "); 
		sql.append("    ON FF.ENTIDADE = E.ENTIDADE");
		sql.append("   AND FF.EVENTO = E.EVENTO");	
		sql.append("  JOIN RHTIPOFOLHA TF "); 
		sql.append("    ON FF.ENTIDADE = TF.ENTIDADE");
		sql.append("   AND FF.TIPOFOLHA = TF.TIPOFOLHA");
		sql.append("  LEFT OUTER JOIN RHQRCODEHOLERITE CH");
		sql.append("    ON FF.ENTIDADE = CH.ENTIDADE");
		sql.append("   AND FF.MATRICULA = CH.MATRICULA");
		sql.append("   AND FF.ANOCOMPETENCIA = CH.ANOCOMPETENCIA");
		sql.append("   AND FF.MESCOMPETENCIA = CH.MESCOMPETENCIA"); 
		sql.append("   AND FF.TIPOFOLHA = CH.TIPOFOLHA");
		sql.append("  LEFT OUTER JOIN RHCLASSE CL");
		sql.append("    ON HF.ENTIDADE = CL.ENTIDADE");
		sql.append("   AND HF.CLASSE = CL.CLASSE  ");
		// The secretaria is the level-1 lotação whose code is the first three characters of the
		// employee's lotação, so "010203" maps to "010".
		sql.append("  LEFT OUTER JOIN RHLOTACAO SEC");
		sql.append("    ON SEC.ENTIDADE = L.ENTIDADE");
		sql.append("   AND SEC.MODELOLOTACAO = L.MODELOLOTACAO"); 
		sql.append("   AND SEC.NIVELLOTACAO = 1");
		sql.append("   AND SEC.LOTACAO = SUBSTR(L.LOTACAO, 1, 3)");
		sql.append("  LEFT OUTER JOIN RHLOTACAO LOTF  ");
		sql.append("   ON COALESCE(HF.ENTIDADE, F.ENTIDADE) = LOTF.ENTIDADE");
		sql.append("   AND COALESCE(HF.MODELOLOCALFISICO, F.MODELOLOCALFISICO) = LOTF.MODELOLOTACAO"); 
		sql.append("   AND COALESCE(HF.NIVELLOCALFISICO, F.NIVELLOCALFISICO) = LOTF.NIVELLOTACAO");
		sql.append("   AND COALESCE(HF.LOCALFISICO, F.LOCALFISICO) = LOTF.LOTACAO");
		
		/* Redução de carga horária na competência, usada pelo modelo de holerite 2 */
		sql.append("  LEFT OUTER JOIN RHMOVIMENTACAOPESSOAL MP ");
		sql.append("	ON F.ENTIDADE = MP.ENTIDADE");
		sql.append("	AND F.MATRICULA = MP.MATRICULA");
		sql.append("	AND MP.TIPOMOVIMENTACAO = 49 /*REDUÇÃO DE CARGA HORÁRIA*/");
		sql.append("  LEFT OUTER JOIN RHMOVIMENTACAOOUTROS MO ");
		sql.append("	ON MP.ENTIDADE = MO.ENTIDADE");
		sql.append("	AND MP.MATRICULA = MO.MATRICULA");
		sql.append("	AND MP.MOVIMENTACAO = MO.MOVIMENTACAO");
		sql.append("	AND MO.DATAINICIO <= FIMCOMPETENCIA(").append(anoCompetencia).append(",").append(mesCompetencia).append(")");
		sql.append("	AND (MO.DATAFIM >= INICIOCOMPETENCIA(").append(anoCompetencia).append(",").append(mesCompetencia).append(") OR MO.DATAFIM IS NULL)");
								
		sql.append(" WHERE F.ENTIDADE = ").append(entidade);
		sql.append("   AND F.MATRICULA = ").append(matricula);
		sql.append("   AND FF.ANOCOMPETENCIA = ").append(anoCompetencia);
		sql.append("   AND FF.MESCOMPETENCIA = ").append(mesCompetencia);
		// Events of type 'I' are dropped except definitions 21 and 66, which feed the VLRFGTS
		// column.
		sql.append("   AND ((E.TIPO <> 'I') OR (E.TIPO = 'I' AND E.DEFINICAO IN (21,66)))");
		sql.append(" ORDER BY E.TIPO DESC, E.EVENTO");
				
		return sql.toString();
		
		
	}
	
	/**
	 * Scales the salary by (100 − percentual) / 100 when the percentage is positive. For example
	 * 20 gives 0.8 and 3000 gives 2400.0. Division by 100 always terminates, so divide without a
	 * scale cannot throw. percentualReducao must be non-null, which getLong guarantees for its
	 * only caller.
	 */
	private BigDecimal valorSalarioBase(BigDecimal salarioBase, Long percentualReducao) {
		
		BigDecimal percentual = BigDecimal.valueOf(100L - percentualReducao).divide(BigDecimal.valueOf(100L));
		BigDecimal valor = salarioBase;
		if(percentualReducao > 0){
			return valor.multiply(percentual);
		}else{
			return valor;
		}		
	}

	@Override
	public List<RhFuncionarioVO> carregarRhFuncionario() throws SQLException {

		StringBuilder sql = new StringBuilder();
		// Every employee whose situacao is not 3, across all entities; the cargo comes from a left
		// join, so cargo reads 0 and its description null when missing.
		sql.append("select f.entidade, f.matricula, p.pessoa, p.nome, c.cargo, c.descricao desc_cargo") ;
		sql.append("  from rhfuncionario f "); 
		sql.append("  join pessoa p") ;
		sql.append("    on f.pessoa = p.pessoa");
		sql.append("  left join rhcargo c") ; 
		sql.append("    on f.entidade = c.entidade");
		sql.append("   and f.cargo = c.cargo");
		sql.append(" where f.situacao <> 3"); 
		
		List<RhFuncionarioVO> lista = Lists.newArrayList();
		ResultSet rs = EloSqlUtils.executeQuery(sql.toString());
		while (rs.next()) {
			RhFuncionarioVO funcionarioVO = new RhFuncionarioVO();
			funcionarioVO.setEntidade(rs.getLong("entidade"));
			funcionarioVO.setMatricula(rs.getLong("matricula"));
			funcionarioVO.setNome(rs.getString("nome"));
			// Marks each VO as an employee, in contrast to the estagiário VOs marked false.
			funcionarioVO.setFuncionario(true);
			funcionarioVO.setCargo(rs.getLong("cargo"));
			funcionarioVO.setDescricaoCargo(rs.getString("desc_cargo"));
			lista.add(funcionarioVO);
		}
		rs.close();
		
		return lista;

	}

	@Override
	public RhFuncionarioVO responsavelLotacao(Long matricula) throws SQLException {
		StringBuilder sql = new StringBuilder();
		// Looks the employee up by matricula alone and reads only the first row returned.
		sql.append("select entidade, matricula, modelolotacao, nivellotacao, lotacao") ;
		sql.append("  from rhfuncionario f"); 
		sql.append(" where f.matricula = " + matricula);

		ResultSet rs = EloSqlUtils.executeQuery(sql.toString());
		rs.next();

		// Calls the database function with entity, model, level and the quoted lotação.
		// String.format prints the longs as plain digits, so the call reads like
		// fnc_getresponsavellotacao(1, 1, 2, '010').
		String sqlResponsavel = String.format("select fnc_getresponsavellotacao(%s, %s, %s, %s) from dual", rs.getLong("entidade"), rs.getLong("modelolotacao"), rs.getLong("nivellotacao"), "'"+escaparAspas(rs.getString("lotacao"))+"'");

		ResultSet resp = EloSqlUtils.executeQuery(sqlResponsavel.toString());
		resp.next();

		// The function's result is read as text and parsed by consultarRhFuncionarioPorMatricula.
		// A null result there returns null before any parsing, and this method then returns null.
		RhFuncionarioEntity func = consultarRhFuncionarioPorMatricula(rs.getLong("entidade"), resp.getString(1));
		resp.close();
		if (Objects.isNull(func)) {
			rs.close();
			return null;
		}

		RhFuncionarioVO responsavel = new RhFuncionarioVO();
		responsavel.setEntidade(rs.getLong("entidade"));
		// Optional keeps a null id from failing and leaves the matricula null in that case.
		responsavel.setMatricula(Optional.ofNullable(func.getId()).map(RhFuncionarioPK::getMatricula).orElse(null));
		responsavel.setNome(func.getRhPessoa().getId().getPessoa().getNome());

		// Cargo fields are copied only when the responsible employee has a cargo.
		if (Objects.nonNull(func.getCargo())) {
			responsavel.setCargo(func.getCargo().getId().getCargo());
			responsavel.setDescricaoCargo(func.getCargo().getDescricao());
		}

		rs.close();
		return responsavel;
	}

	@Override
	public List<RhFuncionarioEntity> carregarFuncionariosPorLotacao(RhLotacaoEntity lotacao) {
		// Every employee of the lotação, with no situation filter.
		DetachedCriteria criteria = DetachedCriteria.forClass(RhFuncionarioEntity.class);
		criteria.add(Restrictions.eq("lotacao", lotacao));

		return this.findByCriteria(criteria);
	}

	@Override
	public List<RhFuncionarioVO> carregarMembros(EntidadeAiseEntity entidade, boolean somenteAtivos) {
		// Members are employees of the entity with class 7 or 8 and situacao 1 or 2, ordered by
		// name, built with the two-argument constructor (matricula, nome).
		StringBuilder hql = new StringBuilder();
		hql.append("select new br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO(");
		hql.append(" fun.id.matricula, fun.rhPessoa.id.pessoa.nome) ");
		hql.append(" from rhFuncionario fun ");
		hql.append(" where fun.id.entidade.id = ").append(entidade.getId());
		hql.append(" and fun.classe.id.classe in(7,8)");
		hql.append(" and fun.situacao in(1,2)");
		hql.append(" order by fun.rhPessoa.id.pessoa.nome");
		return this.findByHqlAny(hql.toString());
	}

    @Override
	public List<RhFuncionarioVO> findFuncionariosByFiltroFuncionarioMembro(final FiltroFuncionarioMembroVO filtro) {
		// Distinct employees whose class definition is 18, whose lotação belongs to a comarca, and
		// whose situacao is not 3, ordered by name. Unless all members are requested, non-empty
		// comarca and regional lists each add an IN filter, and both together must match.
		StringBuilder sql = new StringBuilder();
		sql.append("select distinct f.matricula, p.nome");
		sql.append(" from rhfuncionario f");
		sql.append(" join pessoa p");
		sql.append("   on f.pessoa = p.pessoa");
		sql.append(" join rhclasse c");
		sql.append("   on f.entidade = c.entidade");
		sql.append("  and f.classe = c.classe");
		sql.append(" join rhlotacao l");
		sql.append("   on f.entidade = l.entidade");
		sql.append("  and f.modelolotacao = l.modelolotacao");
		sql.append("  and f.nivellotacao = l.nivellotacao");
		sql.append("  and f.lotacao = l.lotacao");
		sql.append(" join rhregionalcomarca r");
		sql.append("   on l.codigocomarca = r.codigocomarca");
		sql.append(" where f.entidade = ").append(filtro.getEntidade());
		sql.append("   and c.definicao = 18");
		sql.append(" and f.situacao <> 3");
		if (!filtro.getTodosMembros()) {			
			if (!EloListUtils.safeIsEmpty(filtro.getListaComarcas())) {
				sql.append("   and r.codigocomarca in (");
				// getInListToStr appends the list items into the same builder between the
				// parentheses opened and closed around it.
				EloListUtils.getInListToStr(sql, filtro.getListaComarcas());
				sql.append(")");	
			}
			if (!EloListUtils.safeIsEmpty(filtro.getListaAgrupamentosRegionais())) {	
				sql.append("   and r.regional in (");
				EloListUtils.getInListToStr(sql, filtro.getListaAgrupamentosRegionais());
				sql.append(")");	
			}
		}
		sql.append(" order by p.nome");

		final List<RhFuncionarioVO> membros = Lists.newArrayList();
		// try-with-resources closes the result set on every path. A SQLException is printed and
		// rethrown unchecked as IllegalStateException.
		try(ResultSet rs = EloSqlUtils.executeQuery(sql.toString())) {
			while (rs.next()) {
				final RhFuncionarioVO membro = new RhFuncionarioVO(rs.getLong("matricula"), rs.getString("nome"));
				membros.add(membro);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		}

		return membros;
	}

	@Override
	public RhFuncionarioVO carregarRhFuncionarioVO(final Long entidade, final Long matricula) {
		// Same columns as carregarRhFuncionario, narrowed to one entity and matricula.
		final String sql = "select f.entidade, f.matricula, p.pessoa, p.nome, c.cargo, c.descricao desc_cargo " +
				" from rhfuncionario f " +
				"  join pessoa p " +
				"    on f.pessoa = p.pessoa " +
				"  left join rhcargo c " +
				"    on f.entidade = c.entidade " +
				"   and f.cargo = c.cargo" +
				" where f.entidade = " + entidade +
				"   and f.matricula = " + matricula;
		// Returns the first row as a VO built with the builder. No row, or a SQLException, which
		// is only logged, returns null.
		try (ResultSet rs = EloSqlUtils.executeQuery(sql)) {
			if (rs.next()) {
				return RhFuncionarioVO.builder()
						.entidade(rs.getLong("entidade"))
						.matricula(rs.getLong("matricula"))
						.nome(rs.getString("nome"))
						.cargo(rs.getLong("cargo"))
						.descricaoCargo(rs.getString("desc_cargo"))
						.build();
			}
		} catch (SQLException e) {
			logger.error(e);
		}
		return null;
	}
	
}
