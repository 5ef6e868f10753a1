/*
 * Loads an employee's career history for the HR portal: current data, health and other leaves, the
 * open bonus function, vacations, premium leave, training, commissions, placements and
 * commissioned movements. Most methods build a Hibernate DetachedCriteria filtered by the
 * employee's entity id and registration number (matricula), then pass it to the inherited
 * findByCriteriaUnique or findByCriteriaAny. Two methods build SQL text instead.
 * carregaAfastamentoLotacao maps rows onto AfastamentosFuncionarioVO by column alias.
 * carregarLicencaPremioComSaldo walks a JDBC ResultSet and calls getAquisitivo once per row for a
 * second query. The only state shared is what the superclass provides, such as the logger.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.DadosAtuaisFuncionarioEntity;
import br.com.ralronex.folha.domain.FuncaoGratificadaEntity;
import br.com.ralronex.folha.domain.LicencaAfastamentoOutrasEntity;
import br.com.ralronex.folha.domain.LicencaTratamentoSaudeEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalComissoesEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFeriasEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFormacoesEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFuncaoGratificadaEntity;
import br.com.ralronex.folha.domain.VidaFuncionalLicencaPremioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalLotacoesEntity;
import br.com.ralronex.folha.domain.VidaFuncionalMovimentacaoComissionadoEntity;
import br.com.ralronex.portalrh.domain.vo.AfastamentosFuncionarioVO;
import br.com.ralronex.portalrh.domain.vo.LicencaPremioVO;
import br.com.ralronex.portalrh.repository.RepositoryVidaFuncional;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.sql.EloSqlUtils;

import com.beust.jcommander.internal.Lists;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import org.hibernate.SQLQuery;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

/**
 * Registered as the Spring repository bean named repositoryVidaFuncional, so it is injected
 * wherever RepositoryVidaFuncional is requested by that name.
 */
@Repository("repositoryVidaFuncional")
public class DaoVidaFuncionalHibernate extends DaoSequenciaHibernate<DadosAtuaisFuncionarioEntity, RhFuncionarioEntity> implements RepositoryVidaFuncional {

	private static final long serialVersionUID = 7399196023368011976L;
	/**
	 * Four-digit year, month, day; used to render the month boundaries as quoted date literals
	 * inside the SQL of carregaAfastamentoLotacao.
	 */
	private static final String DATE_PATTERN = "yyyy-MM-dd";

	public DaoVidaFuncionalHibernate() {
		// Binds the base DAO to DadosAtuaisFuncionarioEntity, while the other methods still query
		// other entity classes through criteria built for those classes.
		super(DadosAtuaisFuncionarioEntity.class);
	}

	@Override
	public DadosAtuaisFuncionarioEntity carregarDadosAtuaisFuncionario(RhFuncionarioEntity funcionario) {
		// Rejects a null employee with IllegalArgumentException before getEntidade or getId is
		// dereferenced.
		validarFuncionarioNulo(funcionario);
		DetachedCriteria criteria = DetachedCriteria.forClass(DadosAtuaisFuncionarioEntity.class);
		criteria.add(Restrictions.eq("entidade", funcionario.getEntidade().getId()));
		criteria.add(Restrictions.eq("matricula", funcionario.getId().getMatricula()));
		// One current-data row is expected for each entity and registration pair.
		return findByCriteriaUnique(criteria);
	}
	
	@Override
	public List<LicencaTratamentoSaudeEntity> carregarLicencaTratamentoSaude(RhFuncionarioEntity funcionario) {
		validarFuncionarioNulo(funcionario);
		DetachedCriteria criteria = DetachedCriteria.forClass(LicencaTratamentoSaudeEntity.class);
		criteria.add(Restrictions.eq("entidade", funcionario.getEntidade().getId()));
		criteria.add(Restrictions.eq("matricula", funcionario.getId().getMatricula()));
		// Newest leave first.
		criteria.addOrder(Order.desc("dataInicial"));
		return findByCriteriaAny(criteria);
	}

	/**
	 * Shared guard for the methods that call it. A method that skips it and gets a null employee
	 * fails at the first getEntidade call with a NullPointerException instead.
	 */
	private void validarFuncionarioNulo(RhFuncionarioEntity funcionario) {
		if (funcionario == null) {
			throw new IllegalArgumentException("Funcionário nulo!");
		}
	}

