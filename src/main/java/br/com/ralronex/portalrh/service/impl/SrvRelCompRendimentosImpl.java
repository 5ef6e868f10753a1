/*
 * Builds an income statement value object for one person, entity and year by running SQL text
 * loaded from stored report definitions. Each query is taken from a loaded report, has its $[...]
 * variables turned into :name tokens, gets a person filter spliced after its last WHERE 1 = 1, and
 * then has the known tokens replaced with literal values before being run through the JDBC
 * template. The regular statement also runs the report's named sub-queries for taxable amounts,
 * exemptions, health plan, pension beneficiaries and accumulated income, while the DEC statement
 * sums all rows of its main query instead. The loaded report, the competencia caixa parameter and
 * the entity CNPJ live in instance fields shared by these steps, which is why both public entry
 * points are synchronized.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.exception.common.EValueRequired;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.controller.UtilsController;
import br.com.ralronex.portalrh.domain.vo.RelCompRendSubBeneficiarioPensaoVO;
import br.com.ralronex.portalrh.domain.vo.RelCompRendSubPlanoSaudeVO;
import br.com.ralronex.portalrh.domain.vo.RelCompRendSubRendimentosIsentosVO;
import br.com.ralronex.portalrh.domain.vo.RelCompRendimentosVO;
import br.com.ralronex.portalrh.domain.vo.RelRendimentosRecebidosAcumuladamenteVO;
import br.com.ralronex.portalrh.mapper.RelCompRendSubInformacoesComplementaresVoMapper;
import br.com.ralronex.portalrh.mapper.RelCompRendSubPlanoSaudeVoMapper;
import br.com.ralronex.portalrh.mapper.RelCompRendSubRendimentosIsentosVoMapper;
import br.com.ralronex.portalrh.mapper.RelRendimentosRecebidosAcumuladamenteVoMapper;
import br.com.ralronex.portalrh.repository.RepositoryParametroEntidade;
import br.com.ralronex.portalrh.repository.RepositoryRelatorio;
import br.com.ralronex.portalrh.service.SrvRelCompRendimentos;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.exception.RelatorioNaoEncontradoException;
import br.com.ralronex.tributacao.repository.aise.RepositoryEntidadeAise;
import br.com.ralronex.tributacao.repository.aise.RepositoryPessoa;
import br.com.ralronex.unico.domain.RelatorioEntity;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Hibernate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Registered as a single Spring bean, so every request shares the mutable fields below; the
 * synchronized entry points keep one request's report and parameters from being replaced while
 * another request is still building its SQL.
 */
@Service("srvRelCompRendimentos")
public class SrvRelCompRendimentosImpl extends EloLogger implements SrvRelCompRendimentos {

	/**
	 * Module code passed with each report id to select the report definition in the repository.
	 */
	private static final String MODULO_RH = "01";

	/**
	 * Names of the sub-queries stored in the regular report; montarConsulta looks each one up with
	 * getSqlPorNome and fails with RelatorioNaoEncontradoException if it is absent or empty.
	 */
	private static final String REL_VALOR_TRIBUTAVEL_DECIMO_TERCEIRO = "ValorTributavelDecimoTerceiro";

	private static final String REL_VALOR_TRIBUTAVEL = "ValorTributavel";

	private static final String REL_PARCELA_ISENTA65_ANOS = "ParcelaIsenta65Anos";

	private static final String REL_VALOR_PENSAO_MOLESTIA_APOSENTADORIA = "ValorPensaoMolestiaAposentadoria";

	private static final String REL_PLANO_DE_SAUDE = "PlanodeSaude";

	private static final String REL_BENEFICIARIO_PENSAO = "BeneficiarioPensao";
	
	private static final String REL_RENDIMENTOS_RECEBIDOS_ACUMULADAMENTE = "RendimentosAcumulados";
	
	private static final String REL_RENDIMENTOS_ISENTOS = "RendimentosIsentos";

