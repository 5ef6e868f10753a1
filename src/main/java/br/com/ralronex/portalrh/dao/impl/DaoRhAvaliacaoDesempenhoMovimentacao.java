/*
 * Loads performance-evaluation movements by evaluation type, filtered by a
 * FiltroAvaliacaoDesempenho and by the logged-in employee's role in each evaluation. Entity
 * results come from HQL built by criarHqlConsulta. criaConsulta writes the select and joins, the
 * adicionarFiltro helpers append " and ..." conditions, and list parameters are bound only when
 * their filter list is non-empty. Periodic ("AP") evaluations are also read through native SQL,
 * mapped row by row into AvaliacaoPeriodicaVO, with per-call maps that cache employee and
 * questionnaire lookups. carregarChefiaSuperior walks the lotação hierarchy, and most date
 * conditions compare against the current date taken from new Date() at call time.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioPK;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.folha.domain.RhPessoaEntity;
import br.com.ralronex.folha.domain.RhPessoaPK;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.folha.enumerator.ParametroEntidadeEnum;
import br.com.ralronex.folha.enumerator.SituacaoAvaliacao;
import br.com.ralronex.folha.enumerator.SituacaoFuncionarioEnum;
import br.com.ralronex.folha.enumerator.TipoAvaliacaoDesempenhoEnum;
import br.com.ralronex.folha.enumerator.TipoConsultaAvaliacaoDesempenho;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoPeriodicaVO;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;
import br.com.ralronex.portalrh.repository.RepositoryParametroEntidade;
import br.com.ralronex.portalrh.repository.RepositoryQuestionario;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoMovimentacao;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacao;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryEntidadeAise;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.sql.EloSqlUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.Query;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean for RhAvaliacaoDesempenhoMovimentacaoEntity with Long ids; generic
 * persistence and criteria execution come from DaoSequenciaHibernate.
 */
@Repository("repositoryRhAvaliacaoDesempenhoMovimentacao")
public class DaoRhAvaliacaoDesempenhoMovimentacao extends DaoSequenciaHibernate<RhAvaliacaoDesempenhoMovimentacaoEntity, Long> implements RepositoryRhAvaliacaoDesempenhoMovimentacao {
	private static final long 			serialVersionUID = 5499234514586083269L;
	
	/**
	 * Resolves avaliado, superior and superior imediato from entidade plus matricula while native
	 * result rows are read.
	 */
	@Resource
	private RepositoryRhFuncionario 	repositoryRhFuncionario;
	
	/**
	 * Loads questionnaires by id for each VO built from native rows.
	 */
	@Resource
	private RepositoryQuestionario 		repositoryQuestionario;
	
	/**
	 * Loads the entidade of each periodic-evaluation row; this lookup is not cached between rows.
	 */
	@Resource
	private RepositoryEntidadeAise 		repositoryEntidade;
	
	/**
	 * Gives the responsible employee of a lotação during the hierarchy walk in
	 * carregarChefiaSuperior.
	 */
	@Resource
	private RepositoryRhLotacao 		repositoryRhLotacao;
	
	/**
	 * Supplies entity parameters whose values are spliced straight into the SQL of
	 * carregarAutoAvaliacoes.
	 */
	@Resource
	private RepositoryParametroEntidade repositoryParametroEntidade;

	/**
	 * Passes the entity class up so the inherited generic operations target this entity.
	 */
	public DaoRhAvaliacaoDesempenhoMovimentacao() {
		super(RhAvaliacaoDesempenhoMovimentacaoEntity.class);
	}

	/**
	 * Returns only MF movements; validarFiltro throws IllegalArgumentException when the filter or
	 * its consultation type is null.
	 */
	@Override
	public List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesDesempenhoPorMudancaDeLotacao(FiltroAvaliacaoDesempenho filtro) {
		validarFiltro(filtro);
		
		List<TipoAvaliacaoDesempenhoEnum> tipoAvaliacoes = new ArrayList<TipoAvaliacaoDesempenhoEnum>();
		tipoAvaliacoes.add(TipoAvaliacaoDesempenhoEnum.MF);
		
		Query query = criarHqlConsulta("RhAvaliacaoDesempenhoMovimentacao", tipoAvaliacoes, filtro);
		
		return query.list();
	}
	
	/**
	 * EP and EF share one query through the single :avaliacaotipo in-list.
	 */
	@Override
	public List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesDesempenhoPorEstagioProbatorio(FiltroAvaliacaoDesempenho filtro) {
		validarFiltro(filtro);
		
		List<TipoAvaliacaoDesempenhoEnum> tipoAvaliacoes = new ArrayList<TipoAvaliacaoDesempenhoEnum>();
		tipoAvaliacoes.add(TipoAvaliacaoDesempenhoEnum.EP);
		tipoAvaliacoes.add(TipoAvaliacaoDesempenhoEnum.EF);
		
		Query query = criarHqlConsulta("RhAvaliacaoDesempenhoMovimentacao", tipoAvaliacoes, filtro);
		
		return query.list();
	}
	
	/**
	 * Order matters: the base where clause must come first, because every helper after it starts
	 * with " and". Each named placeholder is appended and bound under the same emptiness test on
	 * its list. Changing one test without the other leaves a placeholder unbound, or binds a name
	 * the query does not contain.
	 */
	private Query criarHqlConsulta(String nameEntity, List<TipoAvaliacaoDesempenhoEnum> tipoAvaliacoes, FiltroAvaliacaoDesempenho filtro) {
		StringBuilder hql = criaConsulta(nameEntity, filtro);
		// Questionnaire-less movements are excluded. Every caller passes at least one type, so the
		// :avaliacaotipo bind below takes place.
		hql.append(" where avaliacao.tipo in (:avaliacaotipo) and avaliacao.questionario is not null");
		// Adds the dataMudanca cut-off and the restriction tied to the logged user's role in the
		// evaluation.
		adicionarFiltroTipoConsultaAvaliacaoDesempenho(filtro, hql);
		
		// Dados do avaliado
		adicionarFiltroMatricula(filtro, hql);
		// Refers to the pessoa alias, which exists only when criarJoinPessoa added it under the
		// same name/CPF condition.
		adicionarFiltroPessoa(filtro, hql);
		
		// Situacoes da avaliacao
		adicionarFiltroSituacoes(filtro, hql);
		// Applies even when the role branch has already chosen a closing-date direction, so with
		// somenteVencidas set both conditions agree on "before today".
		adicionarFiltroSomenteVencidas(filtro, hql);
		
		// Filtros de questionario
		adicionarFiltroQuestionarios(filtro, hql);
		
		// Filtro de lotacao
		adicionarFiltroLotacao(filtro, hql);

		Query query = EloSqlUtils.createQuery(hql.toString());
		
		// Each bind below mirrors an append above: situacoes, questionarios, tipo and lotacao
		// placeholders.
		if (!EloListUtils.safeIsEmpty(filtro.getSituacoes())) {
			query.setParameterList("situacoes", filtro.getSituacoes());
		}
		if (!EloListUtils.safeIsEmpty(filtro.getQuestionarios())) {
			query.setParameterList("questionarios", filtro.getQuestionarios());
		}
		if (!EloListUtils.safeIsEmpty(tipoAvaliacoes)) {
			query.setParameterList("avaliacaotipo", tipoAvaliacoes);
		}
		if (!EloListUtils.safeIsEmpty(filtro.getLotacoes())) {
			query.setParameterList("lotacao", filtro.getLotacoes());
		}
		
		return query;
	}
	