	@Override
	public List<LicencaAfastamentoOutrasEntity> carregarLicencaAfastamentoOutras(RhFuncionarioEntity funcionario) {
		validarFuncionarioNulo(funcionario);
		DetachedCriteria criteria = DetachedCriteria.forClass(LicencaAfastamentoOutrasEntity.class);
		criteria.add(Restrictions.eq("entidade", funcionario.getEntidade().getId()));
		criteria.add(Restrictions.eq("matricula", funcionario.getId().getMatricula()));
		criteria.addOrder(Order.desc("dataInicial"));
		return findByCriteriaAny(criteria);
	}

	@Override
	public FuncaoGratificadaEntity carregarFuncaoGratificada(RhFuncionarioEntity funcionario) {
		List<FuncaoGratificadaEntity> lista = Lists.newArrayList();
		validarFuncionarioNulo(funcionario);
		DetachedCriteria criteria = DetachedCriteria.forClass(FuncaoGratificadaEntity.class);
		criteria.add(Restrictions.eq("entidade", funcionario.getEntidade().getId()));
		criteria.add(Restrictions.eq("matricula", funcionario.getId().getMatricula()));
		// Only assignments with no end date, that is, still open.
		criteria.add(Restrictions.isNull("dataFim"));
		criteria.addOrder(Order.asc("dataInicio"));
		lista = findByCriteriaAny(criteria);
		// No open assignment yields null rather than an empty result. With several open ones, the
		// ascending order makes the one with the earliest dataInicio win.
		if(lista.isEmpty()) {
			return null;
		}
		return lista.get(0);
	}

	@Override
	public List<VidaFuncionalFeriasEntity> carregarFerias(RhFuncionarioEntity funcionario) {
		validarFuncionarioNulo(funcionario);
		DetachedCriteria criteria = DetachedCriteria.forClass(VidaFuncionalFeriasEntity.class);
		criteria.add(Restrictions.eq("entidade", funcionario.getEntidade().getId()));
		criteria.add(Restrictions.eq("matricula", funcionario.getId().getMatricula()));
		// Most recent acquisition period first.
		criteria.addOrder(Order.desc("aquisitivoInicial"));
		return findByCriteriaAny(criteria);
	}

	@Override
	public List<VidaFuncionalLicencaPremioEntity> carregarLicencaPremio(RhFuncionarioEntity funcionario) {
		validarFuncionarioNulo(funcionario);
		DetachedCriteria criteria = DetachedCriteria.forClass(VidaFuncionalLicencaPremioEntity.class);
		criteria.add(Restrictions.eq("entidade", funcionario.getEntidade().getId()));
		criteria.add(Restrictions.eq("matricula", funcionario.getId().getMatricula()));
		criteria.addOrder(Order.desc("quinquenio"));
		// Secondary key: within the same quinquenio, the latest start of enjoyment comes first.
		criteria.addOrder(Order.desc("inicioGozo"));
		return findByCriteriaAny(criteria);
	}
	
	@Override
	public List<AfastamentosFuncionarioVO> carregaAfastamentoLotacao(RhFuncionarioEntity responsavel, Date inicio, Date fim) {
		// The reporting window is derived from today's date. In a 31-day month it runs from day 1
		// to day 31, and lengthOfMonth gives 28 or 29 for February.
		LocalDate initial = LocalDate.now();
		Date primeiroDiaMes = EloDateUtils.toDate(initial.withDayOfMonth(1));
		Date ultimoDiaMes = EloDateUtils.toDate(initial.withDayOfMonth(initial.lengthOfMonth()));
		StringBuilder sql = new StringBuilder("select f.matricula as matricula, p.nome as nome, ");
		sql.append(" ma.datainicial as inicioAfastamento, ma.datafinal as fimAfastamento, ma.diasafastado as diasAfastado, ");
		sql.append(" af.descricao as motivoAfastamento ");
		sql.append(" from rhmovimentacaopessoal mp ");
		sql.append(" join rhmovimentacaoafastamento ma ");
		sql.append("  on mp.entidade = ma.entidade ");
		sql.append(" and mp.matricula = ma.matricula ");
		sql.append(" and mp.movimentacao = ma.movimentacao ");
		sql.append(" left outer join rhafastamento af ");
		sql.append("  on ma.entidade = af.entidade ");
		sql.append(" and ma.afastamento = af.afastamento ");
		sql.append(" left outer join rhfuncionario f ");
		sql.append("  on mp.entidade = f.entidade ");
		sql.append(" and mp.matricula = f.matricula ");
		sql.append(" join pessoa p on f.pessoa = p.pessoa ");
		// Restricts the result to employees whose placement (entity, model, level, lotacao) has
		// responsavel's code as its responsible registration.
		sql.append(" join rhlotacaoresponsavel lr");
		sql.append("   on f.entidade = lr.entidade ");
		sql.append("  and f.modelolotacao = lr.modelolotacao ");
		sql.append("  and f.nivellotacao = lr.nivellotacao ");
		sql.append("  and f.lotacao = lr.lotacao ");
		sql.append("  and lr.matricula = ").append(responsavel.getCodigo().toString());
		// Keeps only the responsibility record with the latest start of validity not after the
		// database's current date, so superseded or future responsibility rows are ignored.
		sql.append("  and lr.iniciovalidade = (select max(lr1.iniciovalidade) ");
		sql.append("                             from rhlotacaoresponsavel lr1 ");
		sql.append("                            where lr1.entidade = lr.entidade ");
		sql.append("                              and lr1.modelolotacao = lr.modelolotacao ");
		sql.append("                              and lr1.nivellotacao = lr.nivellotacao ");
		sql.append("                              and lr1.lotacao = lr.lotacao ");
		sql.append("                              and lr1.iniciovalidade <= current_date) ");
		// Only leaves covering the whole month. They must start on or before day 1 and be
		// open-ended or end on or after the last day. For example, a leave starting on day 10 of
		// this month is excluded.
		sql.append(" where ma.datainicial <= '" + EloDateUtils.toAnsiDateString(primeiroDiaMes, DATE_PATTERN) + "' ");
		sql.append(" and (ma.datafinal is null or ma.datafinal >= '" + EloDateUtils.toAnsiDateString(ultimoDiaMes, DATE_PATTERN) + "') ");
		// Grouping by every selected column collapses identical rows the joins can repeat.
		sql.append(" group by f.matricula ,p.nome, ma.datainicial, ma.datafinal, ma.diasafastado, af.descricao");
		SQLQuery query = createSQLQuery(sql.toString());
		// aliasToBean sets each column alias on the VO property of the same name, so the aliases
		// in the select must match those property names.
		query.setResultTransformer(Transformers.aliasToBean(AfastamentosFuncionarioVO.class));
		return query.list();
	}