	/**
	 * Column read from the single-value sub-queries for taxable amount, the 65-plus exempt portion
	 * and the pension or illness amount.
	 */
	private static final String TOTAL = "TOTAL";

	/**
	 * Column read instead of TOTAL for the thirteenth-salary taxable amount.
	 */
	private static final String VALOR_TRIBUTAVEL_DECIMO_TERCEIRO = "DEC_RENDTRIBUT";

	/**
	 * Length of CLAUSULA_WHERE: W, H, E, R, E, space, 1, space, =, space, 1 gives 11 characters,
	 * so the person filter lands right after the clause.
	 */
	private static final int TAMANHO_CLAUSULA_WHERE = 11;

	/**
	 * Marker every report SQL must contain; adicionaFiltroPessoa inserts the person condition
	 * after its last occurrence.
	 */
	private static final String CLAUSULA_WHERE = "WHERE 1 = 1";

	/**
	 * Report ids loaded under MODULO_RH: the first for the regular statement, the second for the
	 * DEC statement.
	 */
	private static final Long RELATORIO_COMPROVANTE_RENDIMENTOS = 13L;

	private static final Long RELATORIO_COMPROVANTE_RENDIMENTOS_DEC = 183L;

	/**
	 * Literal written in place of :emiteAutonomo in every query.
	 */
	private static final String NAO_EMITE_AUTONOMO = "-1";

	private static final long serialVersionUID = 1L;

	/**
	 * Set by getCompRendimentos and read by replaceParametros; getCompRendimentosDEC does not
	 * reload it, so a DEC query uses whatever value the last regular call or the setter left, or
	 * none.
	 */
	private ParametroEntidadeEntity paramCompetenciaCaixa;
	
	/**
	 * Report whose named sub-queries montarConsulta reads; getCompRendimentos must have loaded it
	 * before any montar method runs.
	 */
	private RelatorioEntity relatorioComprovanteRendimentos;
	
	/**
	 * Report for the DEC statement; only its main SQL is used.
	 */
	private RelatorioEntity relatorioComprovanteRendimentoDEC;
	
	/**
	 * Used through query(sql, mapper) with no parameter map, so each SQL must already have every
	 * token replaced with a literal.
	 */
	@Autowired
	private NamedParameterJdbcTemplate jdbcTemplate;
	
	@Autowired
	private RepositoryRelatorio repositoryRelatorio;
	
	@Autowired
	private RepositoryParametroEntidade repositoryParametroEntidade;

	@Autowired
	private RepositoryPessoa repositoryPessoa;
	
	@Autowired
	private RepositoryEntidadeAise repositoryEntidadeAise;
	
	/**
	 * Entity CNPJ from the latest entry-point call or setter, substituted for :cnpjEntidade.
	 */
	private String cnpjEntidade;

	/**
	 * Exposes paramCompetenciaCaixa under another name; setting it changes what the next
	 * replaceParametros writes for :competenciaCaixa until getCompRendimentos reloads it.
	 */
	public ParametroEntidadeEntity getParametroEntidade() {
		return paramCompetenciaCaixa;
	}

	public void setParametroEntidade(ParametroEntidadeEntity parametroEntidade) {
		this.paramCompetenciaCaixa = parametroEntidade;
	}
	
	public RelatorioEntity getRelatorioComprovanteRendimentos() {
		return relatorioComprovanteRendimentos;
	}
	
	public void setRelatorioComprovanteRendimentos(RelatorioEntity relatorioComprovanteRendimentos) {
		this.relatorioComprovanteRendimentos = relatorioComprovanteRendimentos;
	}