	/**
	 * Inner joins drop movements that lack an avaliado, superior or superior imediato. The
	 * chefiaSuperior join is left, so movements without one still return and that alias can be
	 * null.
	 */
	private StringBuilder criaConsulta(String nameEntity, FiltroAvaliacaoDesempenho filtro) {
		StringBuilder hql = new StringBuilder("select avaliacao from ")
				.append(nameEntity)
				.append(" avaliacao ");
		
		hql.append(" join avaliacao.avaliado avaliado");
		hql.append(" join avaliacao.superior superior");
		hql.append(" join avaliacao.superiorImediato superiorImediato");
		hql.append(" left join avaliacao.chefiaSuperior chefiaSuperior");
		
		// The pessoa chain is joined only when a name or CPF is filtered, which keeps the plain
		// query free of those joins.
		criarJoinPessoa(filtro, hql);
		return hql;
	}

	/**
	 * Ids are bound as a list parameter rather than written into the text.
	 */
	private void adicionarFiltroQuestionarios(FiltroAvaliacaoDesempenho filtro, StringBuilder hql) {
		if (!EloListUtils.safeIsEmpty(filtro.getQuestionarios())) {
			hql.append(" and avaliacao.questionario.id in (:questionarios)");
		}
	}
	
	/**
	 * Strict less-than against today's ANSI date, so an evaluation closing today does not count as
	 * overdue.
	 */
	private void adicionarFiltroSomenteVencidas(FiltroAvaliacaoDesempenho filtro, StringBuilder hql) {
		if (filtro.isSomenteVencidas()) {
			hql.append(" and avaliacao.dataEncerramento < '")
			.append(EloDateUtils.toAnsiDateString(new Date())).append("' ");
		}
	}

	/**
	 * True only when both CPF and name are empty; it decides whether the pessoa joins are added.
	 */
	private boolean dadosPessoaNulos(FiltroAvaliacaoDesempenho filtro) {
		return EloStringUtils.isEmpty(filtro.getCpfFuncionario()) && EloStringUtils.isEmpty(filtro.getNomeFuncionario());
	}

	/**
	 * Returns only MS movements, filtered exactly like the other HQL loaders.
	 */
	@Override
	public List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesDesempenhoPorMudancaDeSuperior(FiltroAvaliacaoDesempenho filtro) {
		validarFiltro(filtro);
		
		List<TipoAvaliacaoDesempenhoEnum> tipoAvaliacoes = new ArrayList<TipoAvaliacaoDesempenhoEnum>();
		tipoAvaliacoes.add(TipoAvaliacaoDesempenhoEnum.MS);
		
		Query query = criarHqlConsulta("RhAvaliacaoDesempenhoMovimentacao", tipoAvaliacoes, filtro);
		
		return query.list();
	}
	