	@Override
	public List<VidaFuncionalFormacoesEntity> carregarCursosFormacoes(RhFuncionarioEntity funcionario, String tipoFormacao) {
		validarFuncionarioNulo(funcionario);
		DetachedCriteria criteria = DetachedCriteria.forClass(VidaFuncionalFormacoesEntity.class);
		criteria.add(Restrictions.eq("entidade", funcionario.getEntidade().getId()));
		criteria.add(Restrictions.eq("matricula", funcionario.getId().getMatricula()));
		
		// "F", in any case, selects level 3 and above. Any other value selects level 2 and below
		// plus rows with no level, so the two branches split every row between them. A null
		// tipoFormacao throws at equalsIgnoreCase.
		if (tipoFormacao.equalsIgnoreCase("F")) {
			criteria.add(Restrictions.gt("nivel", Long.valueOf(2l)));
		} else {
			criteria.add(Restrictions.or(
					Restrictions.lt("nivel", Long.valueOf(3l)),
					Restrictions.isNull("nivel")
			));
		}
		return findByCriteriaAny(criteria);
	}

	@Override
	public List<VidaFuncionalComissoesEntity> carregarComissoes(RhFuncionarioEntity funcionario) {
		// No null guard here, so a null employee surfaces as a NullPointerException on the next
		// line.
		DetachedCriteria criteria = DetachedCriteria.forClass(VidaFuncionalComissoesEntity.class);
		criteria.add(Restrictions.eq("entidade", funcionario.getEntidade().getId()));
		criteria.add(Restrictions.eq("matricula", funcionario.getId().getMatricula()));
		return findByCriteriaAny(criteria);
	}

	@Override
	public List<VidaFuncionalLotacoesEntity> carregarLotacoes(RhFuncionarioEntity funcionario) {
		DetachedCriteria criteria = DetachedCriteria.forClass(VidaFuncionalLotacoesEntity.class);
		criteria.add(Restrictions.eq("entidade", funcionario.getEntidade().getId()));
		criteria.add(Restrictions.eq("matricula", funcionario.getId().getMatricula()));
		return findByCriteriaAny(criteria);
	}

	@Override
	public List<VidaFuncionalFuncaoGratificadaEntity> carregarFuncoesGratificadas(RhFuncionarioEntity funcionario, String opcaoGratificacao) {
		DetachedCriteria criteria = DetachedCriteria.forClass(VidaFuncionalFuncaoGratificadaEntity.class);
		criteria.add(Restrictions.eq("entidade", funcionario.getEntidade().getId()));
		criteria.add(Restrictions.eq("matricula", funcionario.getId().getMatricula()));
		// Exact match on the option value given by the caller.
		criteria.add(Restrictions.eq("opcaoGratificacao", opcaoGratificacao));
		return findByCriteriaAny(criteria);
	}