	/**
	 * Loads the entity's competencia caixa parameter, then the regular report with its named SQLs,
	 * prepares the main SQL and delegates to carregarComprovanteRendimentos; returns null when no
	 * row is found.
	 */
	@Override
	public synchronized RelCompRendimentosVO getCompRendimentos(String exercicio, String exercicioCalendario, EntidadeAiseEntity entidade, Long pessoa, String cnpjEntidade) throws BaseException {
		// carrega o parametro de competencia caixa da entidade
		paramCompetenciaCaixa = repositoryParametroEntidade.carregarParametroCompetenciaCaixa(entidade.getId());
		// carrega o parametro do portal RH do comprovante de rendimentos
		UtilsController.carregarParametroPortalRH(entidade, ParametroPortalRHEnum.COMPROVANTE_RENDIMENTOS_DIRF);
		
		// Stored before any SQL is built because replaceParametros reads this field, not a method
		// parameter.
		this.cnpjEntidade = cnpjEntidade;
		
		// carrega o relatório na base
		relatorioComprovanteRendimentos = repositoryRelatorio.carregarSqlRelatorio(MODULO_RH, RELATORIO_COMPROVANTE_RENDIMENTOS);
		// carrega todos os sqls
		Hibernate.initialize(relatorioComprovanteRendimentos.getSqls());

		// Read after the SQL collection has been initialized; a null or empty main SQL stops the
		// call with RelatorioNaoEncontradoException.
		String sqlComprovanteRendimentos = relatorioComprovanteRendimentos.getSqlPrincipal();
		if (EloStringUtils.isEmpty(sqlComprovanteRendimentos)) {
			throw new RelatorioNaoEncontradoException("Comprovante de Rendimentos");
		}
		// remove (substitui) as variaveis do sql
		sqlComprovanteRendimentos = replaceVariaveisRelatorio(sqlComprovanteRendimentos);
		// adiciona o filtro pelo id da pessoa
		sqlComprovanteRendimentos = adicionaFiltroPessoa(sqlComprovanteRendimentos);
		// adiciona os parametros necessarios no relatorio
		sqlComprovanteRendimentos = replaceParametros(exercicio, exercicioCalendario, entidade.getId(), pessoa, sqlComprovanteRendimentos);
		// The three rewrites above must run in that order: variables become :tokens, the filter
		// adds :pessoa, and only then are all tokens replaced with values; false selects the
		// regular statement with every sub-query.
		return carregarComprovanteRendimentos(exercicio, exercicioCalendario, entidade.getId(), pessoa, sqlComprovanteRendimentos, false);
	}
	
	/**
	 * Same preparation as getCompRendimentos but for the DEC report and without reloading the
	 * competencia caixa parameter.
	 */
	@Override
	public synchronized RelCompRendimentosVO getCompRendimentosDEC(String exercicio, String exercicioCalendario, EntidadeAiseEntity entidade, Long pessoa, String cnpjEntidade) throws RelatorioNaoEncontradoException, BaseException {
		
		// carrega o parametro do portal RH do comprovante de rendimentos
		UtilsController.carregarParametroPortalRH(entidade, ParametroPortalRHEnum.COMPROVANTE_RENDIMENTOS_DIRF);
		
		this.cnpjEntidade = cnpjEntidade;
		
		// carrega o relatório na base
		relatorioComprovanteRendimentoDEC = repositoryRelatorio.carregarSqlRelatorio(MODULO_RH, RELATORIO_COMPROVANTE_RENDIMENTOS_DEC);
		// carrega todos os sqls
		Hibernate.initialize(relatorioComprovanteRendimentoDEC.getSqls());

		String sqlComprovanteRendimentos = relatorioComprovanteRendimentoDEC.getSqlPrincipal();
		if (EloStringUtils.isEmpty(sqlComprovanteRendimentos)) {
			throw new RelatorioNaoEncontradoException("Comprovante de Rendimentos");
		}
		// remove (substitui) as variaveis do sql
		sqlComprovanteRendimentos = replaceVariaveisRelatorio(sqlComprovanteRendimentos);
		// adiciona o filtro pelo id da pessoa
		sqlComprovanteRendimentos = adicionaFiltroPessoa(sqlComprovanteRendimentos);
		// adiciona os parametros necessarios no relatorio
		sqlComprovanteRendimentos = replaceParametros(exercicio, exercicioCalendario, entidade.getId(), pessoa, sqlComprovanteRendimentos);
		
		// true makes carregarComprovanteRendimentos total all rows and leave the sub-query
		// sections unset.
		return carregarComprovanteRendimentos(exercicio, exercicioCalendario, entidade.getId(), pessoa, sqlComprovanteRendimentos, true);
	}

