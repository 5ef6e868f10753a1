/*
 * Data access for web portal login records (rhFuncionarioWeb) of employees and interns. It finds
 * them by entidade plus CPF or matricula, filters them by optional criteria, reads payslip header
 * data and bulk-creates missing records. HQL is built as strings, with text values passed through
 * escaparLiteral and numeric ones through literalNumerico. Single-record loads use Hibernate
 * criteria, and the payslip query and bulk insert run as plain JDBC on the session connection
 * through doWork. Query helpers come from DaoSequenciaHibernate, and the only shared state is the
 * static logger.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.SituacaoFuncionarioEnum;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.FuncionarioException;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionarioWeb;
import br.com.ralronex.portalrh.util.DataUtil;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.SeletorEntity;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.sql.EloSqlUtils;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.hibernate.jdbc.Work;
import org.springframework.stereotype.Repository;

@Repository("repositoryFuncionarioWeb")
public class DaoUsuarioHibernate extends DaoSequenciaHibernate<RhFuncionarioWebEntity, Long>
		implements RepositoryRhFuncionarioWeb {

	private static final long serialVersionUID = 1L;

	public DaoUsuarioHibernate() {
		// Passes the entity class, module and table name to the superclass; geraFuncionarioWeb
		// writes to the same RHFUNCIONARIOWEB table directly in SQL.
		super(RhFuncionarioWebEntity.class, Modulo.PORTAL_RH, "RHFUNCIONARIOWEB");
	}

	private static Log logger = LogFactory.getLog(DaoUsuarioHibernate.class);

	// Escapa aspas simples para uso do valor dentro de um literal HQL
	private static String escaparLiteral(String valor) {
		// Doubling each quote keeps the value inside its literal, e.g. O'Brien becomes O''Brien. A
		// null passes through and is then concatenated as the text null.
		return valor == null ? null : valor.replace("'", "''");
	}

	// Converte o valor para numero antes do uso dentro de uma consulta HQL
	private static Long literalNumerico(String valor) {
		// Trims before parsing, so " 12 " gives 12. Non-numeric text throws NumberFormatException
		// before any query runs, and null is appended to the HQL as the text null.
		return valor == null ? null : Long.valueOf(valor.trim());
	}

	@Override
	public RhFuncionarioWebEntity verificarLogin(String entidade, TipoServidorEnum tipoAcesso, String cpf) {
		StringBuilder hql = new StringBuilder();

		// Compared with ==, so a null tipoAcesso falls to the employee branch. Only the intern
		// branch filters on ativo = 'S'; the employee branch reaches the web record through
		// rhFuncionario's funcionarioWeb association with no ativo check.
		if (tipoAcesso == TipoServidorEnum.ESTAGIARIO) {

			hql.append("select usu from rhFuncionarioWeb usu ");
			hql.append("where usu.ativo = 'S' ");
			hql.append(" and usu.rhEstagiario.rhPessoa.id.pessoa.cnpjCpf = '" + escaparLiteral(cpf) + "'");
			hql.append(" and usu.rhEstagiario.id.entidade.id = ").append(literalNumerico(entidade));

		} else {

			hql.append("select usu.funcionarioWeb from rhFuncionario usu ");
			hql.append(" where  usu.rhPessoa.id.pessoa.cnpjCpf = '" + escaparLiteral(cpf) + "'");
			hql.append(" and usu.id.entidade.id = ").append(literalNumerico(entidade));
		}

		// No positional parameters are passed because every value is already inlined in the HQL
		// text.
		return findUniqueByHql(hql.toString(), null);
	}

	@Override
	public RhFuncionarioWebEntity verificarLoginMatricula(String entidade, TipoServidorEnum tipoAcesso, String matricula) {
		StringBuilder hql = new StringBuilder();

		// Unlike verificarLogin, both branches here require an active web record.
		hql.append("select usu from rhFuncionarioWeb usu ");
		hql.append("where usu.ativo = 'S' ");

		if (TipoServidorEnum.ESTAGIARIO == tipoAcesso) {
			// For interns the matricula is matched against the intern key (id.estagiario), not a
			// matricula column.
			hql.append(" and usu.rhEstagiario.id.estagiario = ").append(literalNumerico(matricula));
			hql.append(" and usu.rhEstagiario.id.entidade.id = ").append(literalNumerico(entidade));

		} else {
			hql.append(" and usu.rhFuncionario.id.matricula = ").append(literalNumerico(matricula));
			hql.append(" and usu.rhFuncionario.id.entidade.id = ").append(literalNumerico(entidade));

		}

		return findUniqueByHql(hql.toString(), null);
	}

	@Override
	public List<RhFuncionarioWebEntity> consultaFuncionarioWeb(RhFuncionarioVO rhFuncionarioVO) {
		
		// juncao starts as " where " and becomes " and " after the first clause that is appended,
		// so only set filters appear and the first one opens the where. With no filter set, every
		// web record is returned.
		String juncao = " where ";
		String tabela = "rhFuncionario";
		
		// tabela picks which association path every filter uses: rhFuncionario for employees,
		// rhEstagiario otherwise.
		if (!rhFuncionarioVO.isFuncionario()) {
			tabela = "rhEstagiario";
		}
		
		StringBuilder hql = new StringBuilder();
		hql.append("select usu from rhFuncionarioWeb usu");
		
		// Entidade, matricula and situacao are numbers and only apply when greater than zero, so 0
		// or null means no filter. Example: entidade 5 with nome "ana" yields where
		// usu.rhFuncionario.id.entidade.id = 5 and
		// upper(usu.rhFuncionario.rhPessoa.id.pessoa.nome) like '%ANA%'.
		if (EloNumberUtils.isBiggerThanZero(rhFuncionarioVO.getEntidade())) {
			hql.append(juncao).append(" usu." + tabela +".id.entidade.id = " +rhFuncionarioVO.getEntidade());
			juncao = " and ";
		}
		if (EloNumberUtils.isBiggerThanZero(rhFuncionarioVO.getMatricula())) {

			if (rhFuncionarioVO.isFuncionario()) {
				hql.append(juncao).append(" usu." + tabela +".id.matricula = " + rhFuncionarioVO.getMatricula());
			} else {
				hql.append(juncao).append(" usu." + tabela +".id.estagiario = " + rhFuncionarioVO.getMatricula());
			}
			
			juncao = " and ";
		}
		if (!EloStringUtils.isEmpty(rhFuncionarioVO.getNome())) {
			// The name is upper-cased before escaping and wrapped in % on both sides, giving a
			// case-insensitive match anywhere in the name.
			hql.append(juncao).append(" upper(usu." + tabela +".rhPessoa.id.pessoa.nome) like '%" + escaparLiteral(rhFuncionarioVO.getNome().toUpperCase()) + "%'");
			juncao = " and ";
		}
		
		if (!EloStringUtils.isEmpty(rhFuncionarioVO.getAtivo())) {
			// Ativo is compared exactly as given, with no case change.
			hql.append(juncao).append(" usu.ativo = '" + escaparLiteral(rhFuncionarioVO.getAtivo()) + "'");
			juncao = " and ";
		}
		
		if (EloNumberUtils.isBiggerThanZero(rhFuncionarioVO.getSituacao())) {
			hql.append(juncao).append(" usu." + tabela +".situacao = " + rhFuncionarioVO.getSituacao());
			juncao = " and ";
		}
		if (!EloStringUtils.isEmpty(rhFuncionarioVO.getCpf())) {
			hql.append(juncao).append(" usu." + tabela +".rhPessoa.id.pessoa.cnpjCpf = '" + escaparLiteral(rhFuncionarioVO.getCpf()) + "'");
			juncao = " and ";
		}
		
		return findByHql(hql.toString());
	}
	
	@Override
	public List<RhFuncionarioWebEntity> consultarFuncionarioWebPorCpf(String entidade, String cpf) {
		StringBuilder hqlFuncionario = new StringBuilder();
		hqlFuncionario.append("select usu from rhFuncionarioWeb usu");
		hqlFuncionario.append(" where usu.id.rhFuncionario.rhPessoa.id.pessoa.cnpjCpf = '" + escaparLiteral(cpf) + "'");
		hqlFuncionario.append(" and usu.id.rhFuncionario.id.entidade.id = " + literalNumerico(entidade));
		
		List<RhFuncionarioWebEntity> funcionarios = findByHql(hqlFuncionario.toString());
		
		StringBuilder hqlEstagiario = new StringBuilder();
		hqlEstagiario.append("select usu from rhFuncionarioWeb usu");
		hqlEstagiario.append(" where usu.id.rhEstagiario.rhPessoa.id.pessoa.cnpjCpf = '" + escaparLiteral(cpf) + "'");
		hqlEstagiario.append(" and usu.id.rhEstagiario.id.entidade.id = " + literalNumerico(entidade));
		
		List<RhFuncionarioWebEntity> estagiarios = findByHql(hqlEstagiario.toString());
		
		List<RhFuncionarioWebEntity> retorno = Lists.newArrayList();
		
		if (funcionarios != null && funcionarios.size() > 0) {
			retorno.addAll(funcionarios);
		}
		
		if (estagiarios != null && estagiarios.size() > 0) {
			retorno.addAll(estagiarios);
		}
		
		return retorno;
	}

	@Override
	public RelMasterHoleriteVO montarBaseRelHoleriteRhFuncionarioWeb(final String entidade, final String matricula, final String exercicio,
			final String competencia) {
		
		// Final so the anonymous Work can fill it; doWork runs the block on the session's
		// connection before the method returns it.
		final RelMasterHoleriteVO relHoleriteVO = new RelMasterHoleriteVO();
		
		this.getEloDaoSupport().doWork(new Work() {

			@Override
			public void execute(Connection conn) throws SQLException {
				PreparedStatement ps = null;
				ResultSet rs = null;
				
				try {
					StringBuilder sql = new StringBuilder();
					sql.append("SELECT ");
					sql.append("COALESCE(( ");
					sql.append("MAX((SELECT CN.DESCRICAO ");
					sql.append("FROM RHMOVIMENTACAOPESSOAL MP ");
					sql.append("LEFT OUTER JOIN RHMOVIMENTACAOOUTROS MO ON MO.ENTIDADE = MP.ENTIDADE AND MO.MATRICULA = MP.MATRICULA AND MO.MOVIMENTACAO = MP.MOVIMENTACAO ");
					sql.append("LEFT OUTER JOIN RHCARGO CN ON CN.ENTIDADE = MO.ENTIDADE AND CN.CARGO = MO.CARGO ");
					sql.append("WHERE MP.ENTIDADE = F.ENTIDADE ");
					sql.append("AND MP.MATRICULA = F.MATRICULA ");
					sql.append("AND (((MP.TIPOMOVIMENTACAO IN(59, 60, 102)) AND (MO.OPCAOSALARIO IN('N', 'D'))) ");
					sql.append(" OR ((MP.TIPOMOVIMENTACAO IN (45, 99)) AND (MO.OPCAOSALARIO <> 'O')))");
					sql.append(" AND MO.DATAINICIO <= ? AND (MO.DATAFIM >= ? OR MO.DATAFIM IS NULL)))), ");
					// FUNCAO is the MAX cargo description taken from movements of the listed types
					// whose MO period covers the date. When none matches, it falls back to the
					// registered cargo description, a space and the faixa, with a null faixa
					// becoming an empty string.
					sql.append("(C.DESCRICAO || ' ' || COALESCE(F.FAIXA, ''))) FUNCAO, ");
					sql.append("BP.BANCO, BP.AGENCIA, BP.CONTA ");
					sql.append("FROM RHFUNCIONARIO F ");
					sql.append("LEFT OUTER JOIN RHCARGO C ON F.ENTIDADE = C.ENTIDADE AND F.CARGO = C.CARGO ");
					sql.append("LEFT OUTER JOIN PESSOA P ON P.PESSOA = F.PESSOA ");
					// Bank data comes only from the BANCOPESSOA row whose sequence equals the
					// pessoa's SEQUENCIABANCO; otherwise the joined columns are null.
					sql.append("LEFT OUTER JOIN BANCOPESSOA BP ON BP.PESSOA = F.PESSOA AND BP.SEQUENCIA = P.SEQUENCIABANCO ");
					sql.append("WHERE F.ENTIDADE = ? ");
					sql.append("AND F.MATRICULA = ? ");
					sql.append("GROUP BY F.ENTIDADE, F.MATRICULA, C.DESCRICAO, F.FAIXA, BP.BANCO, BP.AGENCIA, BP.CONTA");
					
					ps = conn.prepareStatement(sql.toString());
					
					int index = 1;
					// The four placeholders are bound in the order they appear in the SQL: the last
					// day of the given exercicio/competencia month against MO.DATAINICIO, then the
					// same day against MO.DATAFIM, then entidade and matricula.
					// Reordering either the SQL or these calls mismatches the parameters.
					ps.setDate(index++, DataUtil.converteParaSqlDate(DataUtil.strGetUltimoDiaDoMes(exercicio, competencia)));
					ps.setDate(index++, DataUtil.converteParaSqlDate(DataUtil.strGetUltimoDiaDoMes(exercicio, competencia)));
					// Long.parseLong throws NumberFormatException for non-numeric entidade or
					// matricula, which the SQLException handler below does not catch.
					ps.setLong(index++, Long.parseLong(entidade));
					ps.setLong(index++, Long.parseLong(matricula));
					
					rs = ps.executeQuery();
					
					// Only the first row is read. With no row, the caller gets a
					// RelMasterHoleriteVO with none of these fields set.
					if (rs.next()) {
						relHoleriteVO.setFuncao(rs.getString("FUNCAO"));
						// getLong returns 0 when BANCO is SQL NULL, so a missing bank shows as 0
						// rather than null.
						relHoleriteVO.setBanco(rs.getLong("BANCO"));
						relHoleriteVO.setAgencia(rs.getString("AGENCIA"));
						relHoleriteVO.setContaCorrente(rs.getString("CONTA"));
					}
					
				} catch (SQLException e) {
					logger.error(e.getMessage(), e);
					// Rethrown after logging so doWork's caller still sees the failure.
					throw e;
					
				} finally {
					// The result set is closed before its statement; the isClosed checks avoid
					// closing either twice.
					if (rs != null && !rs.isClosed()) { rs.close(); }
					if (ps != null && !ps.isClosed()) { ps.close(); }
				}
				
			}
		});
		
		return relHoleriteVO;
	}
	
	public String sequenceFuncionarioWeb() {
		// Returns SQL text for the sequence's next-value command, which geraFuncionarioWeb embeds
		// inside its INSERT ... SELECT.
		return EloSqlUtils.getCommandNextSequence(Modulo.PORTAL_RH, "rhfuncionarioweb");
	}
	
	@Override
	public void geraFuncionarioWeb(Long entidade) {
		final StringBuilder sql = new StringBuilder();
		
		sql.append("INSERT INTO RHFUNCIONARIOWEB (ENTIDADE, MATRICULA, SENHA, ACESSO, ATIVO, NUMEROTENTATIVA, IDFUNCIONARIOWEB)");
		sql.append(" SELECT F.ENTIDADE, F.MATRICULA, '1', 0, 'S', 0, " + sequenceFuncionarioWeb() +" FROM RHFUNCIONARIO F");
		sql.append(" WHERE F.ENTIDADE = " + entidade);
		sql.append(" AND F.SITUACAO <> " + SituacaoFuncionarioEnum.DEMITIDO.getCodigo());
		sql.append(" AND NOT EXISTS (SELECT W.ENTIDADE FROM RHFUNCIONARIOWEB W");
		sql.append("                    WHERE W.ENTIDADE = F.ENTIDADE");
		sql.append("\t\t\t\t    AND W.MATRICULA = F.MATRICULA)");
		
		this.getEloDaoSupport().doWork(new Work() {

			@Override
			public void execute(Connection conn) throws SQLException {
				PreparedStatement ps = null;
								
				try {
					ps = conn.prepareStatement(sql.toString());
					ps.executeUpdate();
					
				} catch (SQLException e) {
					logger.error(e.getMessage(), e);
					throw e;
					
				} finally {
					if (ps != null && !ps.isClosed()) { ps.close(); }
				}
				
			}
		});
	}

	@Override
	public RhFuncionarioWebEntity carregarFuncionarioWeb(RhFuncionarioVO rhFuncionario) {
		
		// Employees match on entidade and matricula, others on entidade and the intern key, both
		// taken from the VO's entidade and matricula.
		DetachedCriteria criteria = DetachedCriteria.forClass(RhFuncionarioWebEntity.class);
		if (rhFuncionario.isFuncionario()) {
			criteria.add(Restrictions.eq("rhFuncionario.id.entidade.id", rhFuncionario.getEntidade()));
			criteria.add(Restrictions.eq("rhFuncionario.id.matricula", rhFuncionario.getMatricula()));
		} else {
			criteria.add(Restrictions.eq("rhEstagiario.id.entidade.id", rhFuncionario.getEntidade()));
			criteria.add(Restrictions.eq("rhEstagiario.id.estagiario", rhFuncionario.getMatricula()));
		}
		
		return findByCriteriaUnique(criteria);
	}
	
	@Override
	public UsuarioEntity buscarUsuarioFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) throws FuncionarioException {
		
		if (funcionarioWeb == null) {
			throw new FuncionarioException("Funcion\u00e1rio nulo. N\u00e3o ser\u00e1 poss\u00edvel realizar a consulta.");
		}
		
		DetachedCriteria criteria = DetachedCriteria.forClass(UsuarioEntity.class);
		// The pessoa filter follows the record's flags. When both are set both restrictions are
		// added; when neither is set, only the ativo filter applies.
		if (funcionarioWeb.isFuncionario()) {
			criteria.add(Restrictions.eq("pessoa", funcionarioWeb.getRhFuncionario().getRhPessoa().getId().getPessoa()));
		}
		if  (funcionarioWeb.isEstagiario()) {
			criteria.add(Restrictions.eq("pessoa", funcionarioWeb.getRhEstagiario().getRhPessoa().getId().getPessoa()));
		}
		criteria.add(Restrictions.eq("ativo", SimNaoEnum.getSimShortText()));
		
		List<UsuarioEntity> usuarios = findByCriteriaAny(criteria);
		// Of any matching active users, the first in list order is returned, or null when none
		// match.
		return !EloListUtils.safeIsEmpty(usuarios).booleanValue() ? 
				usuarios.stream().findFirst().get() : null;
	}
	
	@Override
	public List<SeletorEntity> buscarSeletoresPortalRH() {
		return findAnyByHql(" select s from Seletor s where s.id.modulo = '42' ");
	}

	@Override
	public List<RhFuncionarioWebEntity> findAllSemAdministrador(Long entidade) {
		StringBuilder hqlFuncionario = new StringBuilder();
		hqlFuncionario.append("select fw from rhFuncionarioWeb fw");
		// Selects web records of non-dismissed employees in the entidade whose pessoa has no
		// Usuario holding the ROLE_PORTALRH_PARAMETROS selector for that entidade in the
		// Modulo.PORTAL_RH module.
		hqlFuncionario.append(" where fw.id.rhFuncionario.id.entidade.id = " + entidade);
		hqlFuncionario.append(" and fw.id.rhFuncionario.situacao <> " + SituacaoFuncionarioEnum.DEMITIDO.getCodigo());
		hqlFuncionario.append(" and not exists(select 1 from Usuario u, UsuarioSeletor us");
		hqlFuncionario.append(" where us.id.usuario = u.usuario");
		hqlFuncionario.append(" and fw.id.rhFuncionario.rhPessoa.id.pessoa = u.pessoa");
		hqlFuncionario.append(" and us.id.entidade = " + entidade);
		hqlFuncionario.append(" and us.id.seletor.id.seletor = 'ROLE_PORTALRH_PARAMETROS'");
		// The module value is inserted through Modulo.PORTAL_RH's string form.
		hqlFuncionario.append(" and us.id.seletor.id.modulo = '" + Modulo.PORTAL_RH + "')");
		
		return findByHql(hqlFuncionario.toString());
	}

	@Override
	public RhFuncionarioWebEntity carregarEstagiarios(RhFuncionarioVO rhFuncionarioVO) {
		return null;
	}
}