	@Override
	public List<VidaFuncionalMovimentacaoComissionadoEntity> carregarMovimentacoesComissionados(RhFuncionarioEntity funcionario) {
		DetachedCriteria criteria = DetachedCriteria.forClass(VidaFuncionalMovimentacaoComissionadoEntity.class);
		criteria.add(Restrictions.eq("entidade", funcionario.getEntidade().getId()));
		criteria.add(Restrictions.eq("matricula", funcionario.getId().getMatricula()));
		return findByCriteriaAny(criteria);
	}
	
	
	/**
	 * Returns one entry per acquired quinquennium whose premium leave, enjoyed plus converted to
	 * cash, is still below 90 days.
	 */
	@Override
	public List<LicencaPremioVO> carregarLicencaPremioComSaldo(RhFuncionarioEntity funcionario) {
	    Long id = 0L;
	    List<LicencaPremioVO> lista = Lists.newArrayList();
	    StringBuilder sql = new StringBuilder();
	    // Enjoyed days and cash-converted days are summed into the single diasgozo column, which
	    // feeds the balance below.
	    sql.append("select sum(diasGozo) + sum(coalesce(diaspecunia, 0)) diasgozo, quinquenio, movimentacaoAssegura");
	    sql.append("  from v_vidafuncional_premio");
	    sql.append(" where entidade =  ").append(funcionario.getEntidade().getId());
	    sql.append("   and matricula = ").append(funcionario.getId().getMatricula());
	    sql.append(" group by movimentacaoassegura, quinquenio");
	    // Quinquennia that already reach 90 days are dropped, so every saldo produced below is
	    // positive.
	    sql.append(" having (sum(coalesce(diasgozo, 0)) + sum(coalesce(diaspecunia, 0))) < 90");
	    sql.append("  order by quinquenio");
	    ResultSet rs = EloSqlUtils.executeQuery(sql.toString());
	      try {
	        LicencaPremioVO licenca;
	        // The for update adds the VO only after its body has filled it, once per row.
	        for (; rs.next(); lista.add(licenca)) {
	          licenca = new LicencaPremioVO();
	          // codigo is a running counter starting at 1 in quinquenio order, not a database key.
	          id = Long.valueOf(id.longValue() + 1L);
	          licenca.setCodigo(id.toString());
	          licenca.setDiasgozo(Long.valueOf(rs.getLong("diasgozo")));
	          // Balance left of the 90-day entitlement. For example, 30 enjoyed and 15 cash days
	          // give diasgozo 45 and saldo 45.
	          licenca.setSaldo(Long.valueOf(90 - rs.getLong("diasgozo")));
	          licenca.setQuinquenio(Long.valueOf(rs.getLong("quinquenio")));
	          licenca.setMovimentacaoassegura(Long.valueOf(rs.getLong("movimentacaoAssegura")));
	          // One extra query per row to fetch the acquisition period tied to this movement.
	          LicencaPremioVO aquisitivo = getAquisitivo(funcionario.getId().getMatricula(), Long.valueOf(rs.getLong("movimentacaoAssegura")));
	          licenca.setAquisitivoinicial(aquisitivo.getAquisitivoinicial());
	          licenca.setAquisitivofinal(aquisitivo.getAquisitivofinal());
	        }
	      } catch (SQLException e) {
	        // On SQLException the error is logged and the entries built before the failure are
	        // still returned.
	        logger.error("Erro ao carregar licenças.", e);
	      } 
	      return lista;
	}
	
	/**
	 * Reads the acquisition period start and end from the first rhprogramacaopremio row of type
	 * 'A' for the given registration and movement.
	 */
	private LicencaPremioVO getAquisitivo(Long matricula, Long assegura) {
	    LicencaPremioVO aquisitivo = new LicencaPremioVO();
	    StringBuilder sql = new StringBuilder();
	    sql.append("select aquisitivoinicial, aquisitivofinal ");
	    sql.append("  from rhprogramacaopremio");
	    sql.append(" where matricula = ").append(matricula);
	    sql.append("   and movimentacaoassegura = ").append(assegura);
	    sql.append("   and tipolicenca = 'A'");
	      try {
	        ResultSet rs = EloSqlUtils.executeQuery(sql.toString());
	        rs.next();
	        aquisitivo.setAquisitivoinicial(rs.getDate("aquisitivoinicial"));
	        aquisitivo.setAquisitivofinal(rs.getDate("aquisitivofinal"));
	      } catch (SQLException e) {
	        logger.error("Erro ao buscar os aquisitivos da licença prêmio.", e);
	      } 
	      return aquisitivo;
	}
}