	/**
	 * Native SQL over tipo 'AP'. The inner joins to rhfuncionario and pessoa drop movements whose
	 * employee or person row is missing. Only the logged user's matricula and the situation list
	 * narrow the rows; there is no date or role condition here.
	 */
	@Override
	public List<AvaliacaoPeriodicaVO> carregarAvaliacoesDesempenhoPorAvaliacaoPeriodica(FiltroAvaliacaoDesempenho filtro) {
		validarFiltro(filtro);
		
		StringBuilder sql = new StringBuilder(" select ");
		sql.append("     	av.idavaliacao, av.questionario, ");
		sql.append("     	av.datamudanca, ");
		sql.append("     	av.dataencerramento,");
		// The same column is selected twice under two names, so the reader fills both
		// dataEncerramento and dataTerminoPrazoResposta from av.dataencerramento.
		sql.append("     	av.dataencerramento dataterminoprazoresposta,");
		sql.append("     	av.entidade,");
		sql.append("     	av.matricula,");
		sql.append("     	av.matriculasuperior superior,");
		sql.append("     	av.superiorimediato superior_imediato,");
		sql.append("     	av.situacao,");
		sql.append("     	p.cnpj_cpf, ");
		sql.append("     	p.nome ");
		sql.append("     from rhavaliacaodesempenhomov av ");
		sql.append(" join rhfuncionario f ");
		sql.append(" on av.entidade = f.entidade ");
		sql.append(" and av.matricula = f.matricula ");
		sql.append(" join pessoa p ");
		sql.append(" on f.pessoa = p.pessoa ");
		sql.append(" where av.tipo = 'AP' ");
		
		// Uses the logged user's matricula, not filtro.getMatricula(); without a logged user no
		// matricula condition is added.
		sql.append(adicionarFiltroMatriculaAvaliacaoPeriodica(filtro));
		
		sql.append(adicionarFiltroSituacoesAvaliacaoPeriodica(filtro));

		List<AvaliacaoPeriodicaVO> toReturn = Lists.newArrayList();
		
		// Try-with-resources closes the ResultSet. Any exception, including a lookup failure
		// inside the loop, is logged and rethrown as IllegalStateException with the cause kept.
		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString())) {
			// Realiza selects do banco apenas se necessario
			Map<String, RhFuncionarioEntity> funcionarios = Maps.newHashMap();
			Map<Long, QuestionarioEntity> questionarios = Maps.newHashMap();
			
			while (rs.next()) {
				// getLong yields 0 for SQL NULL, which is why the id is set only when greater than
				// zero.
				Long idAvaliacao = rs.getLong("idavaliacao");
				Long entidade = rs.getLong("entidade");
				String matricula = rs.getString("matricula");
				String matriculaSuperior = rs.getString("superior");
				String superiorImediato = rs.getString("superior_imediato");
				Long questionario = rs.getLong("questionario");
				String situacao = rs.getString("situacao");
				Date dataMudanca = rs.getDate("datamudanca");
				// JDBC matches column labels case-insensitively, so "dataEncerramento" reads the
				// dataencerramento column.
				Date dataEncerramento = rs.getDate("dataEncerramento");
				Date dataTerminoPrazoResposta = rs.getDate("dataTerminoPrazoResposta");
				
				AvaliacaoPeriodicaVO avaliacaoPeriodica = new AvaliacaoPeriodicaVO();
				
				if (idAvaliacao > 0) {
					avaliacaoPeriodica.setIdAvaliacao(idAvaliacao);
				}
				
				// Matricula values are strings here, so the key uses the text exactly as returned
				// by the driver.
				if(funcionarios.get(entidade.toString() + "-" + matricula) == null) {
					funcionarios.put(entidade.toString() + "-" + matricula, repositoryRhFuncionario.consultarRhFuncionarioPorMatricula(entidade, matricula));
				}
				avaliacaoPeriodica.setAvaliado(funcionarios.get(entidade.toString() + "-" + matricula));
																										
				if(funcionarios.get(entidade.toString() + "-" + matriculaSuperior) == null) {
					funcionarios.put(entidade.toString() + "-" + matriculaSuperior, repositoryRhFuncionario.consultarRhFuncionarioPorMatricula(entidade, matriculaSuperior));
				}
				avaliacaoPeriodica.setSuperior(funcionarios.get(entidade.toString() + "-" + matriculaSuperior));
				
				if(funcionarios.get(entidade.toString() + "-" + superiorImediato) == null) {
					funcionarios.put(entidade.toString() + "-" + superiorImediato, repositoryRhFuncionario.consultarRhFuncionarioPorMatricula(entidade, superiorImediato));
				}
				avaliacaoPeriodica.setSuperiorImediato(funcionarios.get(entidade.toString() + "-" + superiorImediato));
				
				// A null questionario reads as 0 and is cached and loaded under key 0.
				if(questionarios.get(questionario) == null) {
					questionarios.put(questionario, repositoryQuestionario.load(questionario));
				}
				avaliacaoPeriodica.setQuestionario(questionarios.get(questionario));
				
				// Type is fixed to AP because the SQL selects only that type.
				avaliacaoPeriodica.setTipo(TipoAvaliacaoDesempenhoEnum.AP);
				avaliacaoPeriodica.setSituacao(situacao);
				avaliacaoPeriodica.setDataMudanca(dataMudanca);
				avaliacaoPeriodica.setDataEncerramento(dataEncerramento);
				avaliacaoPeriodica.setEntidade(repositoryEntidade.loadById(entidade));
				avaliacaoPeriodica.setDataTerminoPrazoResposta(dataTerminoPrazoResposta);

				toReturn.add(avaliacaoPeriodica);
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new IllegalStateException(e.getMessage(), e);
		}

		return toReturn;
	}
	
	@SuppressWarnings("unused")
	private String adicionarFiltroTipoConsultaAvaliacaoPeriodica(FiltroAvaliacaoDesempenho filtro) {
		String sql = "";
		if (filtro.getTipoConsultaAvaliacaoDesempenho().isServidor()) {
			sql += " and x.matricula = " + filtro.getFuncionarioLogado().getId().getMatricula();
			sql += new StringBuilder()
					.append(" and x.situacao in (")
					.append("'").append(SituacaoAvaliacao.AF.name()).append("',")
					.append("'").append(SituacaoAvaliacao.RF.name()).append("',")
					.append("'").append(SituacaoAvaliacao.AS.name()).append("',")
					.append("'").append(SituacaoAvaliacao.RS.name()).append("',")
					.append("'").append(SituacaoAvaliacao.AR.name()).append("',")
					.append("'").append(SituacaoAvaliacao.RL.name()).append("',")
					.append("'").append(SituacaoAvaliacao.RC.name()).append("')")
					.toString();
		} else if (filtro.getTipoConsultaAvaliacaoDesempenho().isSuperior()) {
			sql += " and x.matriculasuperior = " + filtro.getFuncionarioLogado().getId().getMatricula();
		} else if (filtro.getTipoConsultaAvaliacaoDesempenho().isSuperiorImediato()) {
			sql += " and x.superiorimediato = " + filtro.getFuncionarioLogado().getId().getMatricula();
			sql += " and x.situacao = '" + SituacaoAvaliacao.RE.name() + "' ";
		} else if (filtro.getTipoConsultaAvaliacaoDesempenho().isComissaoAvaliacao()) {
		}

		return sql;
	}
	
	/**
	 * Quotes each situation and doubles embedded single quotes, e.g. [AF, RF] gives " and
	 * av.situacao in ('AF', 'RF') ". An empty or null list gives a single space, so appending it
	 * is harmless.
	 */
	public String adicionarFiltroSituacoesAvaliacaoPeriodica(FiltroAvaliacaoDesempenho filtro) {
		if (!EloListUtils.safeIsEmpty(filtro.getSituacoes())) {
			List<String> situacoes = Lists.newArrayList();
			filtro.getSituacoes().stream()
				.forEach(situacao -> situacoes.add("'" + StringUtils.replace(String.valueOf(situacao), "'", "''") + "'"));
			return " and av.situacao in (" + StringUtils.join(situacoes, ", ") + ") ";
		}

		return " ";
	}
	
	@SuppressWarnings("unused")
	public String adicionarFiltroSomenteVencidasAvaliacaoPeriodica(FiltroAvaliacaoDesempenho filtro) {
		if (filtro.isSomenteVencidas()) {
			return "and x.dataFim +  cast(coalesce(x.param_diasFinal, '0') as integer) < '"
			+ EloDateUtils.toAnsiDateString(new Date())
			+ "' ";
		}

		return "";
	}
	
	/**
	 * Ids are joined unquoted, e.g. [4, 7] gives " and x.questionario in (4, 7) "; an empty list
	 * gives "".
	 */
	public String adicionarFiltroQuestionariosAvaliacaoPeriodica(FiltroAvaliacaoDesempenho filtro) {
		if (!EloListUtils.safeIsEmpty(filtro.getQuestionarios())) {
			return " and x.questionario in (" + StringUtils.join(filtro.getQuestionarios(), ", ") + ") ";
		}

		return "";
	}
	
	
	/**
	 * Precondition for every filter-based loader that calls it: the role branches read
	 * getTipoConsultaAvaliacaoDesempenho() without further null checks.
	 */
	private void validarFiltro(FiltroAvaliacaoDesempenho filtro) {
		if (filtro == null || filtro.getTipoConsultaAvaliacaoDesempenho() == null) {
			throw new IllegalArgumentException("Filtro inválido para pesquisar.");
		}
	}
	
	/**
	 * Only a positive matricula adds the condition; it is written into the HQL as a literal
	 * number.
	 */
	private void adicionarFiltroMatricula(FiltroAvaliacaoDesempenho filtro, StringBuilder hql) {
		if (EloNumberUtils.isBiggerThanZero(filtro.getMatricula())) {
			hql.append(" and avaliado.id.matricula = ").append(filtro.getMatricula());
		}
	}

	/**
	 * Builds the matricula condition for carregarAvaliacoesDesempenhoPorAvaliacaoPeriodica from
	 * the logged user rather than the filter's own matricula field.
	 */
	private String adicionarFiltroMatriculaAvaliacaoPeriodica(FiltroAvaliacaoDesempenho filtro) {
		if (Objects.nonNull(filtro.getFuncionarioLogado())) {
			return " and f.matricula = " + filtro.getFuncionarioLogado().getId().getMatricula();
		}
		return " ";
	}
	
	/**
	 * First limits every query to movements whose dataMudanca is on or before today. The branch
	 * for the consultation type then picks the closing-date direction and restricts that role's
	 * alias to the logged user's entidade and matricula, so funcionarioLogado must be set for
	 * these four types. Any other type gets only the dataMudanca condition.
	 */
	private void adicionarFiltroTipoConsultaAvaliacaoDesempenho(FiltroAvaliacaoDesempenho filtro, StringBuilder hql) {
		hql.append(" and dataMudanca <= '")
			.append(EloDateUtils.toAnsiDateString(new Date()))
			.append("' ");
		
		if (filtro.getTipoConsultaAvaliacaoDesempenho().isServidor()) {
			hql.append(filtro.isSomenteVencidas() ? " and dataEncerramento < '" : " and dataEncerramento >= '")
				.append(EloDateUtils.toAnsiDateString(new Date()))
				.append("' ");
			hql.append(" and avaliado.id.entidade.id = ").append(filtro.getFuncionarioLogado().getId().getEntidade().getId());
			hql.append(" and avaliado.id.matricula = ").append(filtro.getFuncionarioLogado().getId().getMatricula());
			
			// The default situation set applies only when the caller gave none, so explicit
			// situacoes from adicionarFiltroSituacoes replace it instead of intersecting with it.
			if (EloListUtils.safeIsEmpty(filtro.getSituacoes())) {
				hql.append(new StringBuilder()
					.append(" and avaliacao.situacao in (")
					.append("'").append(SituacaoAvaliacao.AF.name()).append("',")
					.append("'").append(SituacaoAvaliacao.RF.name()).append("',")
					.append("'").append(SituacaoAvaliacao.AS.name()).append("',")
					.append("'").append(SituacaoAvaliacao.AE.name()).append("',")
					.append("'").append(SituacaoAvaliacao.CF.name()).append("',")
					.append("'").append(SituacaoAvaliacao.RC.name()).append("')")
					.toString());  				
			}
		} else if (filtro.getTipoConsultaAvaliacaoDesempenho().isSuperior()) {
			hql.append(filtro.isSomenteVencidas() ? " and dataEncerramento < '" : " and dataEncerramento >= '")
				.append(EloDateUtils.toAnsiDateString(new Date()))
				.append("' ");
			hql.append(" and superior.id.entidade.id = ").append(filtro.getFuncionarioLogado().getId().getEntidade().getId());
			hql.append(" and superior.id.matricula = ").append(filtro.getFuncionarioLogado().getId().getMatricula());
		} else if (filtro.getTipoConsultaAvaliacaoDesempenho().isSuperiorImediato()) {
			hql.append(filtro.isSomenteVencidas() ? " and dataEncerramento < '" : " and dataEncerramento >= '")
				.append(EloDateUtils.toAnsiDateString(new Date()))
				.append("' ");
			hql.append(" and superiorImediato.id.entidade.id = ").append(filtro.getFuncionarioLogado().getId().getEntidade().getId());
			hql.append(" and superiorImediato.id.matricula = ").append(filtro.getFuncionarioLogado().getId().getMatricula());
			// A superior imediato sees only RE evaluations, whatever the situation filter allows.
			hql.append(" and avaliacao.situacao = '").append(SituacaoAvaliacao.RE.name()).append("' ");
		} else if (filtro.getTipoConsultaAvaliacaoDesempenho().isChefiaLinhaHierarquica()) {
			hql.append(filtro.isSomenteVencidas() ? " and dataEncerramento < '" : " and dataEncerramento >= '")
				.append(EloDateUtils.toAnsiDateString(new Date()))
				.append("' ");
			hql.append(" and chefiaSuperior.id.entidade.id = ").append(filtro.getFuncionarioLogado().getId().getEntidade().getId());
			hql.append(" and chefiaSuperior.id.matricula = ").append(filtro.getFuncionarioLogado().getId().getMatricula());
			// The chefia of the hierarchy line sees only RF evaluations, the same state that
			// chefiaHierarquicaPodeAvaliar counts.
			hql.append(" and avaliacao.situacao = '").append(SituacaoAvaliacao.RF.name()).append("' ");
		}
	}
	
	/**
	 * Bound later as :situacoes in criarHqlConsulta; the binding there uses the same emptiness
	 * test.
	 */
	private void adicionarFiltroSituacoes(FiltroAvaliacaoDesempenho filtro, StringBuilder hql) {
		if (!EloListUtils.safeIsEmpty(filtro.getSituacoes())) {
			hql.append(" and avaliacao.situacao in (:situacoes)");
		}
	}
	
	private void adicionarFiltroPessoa(FiltroAvaliacaoDesempenho filtro, StringBuilder hql) {
		// The outer test equals !dadosPessoaNulos, so the pessoa alias from criarJoinPessoa exists
		// whenever these conditions are written.
		if (!EloStringUtils.isEmpty(filtro.getNomeFuncionario()) || !EloStringUtils.isEmpty(filtro.getCpfFuncionario())) {
			// Case-insensitive contains match; a name such as ab'c is written as 'ab''c' inside
			// the pattern.
			if (!EloStringUtils.isEmpty(filtro.getNomeFuncionario())) {
				// Aspas simples duplicadas para nao quebrar o literal
				hql.append(" and upper(pessoa.nome) like upper('%").append(StringUtils.replace(filtro.getNomeFuncionario(), "'", "''")).append("%')");  
			}
			
			if (!EloStringUtils.isEmpty(filtro.getCpfFuncionario())) {
				// The input is reduced to digits with EloStringUtils.somenteNumeros, e.g. "12.3-4"
				// gives "1234", and compared with the column expression built by
				// atribuirFuncaoSomenteNumeros.
				String campoCnpjCpf = atribuirFuncaoSomenteNumeros("pessoa.cnpjCpf");
				String filtroCnpjCpf = EloStringUtils.somenteNumeros(filtro.getCpfFuncionario());
				hql.append(" and ").append(campoCnpjCpf).append(" = '").append(filtroCnpjCpf).append("'");
			}
		}
	}
	
	/**
	 * Same name and CPF conditions as adicionarFiltroPessoa, but over alias x and returned as
	 * text; it returns "" when neither is set.
	 */
	public String adicionarFiltroPessoaAvaliacaoPeriodica(FiltroAvaliacaoDesempenho filtro) {
		StringBuilder toReturn = new StringBuilder();
		
		if (!EloStringUtils.isEmpty(filtro.getNomeFuncionario())) {
			toReturn.append(" and upper(x.nome) like upper('%").append(StringUtils.replace(filtro.getNomeFuncionario(), "'", "''")).append("%')");  
		}
			
		if (!EloStringUtils.isEmpty(filtro.getCpfFuncionario())) {
			String campoCnpjCpf = atribuirFuncaoSomenteNumeros("x.cnpj_cpf");
			String filtroCnpjCpf = EloStringUtils.somenteNumeros(filtro.getCpfFuncionario());
			toReturn.append(" and ").append(campoCnpjCpf).append(" = '").append(filtroCnpjCpf).append("'");
		}

		return toReturn.toString();
	}

	/**
	 * Joins avaliado to rhPessoa, then its id, then pessoa, so that pessoa.nome and pessoa.cnpjCpf
	 * can be filtered.
	 */
	private void criarJoinPessoa(FiltroAvaliacaoDesempenho filtro, StringBuilder hql) {
		if (!dadosPessoaNulos(filtro)) {
			hql.append(" join avaliado.rhPessoa rhPessoa")
					.append(" join rhPessoa.id rhPessoaPK")
					.append(" join rhPessoaPK.pessoa pessoa");
		}
	}
	
	/**
	 * Finds the chefia above the superior imediato. A code of up to 3 characters is checked once:
	 * its responsible is returned if it is not the superior imediato. For longer codes, or a null
	 * lotação, the loop climbs getLotacaoPai while the code has at least 3 characters, skipping
	 * units with no responsible or whose responsible is the superior imediato. Example: a
	 * 6-character unit led by the superior imediato moves to its parent; a 3-character parent led
	 * by someone else returns that person. A 2-character parent ends the loop and gives null.
	 */
	@Override
	public RhFuncionarioEntity carregarChefiaSuperior(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao) {
		if (movimentacao.getSuperiorImediato() != null) {
			RhLotacaoEntity lotacao = movimentacao.getSuperiorImediato().getLotacao();
			if (lotacao != null && lotacao.getId().getLotacao().length() <= 3) {
				RhLotacaoResponsavelEntity lotacaoResponsavel = repositoryRhLotacao.carregarLotacaoResponsavelPorLotacao(lotacao);
				// equals on RhFuncionarioEntity decides whether the responsible is the superior
				// imediato.
				if (lotacaoResponsavel != null && !lotacaoResponsavel.getFuncionario().equals(movimentacao.getSuperiorImediato())) {
					return lotacaoResponsavel.getFuncionario();
				}
			} else {
				while (lotacao != null && lotacao.getId().getLotacao().length() >= 3) {
					RhLotacaoResponsavelEntity lotacaoResponsavel = repositoryRhLotacao.carregarLotacaoResponsavelPorLotacao(lotacao);
					if (lotacaoResponsavel == null) {
						lotacao = lotacao.getLotacaoPai();
					} else {
						if (!lotacaoResponsavel.getFuncionario().equals(movimentacao.getSuperiorImediato())) {
							return lotacaoResponsavel.getFuncionario();
						} else {
							lotacao = lotacao.getLotacaoPai();	
						}
					}
				}
			}
		}

		return null;
	}
	
	/**
	 * Counts movements where this employee is chefiaSuperior, the situation is RF and today's
	 * first hour lies between dataMudanca and dataEncerramento inclusive. It returns true for any
	 * count above zero.
	 */
	@Override
	public boolean chefiaHierarquicaPodeAvaliar(RhFuncionarioEntity funcionario) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhAvaliacaoDesempenhoMovimentacaoEntity.class);
		criteria.add(Restrictions.eq("chefiaSuperior", funcionario));
		criteria.add(Restrictions.le("dataMudanca", EloDateUtils.getFirstHourOfDay(new Date())));
		criteria.add(Restrictions.ge("dataEncerramento", EloDateUtils.getFirstHourOfDay(new Date())));
		criteria.add(Restrictions.eq("situacao", SituacaoAvaliacao.RF.name()));
		criteria.setProjection(Projections.rowCount());

		// The rowCount projection makes the unique result a Long.
		Long total = (Long) findByCriteriaUniqueAny(criteria);
		return EloNumberUtils.isBiggerThanZero(total);
	}
	
	/**
	 * Runs the shared HQL with type AP and the caller's role filter, then copies each entity into
	 * a VO so the return type matches the periodic loaders.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public List<AvaliacaoPeriodicaVO> carregarAvaliacoesDesempenhoPorAvaliacaoPeriodicaChefiaHierarquica(FiltroAvaliacaoDesempenho filtro) {
		validarFiltro(filtro);
		
		List<TipoAvaliacaoDesempenhoEnum> tipoAvaliacoes = new ArrayList<TipoAvaliacaoDesempenhoEnum>();
		tipoAvaliacoes.add(TipoAvaliacaoDesempenhoEnum.AP);
		
		Query query = criarHqlConsulta("RhAvaliacaoDesempenhoMovimentacao", tipoAvaliacoes, filtro);
		
		// A consulta devolve as entidades; cada uma vira o VO que a lista promete.
		List<AvaliacaoPeriodicaVO> toReturn = Lists.newArrayList();
		// query.list() is unchecked; the HQL selects only the avaliacao alias, so each element is
		// the entity.
		for (RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao : (List<RhAvaliacaoDesempenhoMovimentacaoEntity>) query.list()) {
			AvaliacaoPeriodicaVO avaliacaoPeriodica = new AvaliacaoPeriodicaVO();
			avaliacaoPeriodica.setIdAvaliacao(avaliacao.getId());
			avaliacaoPeriodica.setEntidade(avaliacao.getEntidade());
			avaliacaoPeriodica.setAvaliado(avaliacao.getAvaliado());
			avaliacaoPeriodica.setSuperior(avaliacao.getSuperior());
			avaliacaoPeriodica.setSuperiorImediato(avaliacao.getSuperiorImediato());
			avaliacaoPeriodica.setChefiaSuperior(avaliacao.getChefiaSuperior());
			avaliacaoPeriodica.setMatriculaAvaliador(avaliacao.getMatriculaAvaliador());
			avaliacaoPeriodica.setQuestionario(avaliacao.getQuestionario());
			avaliacaoPeriodica.setTipo(avaliacao.getTipo());
			avaliacaoPeriodica.setSituacao(avaliacao.getSituacao());
			avaliacaoPeriodica.setDataMudanca(avaliacao.getDataMudanca());
			avaliacaoPeriodica.setDataEncerramento(avaliacao.getDataEncerramento());
			// No separate answer deadline exists on the entity, so the closing date fills both
			// fields.
			avaliacaoPeriodica.setDataTerminoPrazoResposta(avaliacao.getDataEncerramento());
			avaliacaoPeriodica.setTipoResponde(avaliacao.getTipoResponde());
			avaliacaoPeriodica.setGerente(avaliacao.getGerente());
			toReturn.add(avaliacaoPeriodica);
		}
		return toReturn;
	}

	/**
	 * Lists EP movements of the same avaliado whose questionnaire equals the questionarioAvalia of
	 * the given evaluation's questionnaire. The throwaway filter has no name or CPF, so
	 * criaConsulta adds no pessoa joins; no date or role condition is applied.
	 */
	@Override
	public List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesEstagioRealizadas(
			RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
		FiltroAvaliacaoDesempenho filtro = new FiltroAvaliacaoDesempenho();
		filtro.setTipoConsultaAvaliacaoDesempenho(TipoConsultaAvaliacaoDesempenho.SUPERIOR);
		
		StringBuilder hql = criaConsulta("RhAvaliacaoDesempenhoMovimentacao", filtro);
		
		hql.append(" where avaliacao.tipo = '").append(TipoAvaliacaoDesempenhoEnum.EP).append("'");
		// Both values are written as quoted literals; getQuestionario() and getAvaliado() must be
		// non-null.
		hql.append(" and avaliacao.questionario = '").append(avaliacao.getQuestionario().getQuestionarioAvalia()).append("'");
		hql.append(" and avaliado.id.matricula = '").append(avaliacao.getAvaliado().getId().getMatricula()).append("'");
		
		Query query = EloSqlUtils.createQuery(hql.toString());

		return query.list();
	}

	/**
	 * Lists the logged user's self-evaluations that are currently open. A questionnaire opens
	 * PERIODOQUESTIONARIO days before its dataproximaavaliacao and closes LIBERARDIASFINALIZACAO
	 * days after, both ends inclusive. For example, values 10 and 5 show it from ten days before
	 * to five days after that date. Only questionnaires with no AP movement yet, or one still in
	 * PR, are kept.
	 */
	@Override
	public List<AvaliacaoPeriodicaVO> carregarAutoAvaliacoes(FiltroAvaliacaoDesempenho filtro) {
		StringBuilder sql = new StringBuilder();
		sql.append("select mov.idavaliacao, f.matricula, q.questionario, q.descricao, q.dataproximaavaliacao +");
		// The parameter value is appended as raw SQL text, so it must be numeric for the date
		// arithmetic to parse; funcionarioLogado and each parameter must exist.
		sql.append(repositoryParametroEntidade.carregarParametroPorNome(filtro.getFuncionarioLogado().getId().getEntidade().getId(), ParametroEntidadeEnum.LIBERARDIASFINALIZACAO.name()).getValor());
		sql.append(" validade, mov.situacao, q.dataproximaavaliacao ");
		sql.append("  from rhfuncionario f ");
		sql.append("  left outer join cgqsquestionario q ");
		// The always-true condition pairs every questionnaire with each employee row; the where
		// clause then narrows both sides.
		sql.append("    on 1 = 1 ");
		sql.append("  left outer join cgqsquestgrupoperggruporesp qgr ");
		sql.append("    on q.questionario = qgr.questionario ");
		// Matching on matricula, questionario and tipo leaves mov null for questionnaires the user
		// has not started.
		sql.append("  left outer join rhavaliacaodesempenhomov mov ");
		sql.append("    on f.matricula = mov.matricula ");
		sql.append("   and q.questionario = mov.questionario ");
		sql.append("   and mov.tipo = 'AP' ");
		sql.append(" where q.tipoquestionario = 2 ");
		sql.append("   and qgr.gruporesposta = 1 ");
		sql.append("   and q.dataproximaavaliacao - ");
		sql.append(repositoryParametroEntidade.carregarParametroPorNome(filtro.getFuncionarioLogado().getId().getEntidade().getId(), ParametroEntidadeEnum.PERIODOQUESTIONARIO.name()).getValor());
		sql.append(" <= '").append(EloDateUtils.dateToSQLDate(new Date())).append("' ");
		sql.append("   and q.dataproximaavaliacao +  ");
		sql.append(repositoryParametroEntidade.carregarParametroPorNome(filtro.getFuncionarioLogado().getId().getEntidade().getId(), ParametroEntidadeEnum.LIBERARDIASFINALIZACAO.name()).getValor());
		sql.append(" >= '").append(EloDateUtils.dateToSQLDate(new Date())).append("'");
		sql.append("   and f.situacao <> 3   ");
		sql.append("   and f.matricula = ").append(filtro.getMatricula());
		sql.append("   and (mov.situacao = 'PR' or mov.situacao is null)");
		// Grouping over every selected column collapses duplicate rows produced by the
		// answer-group join.
		sql.append(" group by mov.idavaliacao, f.matricula, q.questionario, q.descricao, ");
		sql.append("          q.dataproximaavaliacao, mov.situacao");
		
		List<AvaliacaoPeriodicaVO> listAvaliacao = Lists.newArrayList();
		
		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString())) {
			while(rs.next()) {
				AvaliacaoPeriodicaVO avaliacaoPeriodica = new AvaliacaoPeriodicaVO();
				// A missing movement reads as 0, which becomes a null id so callers can tell a new
				// evaluation from an existing one.
				avaliacaoPeriodica.setIdAvaliacao(rs.getLong("idavaliacao") > 0 ? rs.getLong("idavaliacao") : null);
				avaliacaoPeriodica.setDataTerminoPrazoResposta(rs.getDate("validade"));
				avaliacaoPeriodica.setQuestionario(repositoryQuestionario.load(rs.getLong("questionario")));
				avaliacaoPeriodica.setSituacao(rs.getString("situacao"));
				avaliacaoPeriodica.setAvaliado(filtro.getFuncionarioLogado());
				avaliacaoPeriodica.setSuperior(filtro.getFuncionarioLogado());
				avaliacaoPeriodica.setTipo(TipoAvaliacaoDesempenhoEnum.AP);
				// The later situation call decides: a null or empty situation becomes PR.
				avaliacaoPeriodica.setSituacao((EloStringUtils.isEmpty(rs.getString("situacao")) ? SituacaoAvaliacao.PR.toString() : rs.getString("situacao")));
				// The change date comes from EloSqlUtils.getDateFromServer, not from a column.
				avaliacaoPeriodica.setDataMudanca(EloSqlUtils.getDateFromServer());
				avaliacaoPeriodica.setDataEncerramento(rs.getDate("dataproximaavaliacao"));
				
				listAvaliacao.add(avaliacaoPeriodica);
			}
		} catch (SQLException e) {
			logger.error(e.getMessage(), e);
			throw new IllegalStateException(e.getMessage(), e);
		}
		
		return listAvaliacao;
	}

	/**
	 * Reads v_avaliacoes_equipe for rows whose window covers today, inclusive at both ends, and
	 * whose evaluator is filtro.getMatricula(). The logged user is set as superior, superior
	 * imediato and evaluator of each row. There is no validarFiltro call, so funcionarioLogado
	 * must be non-null.
	 */
	@Override
	public List<AvaliacaoPeriodicaVO> carregarAvaliacoesEquipe(FiltroAvaliacaoDesempenho filtro) {
		StringBuilder sql = new StringBuilder();
		sql.append("select * from v_avaliacoes_equipe ");
		sql.append(" where inicioavaliacao <= '").append(EloDateUtils.dateToSQLDate(new Date())).append("'");
		sql.append(" and limiteavaliacao >= '").append(EloDateUtils.dateToSQLDate(new Date())).append("'");
		sql.append(" and matriculaavaliador = ").append(filtro.getMatricula());
		
		List<AvaliacaoPeriodicaVO> listAvaliacao = Lists.newArrayList();
		
		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString())) {
			while(rs.next()) {
				AvaliacaoPeriodicaVO avaliacaoPeriodica = new AvaliacaoPeriodicaVO();
				
				avaliacaoPeriodica.setIdAvaliacao(rs.getLong("idavaliacao") > 0 ? rs.getLong("idavaliacao") : null);
				avaliacaoPeriodica.setDataEncerramento(rs.getDate("limiteavaliacao"));
				// Questionnaires are loaded per row here, with no cache map.
				avaliacaoPeriodica.setQuestionario(repositoryQuestionario.load(rs.getLong("questionario")));
				// The avaliado is built in memory from view columns rather than loaded, avoiding
				// one employee query per row.
				avaliacaoPeriodica.setAvaliado(criarFuncionarioAvaliado(filtro, rs.getLong("matriculaavaliada"), rs.getLong("pessoa"), rs.getString("nome")));
				avaliacaoPeriodica.setSuperior(filtro.getFuncionarioLogado());
				avaliacaoPeriodica.setTipo(TipoAvaliacaoDesempenhoEnum.AP);
				avaliacaoPeriodica.setSituacao((EloStringUtils.isEmpty(rs.getString("situacao")) ? SituacaoAvaliacao.PR.toString() : rs.getString("situacao")));
				avaliacaoPeriodica.setDataMudanca(EloSqlUtils.getDateFromServer());				
				avaliacaoPeriodica.setMatriculaAvaliador(filtro.getFuncionarioLogado());
				avaliacaoPeriodica.setEntidade(filtro.getFuncionarioLogado().getEntidade());
				avaliacaoPeriodica.setDataTerminoPrazoResposta(rs.getDate("limiteavaliacao"));
				avaliacaoPeriodica.setSuperiorImediato(filtro.getFuncionarioLogado());
				
				listAvaliacao.add(avaliacaoPeriodica);
			}
		} catch (SQLException e) {
			logger.error(e.getMessage(), e);
			throw new IllegalStateException(e.getMessage(), e);
		}

		return listAvaliacao;
	}
	
	/**
	 * Builds an unsaved employee graph (funcionario, RhPessoa, its key, PessoaEntity) carrying
	 * only person id, name, matricula and the logged user's entidade. The situation is set to
	 * ATIVO whatever the stored employee's state is.
	 */
	private RhFuncionarioEntity criarFuncionarioAvaliado(FiltroAvaliacaoDesempenho filtro, Long matricula, Long pessoa, String nome) {
		RhFuncionarioEntity funcionario = new RhFuncionarioEntity();
		PessoaEntity pessoaEntity = new PessoaEntity();
		RhFuncionarioPK rhFuncionarioPK = new RhFuncionarioPK();
		
		pessoaEntity.setId(pessoa);
		pessoaEntity.setNome(nome);
		
		RhPessoaEntity rhPessoaEntity = new RhPessoaEntity();
		RhPessoaPK rhPessoaPK = new RhPessoaPK();
		rhPessoaPK.setPessoa(pessoaEntity);		
		rhPessoaEntity.setId(rhPessoaPK);
		
		rhFuncionarioPK.setEntidade(filtro.getFuncionarioLogado().getEntidade());
		rhFuncionarioPK.setMatricula(matricula);
		
		funcionario.setSituacao(SituacaoFuncionarioEnum.ATIVO.getCodigo());
		funcionario.setId(rhFuncionarioPK);
		funcionario.setRhPessoa(rhPessoaEntity);
		
		return funcionario;
	}
	
	/**
	 * The :lotacao placeholder is bound in criarHqlConsulta under the same emptiness test.
	 */
	private void adicionarFiltroLotacao(FiltroAvaliacaoDesempenho filtro, StringBuilder hql) {
		if (!EloListUtils.safeIsEmpty(filtro.getLotacoes())) {
			hql.append(" and avaliado.lotacao in (:lotacao)");
		}
	}
	
	/**
	 * Each lotação becomes a model, level and code triple, joined with OR inside one pair of
	 * parentheses. Because AND binds tighter than OR, each triple stays grouped, e.g.
	 * "(x.modelolotacao = 1 and x.nivellotacao = 2 and x.lotacao = 'A' or x.modelolotacao = 1 and
	 * ...)".
	 */
	private String adicionarFiltroLotacaoAvaliacaoPeriodica(FiltroAvaliacaoDesempenho filtro) {
		if (!EloListUtils.safeIsEmpty(filtro.getLotacoes())) {
			List<String> lotacoes = Lists.newArrayList();
			filtro.getLotacoes().stream()
				.forEach(lotacao -> lotacoes.add(String.format("x.modelolotacao = %d and x.nivellotacao = %d and x.lotacao = '%s'", 
						lotacao.getId().getNivelLotacao().getId().getModeloLotacao().getModeloLotacao(), 
						lotacao.getId().getNivelLotacao().getId().getNivelLotacao(), 
						lotacao.getId().getLotacao())));

			return " and (" + StringUtils.join(lotacoes, " or ") + ")";
		}

		return "";
	}
	
	/**
	 * Native SQL for AP movements. Left joins keep movements that lack a questionnaire, employee
	 * or person row, until a name or CPF filter touches p. The role restriction covers only
	 * superior and servidor; other consultation types see every matching AP row.
	 */
	@Override
	public List<AvaliacaoPeriodicaVO> carregarAvalicoesPeriodicas(FiltroAvaliacaoDesempenho filtro) {
		validarFiltro(filtro);
		
		List<TipoAvaliacaoDesempenhoEnum> tipoAvaliacoes = new ArrayList<TipoAvaliacaoDesempenhoEnum>();
		tipoAvaliacoes.add(TipoAvaliacaoDesempenhoEnum.AP);
		
		StringBuilder sql = new StringBuilder("select ");
		sql.append(" av.idavaliacao as idavaliacao,");
		sql.append(" av.entidade as entidade,");
		sql.append(" av.matricula as matricula,");
		sql.append(" av.matriculasuperior as superior,");
		sql.append(" av.superiorimediato as superior_imediato,");
		sql.append(" av.questionario as questionario,");
		sql.append(" av.tipo as tipo,");
		sql.append(" av.situacao as situacao,");
		sql.append(" av.datamudanca as dataMudanca,");
		// The aliases swap roles: the movement's own closing date fills dataTerminoPrazoResposta,
		// while the questionnaire's next-evaluation date fills dataEncerramento.
		sql.append(" av.dataencerramento as dataTerminoPrazoResposta,");
		sql.append("  q.dataproximaavaliacao as dataEncerramento, ");
		sql.append(" av.tiporesponde as tipoResponde, ");
		sql.append(" av.gerente as gerente ");
		sql.append(" from rhavaliacaodesempenhomov av ");
		sql.append(" left join cgqsquestionario q ");
		sql.append("   on av.questionario = q.questionario ");
		sql.append(" left join rhfuncionario f ");
		sql.append("   on av.entidade = f.entidade ");
		sql.append("  and av.matricula = f.matricula ");
		sql.append(" left join pessoa p ");
		sql.append("   on f.pessoa = p.pessoa ");
		sql.append(" where tipo = 'AP' ");
		
		// The closing date is compared with today: overdue rows are strictly before it, open rows
		// are on or after it.
		if (filtro.isSomenteVencidas()) {
			sql.append(" and dataencerramento < '")
			.append(EloDateUtils.toAnsiDateString(new Date()))
			.append("'");
		} else {
			sql.append(" and dataencerramento >= '")
			.append(EloDateUtils.toAnsiDateString(new Date()))
			.append("'");
		}
		
		if (filtro.getTipoConsultaAvaliacaoDesempenho().isSuperior()) {
			sql.append(" and av.matriculasuperior = ").append(filtro.getFuncionarioLogado().getId().getMatricula());
		} else if (filtro.getTipoConsultaAvaliacaoDesempenho().isServidor()) {
			sql.append(" and av.matricula = ").append(filtro.getFuncionarioLogado().getId().getMatricula());
			sql.append(" and av.situacao in(").append("'").append(SituacaoAvaliacao.AF.name()).append("',")
			.  				append("'").append(SituacaoAvaliacao.RF.name()).append("',")
			.  				append("'").append(SituacaoAvaliacao.AS.name()).append("',")
			.  				append("'").append(SituacaoAvaliacao.RS.name()).append("',")
			.  				append("'").append(SituacaoAvaliacao.AR.name()).append("',")
			.  				append("'").append(SituacaoAvaliacao.RL.name()).append("',")
			.  				append("'").append(SituacaoAvaliacao.RC.name()).append("')");
		}
		
		// The filter's matricula is combined with the role restriction, so both must match when
		// set.
		if (EloNumberUtils.isBiggerThanZero(filtro.getMatricula())) {
			sql.append(" and av.matricula = ").append(filtro.getMatricula());
		}
		
		// Exact match on the stored column with quotes doubled; unlike adicionarFiltroPessoa the
		// input is not reduced to digits, so its formatting must match the stored value.
		if (!EloStringUtils.isEmpty(filtro.getCpfFuncionario())) {
			sql.append(" and p.cnpj_cpf = '").append(StringUtils.replace(filtro.getCpfFuncionario(), "'", "''")).append("' ");
		}
		
		if (!EloStringUtils.isEmpty(filtro.getNomeFuncionario())) {
			// No upper() is applied here, unlike the HQL name filter.
			sql.append(" and p.nome like '%").append(StringUtils.replace(filtro.getNomeFuncionario(), "'", "''")).append("%'");
		}
		
		if (!EloListUtils.safeIsEmpty(filtro.getSituacoes())) {
			List<String> situacoes = Lists.newArrayList();
			filtro.getSituacoes().stream()
				.forEach(situacao -> situacoes.add("'" + StringUtils.replace(String.valueOf(situacao), "'", "''") + "'"));
			
			sql.append(" and av.situacao in (" + StringUtils.join(situacoes, ", ") + ") ").toString();
		}
		
		// Ids are quoted as strings here, e.g. [4, 7] gives ('4', '7').
		if (!EloListUtils.safeIsEmpty(filtro.getQuestionarios())) {
			List<String> questionarios = Lists.newArrayList();
			filtro.getQuestionarios().stream()
				.forEach(questionario -> questionarios.add("'" + StringUtils.replace(String.valueOf(questionario), "'", "''") + "'"));
			
			sql.append(" and av.questionario in (" + StringUtils.join(questionarios, ", ") + ") ").toString();
		}
		
		// Same OR-of-triples shape as adicionarFiltroLotacaoAvaliacaoPeriodica, but over the
		// employee's columns (alias f).
		if (!EloListUtils.safeIsEmpty(filtro.getLotacoes())) {
			List<String> lotacoes = Lists.newArrayList();
			filtro.getLotacoes().stream()
				.forEach(lotacao -> lotacoes.add(String.format("f.modelolotacao = %d and f.nivellotacao = %d and f.lotacao = '%s'", 
						lotacao.getId().getNivelLotacao().getId().getModeloLotacao().getModeloLotacao(), 
						lotacao.getId().getNivelLotacao().getId().getNivelLotacao(), 
						lotacao.getId().getLotacao())));
			
			sql.append(" and (").append(StringUtils.join(lotacoes, " or ")).append(")");
		}

		List<AvaliacaoPeriodicaVO> toReturn = Lists.newArrayList();
		
		// Same cached row mapping as carregarAvaliacoesDesempenhoPorAvaliacaoPeriodica, plus
		// tipoResponde and gerente; any failure becomes IllegalStateException.
		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString())) {
			// Realiza selects do banco apenas se necessario
			Map<String, RhFuncionarioEntity> funcionarios = Maps.newHashMap();
			Map<Long, QuestionarioEntity> questionarios = Maps.newHashMap();
			
			while (rs.next()) {
				Long idAvaliacao = rs.getLong("idavaliacao");
				Long entidade = rs.getLong("entidade");
				String matricula = rs.getString("matricula");
				String matriculaSuperior = rs.getString("superior");
				String superiorImediato = rs.getString("superior_imediato");
				Long questionario = rs.getLong("questionario");
				String situacao = rs.getString("situacao");
				Date dataMudanca = rs.getDate("datamudanca");
				Date dataEncerramento = rs.getDate("dataEncerramento");
				Date dataTerminoPrazoResposta = rs.getDate("dataTerminoPrazoResposta");
				String tipoResponde = rs.getString("tipoResponde");
				String gerente = rs.getString("gerente");
				
				AvaliacaoPeriodicaVO avaliacaoPeriodica = new AvaliacaoPeriodicaVO();
				
				if (idAvaliacao > 0) {
					avaliacaoPeriodica.setIdAvaliacao(idAvaliacao);
				}
				
				if(funcionarios.get(entidade.toString() + "-" + matricula) == null) {
					funcionarios.put(entidade.toString() + "-" + matricula, repositoryRhFuncionario.consultarRhFuncionarioPorMatricula(entidade, matricula));
				}
				avaliacaoPeriodica.setAvaliado(funcionarios.get(entidade.toString() + "-" + matricula));
																										
				if(funcionarios.get(entidade.toString() + "-" + matriculaSuperior) == null) {
					funcionarios.put(entidade.toString() + "-" + matriculaSuperior, repositoryRhFuncionario.consultarRhFuncionarioPorMatricula(entidade, matriculaSuperior));
				}
				avaliacaoPeriodica.setSuperior(funcionarios.get(entidade.toString() + "-" + matriculaSuperior));
				
				if(funcionarios.get(entidade.toString() + "-" + superiorImediato) == null) {
					funcionarios.put(entidade.toString() + "-" + superiorImediato, repositoryRhFuncionario.consultarRhFuncionarioPorMatricula(entidade, superiorImediato));
				}
				avaliacaoPeriodica.setSuperiorImediato(funcionarios.get(entidade.toString() + "-" + superiorImediato));
				
				if(questionarios.get(questionario) == null) {
					questionarios.put(questionario, repositoryQuestionario.load(questionario));
				}
				avaliacaoPeriodica.setQuestionario(questionarios.get(questionario));
				
				avaliacaoPeriodica.setTipo(TipoAvaliacaoDesempenhoEnum.AP);
				avaliacaoPeriodica.setSituacao(situacao);
				avaliacaoPeriodica.setDataMudanca(dataMudanca);
				avaliacaoPeriodica.setDataEncerramento(dataEncerramento);
				avaliacaoPeriodica.setEntidade(repositoryEntidade.loadById(entidade));
				avaliacaoPeriodica.setDataTerminoPrazoResposta(dataTerminoPrazoResposta);
				avaliacaoPeriodica.setTipoResponde(tipoResponde);
				avaliacaoPeriodica.setGerente(gerente);

				toReturn.add(avaliacaoPeriodica);
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new IllegalStateException(e.getMessage(), e);
		}

		return toReturn;
	}

	/**
	 * True when no personnel movement of this entidade with tipomovimentacao 12 references the
	 * evaluation's questionnaire. False when one exists, and also when the query throws
	 * SQLException, which is logged and not rethrown.
	 */
	@Override
	public Boolean permiteAlterarDataFinal(AvaliacaoPeriodicaVO avaliacao) {
		StringBuilder sql = new StringBuilder();
		sql.append("select mp.matricula from rhmovimentacaopessoal mp ");
		sql.append("  left join rhmovimentacaooutros mo	");
		sql.append("    on mp.entidade = mo.entidade ");
		sql.append("   and mp.matricula = mo.matricula ");
		sql.append("   and mp.movimentacao = mo.movimentacao ");
		sql.append("  left join cgqsquestionario q ");
		sql.append("    on mo.questionario = q.questionario ");
		sql.append(" where mp.tipomovimentacao = 12 ");
		sql.append("   and mp.entidade = ").append(avaliacao.getEntidade().getId());
		sql.append("   and mo.questionario is not null ");
		sql.append("   and q.tipoquestionario = 2 ");
		sql.append("   and q.questionario = ").append(avaliacao.getQuestionario().getQuestionario());

		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString())) {
			// Any returned row means the questionnaire is already referenced, so the end date
			// cannot be changed.
			return !rs.next();
		} catch (SQLException e) {
			logger.error(e.getMessage(), e);
		}
		
		return Boolean.FALSE;
	}
}
