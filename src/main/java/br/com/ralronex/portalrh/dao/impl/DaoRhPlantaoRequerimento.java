/*
 * Repository for RhPlantaoRequerimentoEntity that also reads balance figures straight from the
 * database. The balance methods build SQL text, run it through EloSqlUtils.executeQuery and read
 * the saldo columns of the first row. On SQLException they log and fall back to 0, or to whatever
 * list was built so far. Request lookups pass Hibernate DetachedCriteria to the inherited
 * findByCriteria and findByCriteriaUnique.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhPlantaoRequerimentoEntity;
import br.com.ralronex.folha.enumerator.TipoSolicitacaoEnum;
import br.com.ralronex.portalrh.domain.vo.SaldoSolicitacaoVO;
import br.com.ralronex.portalrh.repository.RepositoryRhPlantaoRequerimento;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.sql.EloSqlUtils;

import com.beust.jcommander.internal.Lists;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhPlantaoRequerimento")
public class DaoRhPlantaoRequerimento extends DaoSequenciaHibernate<RhPlantaoRequerimentoEntity, Long> implements RepositoryRhPlantaoRequerimento {
	
	private static final long serialVersionUID = 1L;
	
	public DaoRhPlantaoRequerimento() {
		super(RhPlantaoRequerimentoEntity.class);
	}
	
	@Override
	public Long getSequence() {
		// Ids for new requests come from the s01idrhplantaorequerimento sequence through the
		// inherited name-based getSequence.
		return super.getSequence("s01idrhplantaorequerimento");
	}
	
	@Override
	public Long getSaldoDisponivel(Long matricula, RhEscalaMembroEntity escala) {
		StringBuilder sql = new StringBuilder();
		// Sums the membro extrato rows into a signed day balance: C rows add qtdedias, D rows
		// subtract it, and rows with any other tipooperacao give null in the CASE, which SUM
		// skips. For example, credits of 10 and 4 days with a debit of 6 give 8.
		sql.append("select (sum(case ");
		sql.append("              when emc.tipooperacao = 'C' then emc.qtdedias");
		sql.append("              when emc.tipooperacao = 'D' then (emc.qtdedias * -1)");
		sql.append("            end)) as saldo");
		sql.append("  from rhescalamembroextrato emc");
		sql.append("  join rhescalamembro em");
		sql.append("    on emc.entidade = em.entidade");
		sql.append("   and emc.matricula = em.matricula");
		// The membro is matched by the escala's escalaMembro and the extrato by its tipoEscala,
		// with tiposaldo fixed at 3. These values are appended directly into the SQL text.
		sql.append(" where em.escalamembro = ").append(escala.getEscalaMembro());
		sql.append("   and emc.tipoescala = ").append(escala.getTipoEscala().getTipoEscala());
		sql.append("   and emc.tiposaldo = 3");
		
		ResultSet rs = EloSqlUtils.executeQuery(sql.toString());
		try {
			// Only the first row is read. When no extrato rows match, SUM yields SQL NULL, and
			// JDBC getLong returns 0 for it.
			rs.next();
			return rs.getLong("saldo");
		} catch (SQLException e) {
			logger.error(e);
		}
		
		return 0l;
	}
	
	@Override
	public Long getSaldoFruicao(Long entidade, Long matricula) {
		// Calls the database function fnc_plantao_saldofruicao with today's date formatted by
		// EloDateUtils.toAnsiDateString. getSaldoMesSeguinte and getSaldoIndenizacao below follow
		// the same pattern with their own functions.
		String sql = String.format("select fnc_plantao_saldofruicao(%d, %d, %s) saldo from dual", entidade, matricula, 
				EloDateUtils.toAnsiDateString(new Date()));
		
		ResultSet rs = EloSqlUtils.executeQuery(sql.toString());
		try {
			rs.next();
			return rs.getLong("saldo");
		} catch (SQLException e) {
			logger.error(e);
		}
		
		return 0l;
	}
	
	@Override
	public Long getSaldoMesSeguinte(Long entidade, Long matricula) {
		String sql = String.format("select fnc_plantao_saldomesseguinte(%d, %d, %s) saldo from dual", entidade, matricula, 
				EloDateUtils.toAnsiDateString(new Date()));
		
		ResultSet rs = EloSqlUtils.executeQuery(sql.toString());
		try {
			rs.next();
			return rs.getLong("saldo");
		} catch (SQLException e) {
			logger.error(e);
		}
		
		return 0l;
	}
	
	@Override
	public Long getSaldoIndenizacao(Long entidade, Long matricula) {
		String sql = String.format("select fnc_plantao_saldoindenizacao(%d, %d, %s) saldo from dual", entidade, matricula, 
				EloDateUtils.toAnsiDateString(new Date()));
		
		ResultSet rs = EloSqlUtils.executeQuery(sql.toString());
		try {
			rs.next();
			return rs.getLong("saldo");
		} catch (SQLException e) {
			logger.error(e);
		}
		
		return 0l;
	}
	
	@Override
	public List<SaldoSolicitacaoVO> getSaldoDisponivelMembro(Long entidade, Long matricula){
		// Reads all three function balances in a single query, each fed the entidade, the
		// matricula and the current date.
		String sql = String.format("select fnc_plantao_saldoindenizacao(%d, %d, '%s') saldoindenizacao, "+ 
									"fnc_plantao_saldomesseguinte(%d, %d, '%s') saldomesseguinte, "+
									"fnc_plantao_saldofruicao(%d, %d, '%s') saldofruicao from dual",
									entidade, matricula, EloDateUtils.toAnsiDateString(new Date()),
									entidade, matricula, EloDateUtils.toAnsiDateString(new Date()),
									entidade, matricula, EloDateUtils.toAnsiDateString(new Date()));
		List<SaldoSolicitacaoVO> saldos = Lists.newArrayList();
		
		ResultSet rs = EloSqlUtils.executeQuery(sql.toString());
		
		try {
			rs.next();
			// The list is filled in a fixed order: fruição, then indenização, then indenização
			// sobreaviso, which is taken from the saldomesseguinte column. If a read fails midway,
			// the exception is logged and the entries added so far are returned.
			saldos.add(criarSaldoSolicitacao(TipoSolicitacaoEnum.FRUICAO.getSigla(), rs.getLong("saldofruicao")));
			saldos.add(criarSaldoSolicitacao(TipoSolicitacaoEnum.INDENIZACAO.getSigla(), rs.getLong("saldoindenizacao")));
			saldos.add(criarSaldoSolicitacao(TipoSolicitacaoEnum.INDENIZACAO_SOBREAVISO.getSigla(), rs.getLong("saldomesseguinte")));
		} catch (SQLException e) {
			logger.error(e);
		}
		
		return saldos;
	}
	
	private SaldoSolicitacaoVO criarSaldoSolicitacao(String tipoSolicitacao, Long valor) {
		return new SaldoSolicitacaoVO(tipoSolicitacao, valor);
	}
	
	@Override
	public Long getSequenceSubstitutos(){
		// Ids for membro substitution rows come from the s01rhplantaoreqmembrosubs sequence.
		return super.getSequence("s01rhplantaoreqmembrosubs");
	}
	
	@Override
	public List<RhPlantaoRequerimentoEntity> buscarRequerimentosMembro(RhFuncionarioEntity matricula){
		// Lists all requests of the given funcionario entity, highest requerimento number first.
		DetachedCriteria criteria = DetachedCriteria.forClass(RhPlantaoRequerimentoEntity.class, "r");
		criteria.add(Restrictions.eq("r.matricula", matricula));
		criteria.addOrder(Order.desc("r.requerimento"));
		return this.findByCriteria(criteria);
	}
	
	
	@Override
	public boolean existeRequerimentoAberto(Long matricula){
		// Returns true when at least one request for the matricula has situacao 1 or 2. The
		// criteria result goes through EloListUtils.safeIsEmpty before being negated.
		List<Long> situacao = Lists.newArrayList();
		situacao.add(1l);
		situacao.add(2l);
		DetachedCriteria criteria = DetachedCriteria.forClass(RhPlantaoRequerimentoEntity.class, "r");
		criteria.add(Restrictions.eq("r.matricula.id.matricula", matricula));
		criteria.add(Restrictions.in("situacao", situacao));
		return !EloListUtils.safeIsEmpty(this.findByCriteria(criteria));
	}
	
	@Override
	public RhPlantaoRequerimentoEntity findById(Long requerimento) {
		// Matches on the requerimento property and returns the single result of the inherited
		// findByCriteriaUnique.
		DetachedCriteria criteria = DetachedCriteria.forClass(RhPlantaoRequerimentoEntity.class);
		criteria.add(Restrictions.eq("requerimento", requerimento));
		return findByCriteriaUnique(criteria);
	}

}