	/**
	 * Runs the prepared main SQL, mapping columns to RelCompRendimentosVO properties by name, and
	 * completes the first row with the person's name, CPF, sub-query sections and entity data. Any
	 * failure other than an empty result, including a missing named sub-query, is logged and
	 * rethrown as IllegalStateException.
	 */
	private RelCompRendimentosVO carregarComprovanteRendimentos(String exercicio, String exercicioCalendario, Long entidade, Long pessoa, String sqlComprovanteRendimentos, Boolean isComprovanteDEC) {
		try {
			List<RelCompRendimentosVO> listRelCompRendimentosVO = jdbcTemplate.query(sqlComprovanteRendimentos, new BeanPropertyRowMapper<RelCompRendimentosVO>(RelCompRendimentosVO.class));
			
			// No rows means no statement for this person and year; the caller gets null.
			if (EloListUtils.safeIsEmpty(listRelCompRendimentosVO)) {
				return null;
			}
			
			// Only the first row is returned; for the regular statement any further rows are
			// dropped.
			RelCompRendimentosVO relCompRendimentosVO = listRelCompRendimentosVO.get(0);
			
			// Example: two rows with valor 100 and 50 leave the first row with valor 150, since
			// the first row's own values are part of the sum.
			if (isComprovanteDEC) {
				setValoresTotaisDEC(listRelCompRendimentosVO, relCompRendimentosVO);
			}
			
			if(relCompRendimentosVO == null) {
				return null;
			}
			relCompRendimentosVO.setNomeCompleto(carregarNomePessoa(pessoa));
			// The CPF shown comes from the cnpj_cpf column of the main query.
			relCompRendimentosVO.setCpf(relCompRendimentosVO.getCnpj_cpf());
			relCompRendimentosVO.setComprovanteDEC(isComprovanteDEC);
			// Each section runs its own named SQL from the regular report, rebuilt through
			// montarConsulta with the same exercise, calendar, entity and person.
			if (!isComprovanteDEC) {
				relCompRendimentosVO.setValor(montarValorTributavel(exercicio, exercicioCalendario, entidade, pessoa));
				relCompRendimentosVO.setValorParcIsentApos(montarValorParcIsenta(exercicio, exercicioCalendario, entidade, pessoa));
				relCompRendimentosVO.setValorPensaoMolestia(montarValorPensMolestia(exercicio, exercicioCalendario, entidade, pessoa));
				relCompRendimentosVO.setValorDecimoTerceiro(montarValorTribuDecTerceiro(exercicio, exercicioCalendario, entidade, pessoa));
				relCompRendimentosVO.setPlanoSaudeLancamentos(montarPlanoDeSaude(exercicio, exercicioCalendario, entidade, pessoa));
				relCompRendimentosVO.setBeneficiarioPensao(montarBeneficiarioPensao(exercicio, exercicioCalendario, entidade, pessoa));
				relCompRendimentosVO.setRendimentosIsentos(montarRendimentosIsentos(exercicio, exercicioCalendario, entidade, pessoa));
				relCompRendimentosVO.setRendimentosRecebidosAcumuladamente(montarRendimentosRecebidosAcumuladamente(exercicio, exercicioCalendario, entidade, pessoa));
			}
			// Receives exercicioCalendario as its exercise value, so the statement shows the
			// calendar year.
			carregarInformacoesEntidade(entidade, exercicioCalendario, relCompRendimentosVO);
			return relCompRendimentosVO;
		} catch(EmptyResultDataAccessException e) {
			logger.info("Nenhum comprovante de rendimentos encontrado para o exercício [" + exercicio + "]");
			return null;
		}catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/**
	 * Exempt income lines, one VO per row; an empty list when the query finds none.
	 */
	private List<RelCompRendSubRendimentosIsentosVO> montarRendimentosIsentos(String exercicio, String exercicioCalendario, Long entidade, Long pessoa) throws RelatorioNaoEncontradoException {
		String sqlBeneficiarioPensao = montarConsulta(exercicio, exercicioCalendario, entidade, pessoa, REL_RENDIMENTOS_ISENTOS);
		return jdbcTemplate.query(sqlBeneficiarioPensao, new RelCompRendSubRendimentosIsentosVoMapper());
	}

	/**
	 * The name comes from the person record, not from the main SQL's columns.
	 */
	private String carregarNomePessoa(Long idPessoa) {
		PessoaEntity pessoa = repositoryPessoa.loadByUniqueKey(idPessoa);
		return pessoa.getNome();
	}

	/**
	 * The single-value helpers take their column from the first row, or ZERO when the query
	 * returns no rows; a SQL NULL in that column comes back as null, not zero.
	 */
	public BigDecimal montarValorTributavel(String exercicio, String exercicioCalendario, Long entidade, Long pessoa) throws RelatorioNaoEncontradoException {
		String sqlValorTributavel = montarConsulta(exercicio, exercicioCalendario, entidade, pessoa, REL_VALOR_TRIBUTAVEL);
		List<BigDecimal> listaValorTributavel = jdbcTemplate.query(sqlValorTributavel, getBigDecimal(TOTAL));
		return !EloListUtils.safeIsEmpty(listaValorTributavel) ? listaValorTributavel.get(0) : BigDecimal.ZERO;
	}

	public BigDecimal montarValorParcIsenta(String exercicio, String exercicioCalendario, Long entidade, Long pessoa) throws RelatorioNaoEncontradoException {
		String sqlValorParcelaIsenta65Anos = montarConsulta(exercicio, exercicioCalendario, entidade, pessoa, REL_PARCELA_ISENTA65_ANOS);
		List<BigDecimal> listaValorParcelaIsenta65Anos = jdbcTemplate.query(sqlValorParcelaIsenta65Anos, getBigDecimal(TOTAL));
		return !EloListUtils.safeIsEmpty(listaValorParcelaIsenta65Anos) ? listaValorParcelaIsenta65Anos.get(0) : BigDecimal.ZERO;
	}

	public BigDecimal montarValorPensMolestia(String exercicio, String exercicioCalendario, Long entidade, Long pessoa) throws RelatorioNaoEncontradoException {

		String sqlValorPensaoMolestiaAposentadoria = montarConsulta(exercicio, exercicioCalendario, entidade, pessoa, REL_VALOR_PENSAO_MOLESTIA_APOSENTADORIA);

		List<BigDecimal> listaValorPensaoMolestiaAposentadoria = jdbcTemplate.query(sqlValorPensaoMolestiaAposentadoria, getBigDecimal(TOTAL));

		return !EloListUtils.safeIsEmpty(listaValorPensaoMolestiaAposentadoria) ? listaValorPensaoMolestiaAposentadoria.get(0) : BigDecimal.ZERO;
	}

	/**
	 * Same pattern as the other single-value helpers but reading DEC_RENDTRIBUT instead of TOTAL.
	 */
	public BigDecimal montarValorTribuDecTerceiro(String exercicio, String exercicioCalendario, Long entidade, Long pessoa) throws RelatorioNaoEncontradoException {
		String sqlValorTributavelDecimoTerceiro = montarConsulta(exercicio, exercicioCalendario, entidade, pessoa, REL_VALOR_TRIBUTAVEL_DECIMO_TERCEIRO);

		List<BigDecimal> listaValorTributavelDecimoTerceiro = jdbcTemplate.query(sqlValorTributavelDecimoTerceiro, getBigDecimal(VALOR_TRIBUTAVEL_DECIMO_TERCEIRO));

		return !EloListUtils.safeIsEmpty(listaValorTributavelDecimoTerceiro) ? listaValorTributavelDecimoTerceiro.get(0) : BigDecimal.ZERO;
	}

	/**
	 * Health plan lines, sorted by operator and then titular descending through the appended ORDER
	 * BY.
	 */
	public List<RelCompRendSubPlanoSaudeVO> montarPlanoDeSaude(String exercicio, String exercicioCalendario, Long entidade, Long pessoa) throws RelatorioNaoEncontradoException {
		String sqlPlanodeSaude = montarConsulta(exercicio, exercicioCalendario, entidade, pessoa, REL_PLANO_DE_SAUDE);
		// Adciona o order by
		sqlPlanodeSaude = adicionarOrderBy(sqlPlanodeSaude);

		List<RelCompRendSubPlanoSaudeVO> rendimentosPlanoSaude = jdbcTemplate.query(sqlPlanodeSaude, new RelCompRendSubPlanoSaudeVoMapper());

		return rendimentosPlanoSaude;
	}

	/**
	 * Pension beneficiaries, mapped by RelCompRendSubInformacoesComplementaresVoMapper.
	 */
	private List<RelCompRendSubBeneficiarioPensaoVO> montarBeneficiarioPensao(String exercicio, String exercicioCalendario, Long entidade, Long pessoa) throws RelatorioNaoEncontradoException {
		String sqlBeneficiarioPensao = montarConsulta(exercicio, exercicioCalendario, entidade, pessoa, REL_BENEFICIARIO_PENSAO);
		return jdbcTemplate.query(sqlBeneficiarioPensao, new RelCompRendSubInformacoesComplementaresVoMapper());
	}
	
	/**
	 * Accumulated income entries, one VO per row.
	 */
	public List<RelRendimentosRecebidosAcumuladamenteVO> montarRendimentosRecebidosAcumuladamente(String exercicio, String exercicioCalendario, Long entidade, Long pessoa) throws RelatorioNaoEncontradoException {
		String sqlRendimentosRecebidosAcumuladamente = montarConsulta(exercicio, exercicioCalendario, entidade, pessoa, REL_RENDIMENTOS_RECEBIDOS_ACUMULADAMENTE);
		return jdbcTemplate.query(sqlRendimentosRecebidosAcumuladamente, new RelRendimentosRecebidosAcumuladamenteVoMapper());
	}

	/**
	 * Looks a named SQL up in relatorioComprovanteRendimentos and applies the same three rewrites,
	 * in the same order, as the main query.
	 */
	private String montarConsulta(String exercicio, String exercicioCalendario, Long entidade, Long pessoa, String nomeRelatorio) throws RelatorioNaoEncontradoException {
		// resgata o sql
		String sqlRelatorio = relatorioComprovanteRendimentos.getSqlPorNome(nomeRelatorio);
		// An unknown name or empty SQL raises RelatorioNaoEncontradoException carrying that name.
		if (EloStringUtils.isEmpty(sqlRelatorio)) {
			throw new RelatorioNaoEncontradoException(nomeRelatorio);
		}
		// remove (substitui) as variaveis do sql
		sqlRelatorio = replaceVariaveisRelatorio(sqlRelatorio);
		// adiciona o filtro pelo id da pessoa
		sqlRelatorio = adicionaFiltroPessoa(sqlRelatorio);
		// adiciona os parametros necessarios no relatorio
		sqlRelatorio = replaceParametros(exercicio, exercicioCalendario, entidade, pessoa, sqlRelatorio);
		return sqlRelatorio;
	}

	/**
	 * Appends on a new line, so the stored SQL must alias its outer query as x and end where an
	 * ORDER BY can follow.
	 */
	private String adicionarOrderBy(String sqlRelatorio) {
		StringBuilder sb = new StringBuilder(sqlRelatorio);
		sb.append(System.lineSeparator()).append("order by x.operadora, x.titular desc");
		return sb.toString();
	}

	/**
	 * Returns a mapper reading one named column per row; final lets the anonymous class capture
	 * nomeColuna.
	 */
	private RowMapper<BigDecimal> getBigDecimal(final String nomeColuna) {
		return new RowMapper<BigDecimal>() {

			@Override
			public BigDecimal mapRow(ResultSet rs, int rowNum) throws SQLException {
				return rs.getBigDecimal(nomeColuna);
			}
		};
	}

	/**
	 * Splices the person filter into the text instead of binding it. Example: WHERE 1 = 1 AND
	 * X.ANO = 2 becomes WHERE 1 = 1 AND X.PESSOA = :pessoa  AND X.ANO = 2, and replaceParametros
	 * later swaps :pessoa for the id. The SQL must alias the filtered table as X, and only the
	 * last occurrence of the marker in the text gets the filter.
	 */
	private String adicionaFiltroPessoa(String sqlRelatorio) {
		int indexClausulaWhere = sqlRelatorio.lastIndexOf(CLAUSULA_WHERE);
		StringBuilder sb = new StringBuilder();
		// insere o filtro de pessoa logo apos a ultima clausula where
		sb.append(sqlRelatorio.substring(0, indexClausulaWhere + TAMANHO_CLAUSULA_WHERE)).append(" AND X.PESSOA = :pessoa ").append(sqlRelatorio.substring(indexClausulaWhere + TAMANHO_CLAUSULA_WHERE, sqlRelatorio.length()));
		return sb.toString();
	}

	/**
	 * Builds token-to-literal pairs and substitutes them directly into the SQL text; entity and
	 * person become their decimal strings, exercise and calendar are inserted as given, and
	 * :somenteIRRF is fixed to 0.
	 */
	private String replaceParametros(String exercicio, String exercicioCalendario, Long entidade, Long pessoa, String sqlRelatorio) {
		Map<String, String> paramMap = new HashMap<String, String>();
		// entidade and pessoa must not be null, since toString is called on them.
		paramMap.put(":entidade", entidade.toString());
		paramMap.put(":pessoa", pessoa.toString());
		paramMap.put(":calendario", exercicioCalendario);
		paramMap.put(":exercicio", exercicio);
		paramMap.put(":emiteAutonomo", NAO_EMITE_AUTONOMO);
		paramMap.put(":somenteIRRF", "0");
		paramMap.put(":cnpjEntidade", cnpjEntidade);
		

		// Quotes are added here because replaceVariaveisRelatorio replaced the quoted
		// '$[COMPETENCIA_CAIXA]', quotes included, with the bare token; without the parameter the
		// token stays in the SQL as it is.
		if (paramCompetenciaCaixa != null) {
			paramMap.put(":competenciaCaixa", EloStringUtils.build("'", paramCompetenciaCaixa.getValor(), "'"));
		}
		sqlRelatorio = EloStringUtils.replaceTemplates(sqlRelatorio, paramMap);
		return sqlRelatorio;
	}

	/**
	 * Maps report-definition variables either to :tokens filled in later by replaceParametros or
	 * straight to SQL syntax: $[NVL] to COALESCE, $[CONCATENA] to ||, and the description and
	 * retention-code variables to a single space.
	 */
	private String replaceVariaveisRelatorio(String sqlRelatorio) {
		Map<String, String> variaveisRelatorio = new HashMap<String, String>();
		variaveisRelatorio.put("$[VAR_EXERCICIO]", ":calendario");
		variaveisRelatorio.put("'$[COMPETENCIA_CAIXA]'", ":competenciaCaixa");
		variaveisRelatorio.put("$[NVL]", "COALESCE");
		variaveisRelatorio.put("$[BUSCAANO]", "BUSCAANO");
		variaveisRelatorio.put("$[BUSCAMES]", "BUSCAMES");
		variaveisRelatorio.put("$[ENTIDADE]", ":entidade");
		variaveisRelatorio.put("$[VAR_EMITEAUTONOMO]", ":emiteAutonomo");
		variaveisRelatorio.put("$[CONCATENA]", "||");
		variaveisRelatorio.put("$[Var_SomenteIRRF]", ":somenteIRRF");
		variaveisRelatorio.put("$[Var_DescEspecial]", " ");
		variaveisRelatorio.put("$[Var_CodigoRetencao]", " ");
		variaveisRelatorio.put("$[CNPJ_ENTIDADE]", ":cnpjEntidade");
		variaveisRelatorio.put("$[EXERCICIO]", ":exercicio");
		sqlRelatorio = EloStringUtils.replaceTemplates(sqlRelatorio, variaveisRelatorio);
		return sqlRelatorio;
	}

	/**
	 * Adds the DIRF responsible's name when that parameter holds a CPF or CNPJ, then the exercise,
	 * the paying entity's name and CNPJ, and the current date. An EValueRequired from any of these
	 * calls is only logged, so the statement keeps whatever fields were set before it.
	 */
	private void carregarInformacoesEntidade(Long entidade, String exercicio, RelCompRendimentosVO relCompRendimentosVO) {
		try {
			ParametroEntidadeEntity parametroResponsavelDirf = repositoryParametroEntidade.carregarParametroResponsavelDirf(entidade);
			
			if (!EloStringUtils.isEmpty(parametroResponsavelDirf.getValor())){
				PessoaEntity pessoaResponsavelDirf = repositoryPessoa.carregaPessoaPorCpfCnpj(parametroResponsavelDirf.getValor());
				relCompRendimentosVO.setResponsavelInfo(pessoaResponsavelDirf.getNome());
			}
			
			relCompRendimentosVO.setExercicio(exercicio);
			
			EntidadeAiseEntity entidadeAise = repositoryEntidadeAise.loadById(entidade);
			relCompRendimentosVO.setNomeFontePagadora(entidadeAise.getNome());
			relCompRendimentosVO.setCnpjEntidade(entidadeAise.getCnpj());
			// Generation date taken from the server clock at call time.
			relCompRendimentosVO.setDataRelatorio(new Date());
		} catch (EValueRequired e) {
			logger.error(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the CNPJ most recently stored by an entry point or the setter.
	 */
	public String getCnpjEntidade() {
		return cnpjEntidade;
	}

	public void setCnpjEntidade(String cnpjEntidade) {
		this.cnpjEntidade = cnpjEntidade;
	}
	
	/**
	 * Adds valor, previdencia, tax withheld and thirteenth-salary values over all rows and writes
	 * the sums into comprovanteDEC, which is the first row of the same list. BigDecimal.add
	 * rejects null, so a null in any of these values raises NullPointerException, which the caller
	 * wraps in IllegalStateException.
	 */
	private void setValoresTotaisDEC(List<RelCompRendimentosVO> comprovantes, RelCompRendimentosVO comprovanteDEC) {

		BigDecimal valorTotal = BigDecimal.ZERO;
		BigDecimal totalPrevidencia = BigDecimal.ZERO;
		BigDecimal totalIR = BigDecimal.ZERO;
		BigDecimal total13 = BigDecimal.ZERO;
		
		for (RelCompRendimentosVO comprovante : comprovantes) {
			valorTotal = valorTotal.add(comprovante.getValor());
			totalPrevidencia = totalPrevidencia.add(comprovante.getValorPrevidencia());
			totalIR = totalIR.add(comprovante.getValorImpostoRetido());
			total13 = total13.add(comprovante.getValorDecimoTerceiro());
		}
		
		comprovanteDEC.setValor(valorTotal);
		comprovanteDEC.setValorPrevidencia(totalPrevidencia);
		comprovanteDEC.setValorImpostoRetido(totalIR);
		comprovanteDEC.setValorDecimoTerceiro(total13);
	}
}
