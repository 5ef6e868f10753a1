/*
 * Reads concursos for the RH portal in two ways: Hibernate loads and criteria searches of
 * RhConcursoEntity, and SQL text run through EloSqlUtils whose rows are mapped into VOs. Both
 * concurso listing queries go through converterResultSetToConcursoVO, so each must return every
 * column it reads, with constants or nulls where a column does not apply. The inscription listing
 * then runs one more query per concurso it finds, to load its inscription criteria. Edital files
 * are read as raw bytes by composite key. Filter values and the current date and time are
 * formatted straight into the SQL text, so results depend on the moment of the call.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhConcursoEditalEntity;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhConcursoMembroRegraExcecaoEntity;
import br.com.ralronex.folha.domain.RhConcursoPK;
import br.com.ralronex.folha.enumerator.ConcursoDataTipoEnum;
import br.com.ralronex.folha.enumerator.ConcursoFaseEnum;
import br.com.ralronex.folha.enumerator.TipoEditalEnum;
import br.com.ralronex.folha.enumerator.TipoProcessoEnum;
import br.com.ralronex.portalrh.domain.vo.CargoConcursoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoCriterioInscricaoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoEditalVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.portalrh.filter.FiltroConcurso;
import br.com.ralronex.portalrh.repository.RepositoryRhConcurso;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.repository.RepositoryEntidade;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.sql.EloSqlUtils;

import com.google.common.collect.Lists;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.hibernate.Hibernate;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhConcurso")
public class DaoRhConcurso extends
		DaoSequenciaHibernate<RhConcursoEntity, RhConcursoPK> implements
		RepositoryRhConcurso {

	private static final long serialVersionUID = 5426741234022225873L;
	
	/**
	 * Used only by load(FiltroConcurso), to turn the filter's entidade id into the entity that the
	 * composite key holds.
	 */
	@Resource
	private RepositoryEntidade entidadeRepository;

	public DaoRhConcurso() {
		super(RhConcursoEntity.class);
	}

	/**
	 * Loads by composite key and forces the editais collection to be fetched while the session is
	 * open, so callers can walk it after this returns.
	 */
	@Override
	public RhConcursoEntity load(RhConcursoPK primaryKey) {
		RhConcursoEntity concurso = super.load(primaryKey);
		Hibernate.initialize(concurso.getEditais());
		return concurso;
	}

	/**
	 * Returns null for a null filter. Otherwise it builds the key from entidade, exercicio and
	 * concurso and delegates to load(RhConcursoPK), which also initializes the editais.
	 */
	@Override
	public RhConcursoEntity load(FiltroConcurso filtro) {
		if (Objects.isNull(filtro)) {
			return null;
		}
		RhConcursoPK pk = new RhConcursoPK();
		pk.setEntidade(entidadeRepository.findById(filtro.getEntidade()));
		pk.setExercicio(filtro.getExercicio());
		pk.setConcurso(filtro.getConcurso());
		return load(pk);
	}

    /**
     * With a null filter the criteria has no restrictions and every RhConcursoEntity is returned;
     * otherwise the filter adds its own restrictions to the criteria.
     */
    @Override
    public List<RhConcursoEntity> carregarConcursos(final FiltroConcurso filtro) {
        DetachedCriteria criteria = DetachedCriteria.forClass(RhConcursoEntity.class);
        if (Objects.nonNull(filtro)) {
            criteria = filtro.buildCriteria(criteria);
        }
        return findByCriteria(criteria);
    }
    
	/**
	 * Lists the positions offered by a concurso with vacancy counts, fee and the starting salary
	 * of each position's current band. Missing numbers come back as zero through coalesce. An
	 * SQLException is logged and the rows read so far are returned, possibly an empty list.
	 */
	@Override
	public List<CargoConcursoVO> cargos(final RhConcursoEntity concurso) {
		List<CargoConcursoVO> cargos = Lists.newArrayList();
		// The left joins reach the band value through rhcargofaixa and rhgrupoocupacionalfaixa.
		// The where clause keeps positions with no band row (cf.cargo is null), or otherwise only
		// band rows whose iniciovalidade is the latest for that cargo and for that faixa, so a
		// position with history yields its current value rather than one row per period.
		StringBuilder sql = new StringBuilder()
			.append("select cc.cargo, ")
			.append("       c.descricao, ")
			.append("       cc.especialidade especialidadecargo, ")
			.append("       cc.local localdistribuicaovagas, ")
			.append("       coalesce(cc.vagas, 0) vagasamplaconcorrencia, ")
			.append("       coalesce(cc.vagasconsignadas, 0) vagascadastroreserva, ")
			.append("       coalesce(cc.vagasafro, 0) vagasafrodescendente, ")
			.append("       coalesce(cc.vagasespeciais, 0) vagasportadoresdeficiencia, ")
			.append("       coalesce(cc.vagasindigenas, 0) vagasindigena, ")
			.append("       coalesce(cc.taxainscricao, 0) taxainscricao, ")
			.append("       coalesce(fx.valor, 0) valorremuneracao ")
			.append("  from rhconcursocargo cc ")
			.append("  left join rhcargo c ")
			.append("    on cc.entidade = c.entidade ")
			.append("   and cc.cargo = c.cargo ")
			.append("  left outer join rhcargofaixa cf ")
			.append("    on c.entidade = cf.entidade ")
			.append("   and c.cargo = cf.cargo ")
			.append("  left outer join rhgrupoocupacionalfaixa fx ")
			.append("    on fx.entidade = cf.entidade ")
			.append("   and fx.quadrosalarial = cf.quadrosalarial ")
			.append("   and fx.grupoocupacional = cf.grupoocupacional ")
			.append("   and fx.nivel = cf.nivel ")
			.append("   and fx.faixa = cf.faixainicial ")
			.append(" where cc.entidade = ").append(concurso.getId().getEntidade().getId())
			.append("   and cc.exercicio = ").append(concurso.getId().getExercicio())
			.append("   and cc.concurso = ").append(concurso.getId().getConcurso())
			.append("   and ((cf.cargo is null) or ")
			.append("        (cf.iniciovalidade = (select max(iniciovalidade) ")
			.append("                                from rhcargofaixa x ")
			.append("                               where x.entidade = cf.entidade ")
			.append("                                 and x.cargo = cf.cargo)) ")
			.append("        and (fx.iniciovalidade = (select max(iniciovalidade) ")
			.append("                                    from rhgrupoocupacionalfaixa y ")
			.append("                                   where y.entidade = fx.entidade ")
			.append("                                     and y.quadrosalarial = fx.quadrosalarial ")
			.append("                                     and y.grupoocupacional = fx.grupoocupacional ")
			.append("                                     and y.nivel = fx.nivel ")
			.append("                                     and y.faixa = fx.faixa))) ");
		
		// The try-with-resources closes the ResultSet once mapping ends or fails.
		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString())) {
			while (rs.next()) {
				CargoConcursoVO concursoCargo = new CargoConcursoVO();

				concursoCargo.setCargo(rs.getLong("cargo"));
				concursoCargo.setDescricaoCargo(rs.getString("descricao"));
				concursoCargo.setEspecialidadeCargo(rs.getString("especialidadecargo"));
				concursoCargo.setLocalDistribuicaoVagas(rs.getString("localdistribuicaovagas"));
				concursoCargo.setVagasAmplaConcorrencia(rs.getLong("vagasamplaconcorrencia"));
				concursoCargo.setVagasCadastroReserva(rs.getLong("vagascadastroreserva"));
				concursoCargo.setVagasAfroDescendente(rs.getLong("vagasafrodescendente"));
				concursoCargo.setVagasPortadoresDeficiencia(rs.getLong("vagasportadoresdeficiencia"));
				concursoCargo.setVagasIndigena(rs.getLong("vagasindigena"));
				// The coalesce in the query makes fee and salary zero rather than null when unset.
				concursoCargo.setTaxaInscricao(rs.getBigDecimal("taxainscricao"));
				concursoCargo.setValorRemuneracao(rs.getBigDecimal("valorremuneracao"));

				cargos.add(concursoCargo);
			}
		} catch (SQLException e) {
			logger.error(e.getMessage(), e);
		}
		return cargos;
	}

	/**
	 * Reads the stored file of one edital by the concurso's entidade, concurso and exercicio and
	 * the edital's sequencia. Returns null when no row matches or the query fails; only the first
	 * row is read.
	 */
	@Override
	public byte[] editalArquivo(final RhConcursoEditalEntity edital) {
		StringBuilder sql = new StringBuilder("select arquivo from rhconcursoeditalarquivo ");
		sql.append(" where entidade = ").append(edital.getId().getConcurso().getId().getEntidade().getId());
		sql.append(" and concurso = ").append(edital.getId().getConcurso().getId().getConcurso());
		sql.append(" and exercicio =  ").append(edital.getId().getConcurso().getId().getExercicio());
		sql.append(" and sequencia = ").append(edital.getId().getSequencia());
		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString())) {
			if (!rs.next()) {
				return null;
			}
			return rs.getBytes("arquivo");
		} catch (SQLException e) {
			logger.error(e.getMessage(), e);
			return null;
		}
	}
	
	/**
	 * Lists concursos of one entidade that have an inscription date record and at least one edital
	 * file. For the filter's matricula it marks whether the member is inscribed, whether the
	 * inscription period takes in today, and whether a ficha de inscrição exists. Optional filter
	 * fields narrow by phase, process type and inscription criteria. Results are ordered by
	 * exercicio and concurso, and each item carries its criteria list.
	 */
	@Override
	public List<ConcursoVO> getConcursoComInscricaoEEditalComArquivo(final FiltroConcurso filtro) {
		List<ConcursoVO> editais = Lists.newArrayList();
		// Default process-type restriction. It is replaced when the filter names a tipoProcesso,
		// and it is appended only after every other optional condition.
		String filtroTipoProcesso = String.format(" and con.tipo = '%s' ", TipoProcessoEnum.ELEICAO_ESPECIAL.getSigla());
		// Read from the filter below. When true, the outer query keeps only rows whose computed
		// inscrito is 'S'.
		boolean somenteInscrito = false;
		// Format arguments fill the placeholders in order: matricula for the inscrito count,
		// today's date twice as both bounds given to fnc_isperiodosincidentes, matricula for the
		// ficha check, the INSCRICAO date type, and the entidade. The select is opened as a
		// derived table so the computed inscrito column can be filtered by name afterwards.
		// cda.codigo = max(codigo) keeps only the latest inscription date record, so a concurso
		// with several such records appears once. votosRestantesMembro and comissao are constants
		// because the shared converter reads them from every row.
		StringBuilder sql = new StringBuilder(String.format("select * from (select con.entidade, con.exercicio, con.concurso, con.numero, con.descricaointerna, con.fase, con.tipo, " + 
				"       cda.datainicio, cda.datafim, " + 
				"       case " + 
				"         when ( select count(1) " + 
				"                  from rhconcinternoinscrito " + 
				"                 where entidade = con.entidade " + 
				"                   and exercicio = con.exercicio " + 
				"                   and concurso = con.concurso " + 
				"                   and matricula = %d ) > 0 " + 
				"         then 'S' " + 
				"         else 'N' " + 
				"       end inscrito, " + 
				"       fnc_isperiodosincidentes(cda.datainicio, cda.datafim, '%s', '%s' ) as vigente, " +
				"       0 as votosRestantesMembro, 'N' as comissao, " +
				"       insc.codigosituacao as situacaoInscricao," +
				"       insc.concinternoinscrito, " + 
				"       case when exists (select idfichainscricao from rhfichainscricaomembro where entidade = con.entidade and matricula = %d) then 'S' else 'N' end existeFichaInscricao " +
				" from rhconcurso con "
				+ "  join rhconcursodata cda on ( con.entidade = cda.entidade " + 
				"                                   and  con.exercicio = cda.exercicio " + 
				"                                   and  con.concurso = cda.concurso " + 
				"                                   and  cda.tipo = %d ) " + 
				"  left join rhconcinternoinscrito insc " + 
				"        on con.entidade = insc.entidade " + 
				"       and con.exercicio = insc.exercicio " + 
				"       and con.concurso = insc.concurso " +
				"       and insc.matricula = " + filtro.getMatricula() +
				" left join rhconcmembroregraexcecao cmr " +
				"   on con.entidade = cmr.entidade " +
				"  and con.exercicio = cmr.exercicio " +
				"  and con.concurso = cmr.concurso " +
				"  and cmr.matricula = " + filtro.getMatricula() +
				" where con.entidade = %d " + 
				"   and cda.codigo = ( select max(codigo) " + 
				"                        from rhconcursodata " + 
				"                       where entidade = con.entidade " + 
				"                         and exercicio = con.exercicio " + 
				"                         and concurso = con.concurso " + 
				"                         and tipo = cda.tipo) " + 
				"   and exists ( select 1 " + 
				"                  from rhconcursoeditalarquivo " + 
				"                 where entidade = con.entidade " + 
				"                   and exercicio = con.exercicio " + 
				"                   and concurso = con.concurso ) " + filtroRegraExcecao(filtro),filtro.getMatricula(), 
				DateFormatUtils.format(new Date(), "yyyy-MM-dd"),
				DateFormatUtils.format(new Date(), "yyyy-MM-dd"),
				filtro.getMatricula(), ConcursoDataTipoEnum.INSCRICAO.getCodigo(), filtro.getEntidade()));
				
		// Filter options add conditions inside the derived table; the somenteInscrito flag is only
		// remembered here and applied outside it.
		if (Objects.nonNull(filtro)) {
			somenteInscrito  = Boolean.TRUE.equals(filtro.getSomenteInscrito());
			if (Boolean.TRUE.equals(filtro.getSomenteVigentes())) {
				// Builds a quoted list from the siglas of the current phases for an in clause; for
				// example, siglas X and Y give 'X','Y'. An empty list adds no condition, since in
				// () would not be valid SQL.
				String filtroVigente = ConcursoFaseEnum.getFasesVigentes().stream()
						.map(ConcursoFaseEnum::getSigla)
						.map(fase -> "'".concat(fase).concat("'"))
						.collect(Collectors.joining(","));
				if (filtroVigente.length() > 0) {
					sql.append(String.format("   and con.fase in (%s)", filtroVigente));
				}
			}
			if (Objects.nonNull(filtro.getTipoProcesso())) {
				filtroTipoProcesso = String.format(" and con.tipo = '%s' ", filtro.getTipoProcesso().getSigla());
			}
			// Adds an exists on rhconcursocriterioinscricao when either criterion field is set.
			// Each field present adds its own equality, so setting both requires a single criteria
			// row that matches both.
			if (Objects.nonNull(filtro.getCriterio())
					|| Objects.nonNull(filtro.getTipoCriterio())) {
				sql.append(" and exists (select 1")
				   .append("              from rhconcursocriterioinscricao cci")
				   .append("             where cci.entidade = con.entidade")
				   .append("               and cci.concurso = con.concurso")
				   .append("               and cci.exercicio = con.exercicio");
				if (Objects.nonNull(filtro.getCriterio())) {
					sql.append(" and cci.criterio  = ").append(filtro.getCriterio());
				}
				if (Objects.nonNull(filtro.getTipoCriterio())) {
					sql.append(" and cci.tipocriterio  = ").append(filtro.getTipoCriterio());
				}
				sql.append(")");
			}
		}
		// Appended after every optional condition and before the derived table is closed, so a
		// process-type restriction always applies; it uses ELEICAO_ESPECIAL when the filter gives
		// none.
		sql.append(filtroTipoProcesso);
		sql.append(") x");
		// The filter on inscrito must sit outside the derived table, because a select-list alias
		// cannot be used in the where clause of the same select.
		if (somenteInscrito) {
			sql.append(" where inscrito = 'S'");
		}
		sql.append(" order by exercicio, concurso ");
		logger.debug(sql.toString());
		// For each row, a second query loads its inscription criteria while this ResultSet is
		// still open. An SQLException from either query is logged here and the list read so far is
		// returned.
		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString())) {
			while (rs.next()) {
				ConcursoVO concurso = converterResultSetToConcursoVO(rs);
				concurso.setCriteriosInscricao(findCriteriosInscricao(concurso));
				editais.add(concurso);
			}
		} catch (SQLException e) {
			logger.error(e.getMessage(), e);
		}
		return editais;
	}
	
	/**
	 * Column labels match the aliases chosen in findCriteriosInscricao.
	 */
	private ConcursoCriterioInscricaoVO converterResultSetToConcursoCriterioInscricaoVO(final ResultSet rs) throws SQLException {
		ConcursoCriterioInscricaoVO vo = new ConcursoCriterioInscricaoVO();
		vo.setTipoCriterio(rs.getLong("tipoCriterio"));
		vo.setTipoCriterioDescricao(rs.getString("tipoCriterioDescricao"));
		vo.setCriterio(rs.getLong("criterio"));
		vo.setCriterioDescricao(rs.getString("criterioDescricao"));
		vo.setConcursoCriterioInscricao(rs.getLong("concursocriterioinscricao"));
		vo.setDescricao(rs.getString("descricao"));
		return vo;
	}
	
	/**
	 * Inner joins to the type and criterion tables, so a criteria row whose type or criterion code
	 * has no match is not returned. SQLException propagates to the caller, which logs it and stops
	 * its loop.
	 */
	private List<ConcursoCriterioInscricaoVO> findCriteriosInscricao(final ConcursoVO concurso) throws SQLException {
		List<ConcursoCriterioInscricaoVO> criterios = Lists.newArrayList();
		StringBuilder sql = new StringBuilder();
		sql.append("select ct.codigo tipoCriterio, ct.descricao tipoCriterioDescricao, cc.codigo criterio, cc.descricao criterioDescricao, ci.descricao, ci.concursocriterioinscricao")
			.append("  from rhconcursocriterioinscricao ci")
			.append("  join rhconccriterioinsctipo ct")
			.append("    on ci.tipocriterio = ct.codigo")
			.append("  join rhconccriterioinsccriterio cc")
			.append("    on ci.criterio = cc.codigo")
			.append(" where ci.entidade = ").append(concurso.getEntidade())
			.append("   and ci.concurso = ").append(concurso.getConcurso())
			.append("   and ci.exercicio = ").append(concurso.getExercicio());
		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString())) {
			while (rs.next()) {
				ConcursoCriterioInscricaoVO criterio = converterResultSetToConcursoCriterioInscricaoVO(rs);
				criterios.add(criterio);
			}
		}
		return criterios;
	}

	/**
	 * Replaces the VO's editais with those stored for its entidade, exercicio and concurso, newest
	 * date first, and returns the same VO. The list is cleared before querying so repeated calls
	 * don't add duplicates; after a failure it stays empty or partly filled. The left join keeps
	 * editais that have no file, and their pathArquivo is then null.
	 */
	@Override
	public ConcursoVO findAllConcursoEditalByConcurso(ConcursoVO concurso) {
		StringBuilder sql = new StringBuilder("   select edital.sequencia, "
				  + "        edital.exercicioedital, "
				  + "        edital.numero,  "
				  + "        edital.tipo,  "
				  + "        edital.data,  "
				  + "        edital.descricao,  "
				  + "        edital.datapublicacao,  "
				  + "        arq.patharquivo "
				  + "     from rhconcursoedital "
				  + "        edital left join rhconcursoeditalarquivo arq on ( edital.entidade = arq.entidade " + 
					"                                      and  edital.exercicio = arq.exercicio " + 
					"                                      and  edital.concurso  = arq.concurso " + 
					"                                     and  edital.sequencia = arq.sequencia ) ");
		
		sql.append(String.format("where edital.entidade = %d ", concurso.getEntidade()));
		sql.append(String.format("  and edital.exercicio = %d ", concurso.getExercicio()));
		sql.append(String.format("  and edital.concurso = %d ", concurso.getConcurso()));
		sql.append(" order by edital.data desc ");
		concurso.getEditais().clear();
		try (ResultSet result = EloSqlUtils.executeQuery(sql.toString())) {
			while (result.next()) {
				ConcursoEditalVO edital = new ConcursoEditalVO();
				edital.setConcurso(concurso);
				edital.setData(result.getDate("data"));
				edital.setDescricao(result.getString("descricao"));
				edital.setExercicioEdital(result.getLong("exercicioedital"));
				edital.setNumero(result.getString("numero"));
				edital.setSequencia(result.getLong("sequencia"));
				edital.setTipo(result.getString("tipo"));
				edital.setPathArquivo(result.getString("patharquivo"));
				// tipoDescricao is resolved from the tipo sigla through TipoEditalEnum.
				edital.setTipoDescricao(TipoEditalEnum.fromSigla(result.getString("tipo")));
				concurso.getEditais().add(edital);
			}
		} catch (SQLException e) {
			logger.error(e.getMessage(), e);
		}
		return concurso;
	}

	/**
	 * Shared by both concurso listing queries, so each must select every column read here. JDBC
	 * getLong returns 0 for SQL null, so null placeholders become 0 for situacaoInscricao and
	 * idInscricao. Flag columns mean true only for 'S'; any other value, null included, gives
	 * false.
	 */
	private ConcursoVO converterResultSetToConcursoVO(final ResultSet result) throws SQLException {
		ConcursoVO vo = new ConcursoVO();
		vo.setEntidade(result.getLong("entidade"));
		vo.setExercicio(result.getLong("exercicio"));
		vo.setConcurso(result.getLong("concurso"));
		vo.setNumero(result.getLong("numero"));
		vo.setDescricao(result.getString("descricaointerna"));
		vo.setDataInicio(result.getDate("dataInicio"));
		vo.setDataFim(result.getDate("dataFim"));
		vo.setFase(result.getString("fase"));
		vo.setTipo(result.getString("tipo"));
		vo.setFaseDescricao(ConcursoFaseEnum.fromSigla(result.getString("fase")));
		vo.setMembroJaInscrito("S".equals(result.getString("inscrito")) ? Boolean.TRUE : Boolean.FALSE);
		vo.setVigente("S".equals(result.getString("vigente")) ? Boolean.TRUE : Boolean.FALSE);
		// Only a value above zero is kept; otherwise the count is stored as 0. For example, a null
		// quantidadevotospormembro becomes 0 through coalesce, and with 1 vote cast the query
		// yields -1, which is stored as 0.
		vo.setVotosRestantesMembro(EloNumberUtils.isBiggerThanZero(result.getLong("votosRestantesMembro")) ? result.getLong("votosRestantesMembro") : 0L);
		vo.setFazParteDaComissao("S".equals(result.getString("comissao")) ? Boolean.TRUE : Boolean.FALSE);
		vo.setSituacaoInscricao(result.getLong("situacaoInscricao"));
		vo.setIdInscricao(result.getLong("concinternoinscrito"));
		vo.setExisteFichaInscricao(SimNaoEnum.equalSim(result.getString("existeFichaInscricao")));
		return vo;
	}

	/**
	 * Same lookup as the entity overload, with the key taken from the filter. A null filter, no
	 * matching row or a failed query all yield null.
	 */
	@Override
	public byte[] editalArquivo(final FiltroConcurso filtro) {
		if (Objects.isNull(filtro)) {
			return null;
		}
		StringBuilder sql = new StringBuilder("select arquivo from rhconcursoeditalarquivo ");
		sql.append(String.format(" where entidade = %d", filtro.getEntidade()));
		sql.append(String.format(" and exercicio =  %d", filtro.getExercicio()));
		sql.append(String.format(" and concurso = %d", filtro.getConcurso()));
		sql.append(String.format(" and sequencia = %d", filtro.getSequencia()));
		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString())) {
			if (!rs.next()) {
				return null;
			}
			return rs.getBytes("arquivo");
		} catch (SQLException e) {
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Lists ELEICAO_ESPECIAL concursos of the filter's entidade that have a voting period record
	 * and at least one inscrito. The member is identified both by pessoa code and by entidade plus
	 * matricula. Each row says whether the pessoa sits on the commission, whether voting is open
	 * now, and how many votes the member has left.
	 */
	@Override
	public List<ConcursoVO> getConcursoByPessoaExaminadora(final FiltroConcurso filtroConcurso) {
		List<ConcursoVO> editais = Lists.newArrayList();
		// comissao is 'S' when rhconcursocomissao has at least one row for this concurso and the
		// filter's codigoPessoa.
		StringBuilder sql = new StringBuilder(String.format("select con.entidade, " + 
				"       con.exercicio, " + 
				"       con.concurso, " + 
				"       con.numero, " + 
				"       con.descricaointerna, " + 
				"       con.fase, " + 
				"       con.tipo, " + 
				"       cda.datainicio, " + 
				"       cda.datafim, " + 
				"       case " + 
				"         when ( select count(1) " + 
				"                  from rhconcursocomissao " + 
				"                 where entidade = con.entidade " + 
				"                   and exercicio = con.exercicio " + 
				"                   and concurso = con.concurso " + 
				"                   and pessoa = %d ) > 0 " + 
				"         then 'S' " + 
				"         else 'N' " + 
				"       end as comissao, ", filtroConcurso.getCodigoPessoa()));
		// vigente needs both today inside the voting period and the current HH:mm, placed on the
		// fixed date 1899-12-30, between horainiciovotacao and horafimvotacao. inscrito is the
		// constant 'N' here.
		sql.append(String.format("       case " + 
				"         when (fnc_isperiodosincidentes(cda.datainicio, cda.datafim, '%s', '%s' ) = 'S') " + 
				"                 and ('1899-12-30 %s' between horainiciovotacao and horafimvotacao) then 'S'" + 
				"            else 'N'" + 
				"            end as vigente, " + 
				"       'N' as inscrito, ", DateFormatUtils.format(new Date(), "yyyy-MM-dd"), 
										   DateFormatUtils.format(new Date(), "yyyy-MM-dd"), 
										   DateFormatUtils.format(new Date(), "HH:mm")));
		// Votes left equals the votes allowed per member on the voting date record minus the votes
		// this member (entidade and matricula) already cast in this concurso; for example, 3
		// allowed and 1 cast gives 2. The null columns exist so the shared converter finds every
		// label it reads.
		sql.append(String.format("       coalesce(cda.quantidadevotospormembro, 0) - (select count(1) " + 
				"                                                    from rhconcinternoinscrito ins " + 
				"                                                    join rhconcursointernoinscvotacao vot on ( ins.concinternoinscrito = vot.concinternoinscrito ) " + 
				"                                                   where ins.entidade = con.entidade " + 
				"                                                     and ins.exercicio = con.exercicio " + 
				"                                                     and ins.concurso = con.concurso " + 
				"                                                     and vot.entidadevotante = %d " + 
				"                                                     and vot.matriculavotante = %d) votosRestantesMembro, " + 
						"     null as situacaoInscricao, " + 
						"     null as concinternoinscrito, " + 
						"     null as existeCriterioInscricao, " + 
						"     null as concursoCriterioInscricao, " + 
						"     null as existeFichaInscricao", filtroConcurso.getEntidade(), 
							filtroConcurso.getMatricula()));
		
		// Joins the voting period date records; the where clause then narrows them to the latest
		// one.
		sql.append(String.format(" from rhconcurso "  + 
				"        con   join rhconcursodata "  + 
				"         cda on ( con.entidade = cda.entidade " + 
				"                                   and  con.exercicio = cda.exercicio " + 
				"                                   and  con.concurso = cda.concurso" + 
				"                                  and  cda.tipo = %d ) ", ConcursoDataTipoEnum.PERIODO_VOTACAO.getCodigo()));
		// The ? in this join is filled with the filter's matricula, passed as the extra argument
		// when the query is executed. The where clause formats the same matricula directly into
		// the text.
		sql.append(" left join rhconcmembroregraexcecao cmr");
		sql.append("   on con.entidade = cmr.entidade ");
		sql.append("  and con.exercicio = cmr.exercicio ");
		sql.append("  and con.concurso = cmr.concurso ");
		sql.append("  and cmr.matricula = ? ");
		sql.append(String.format(" where con.tipo = '%s' ", TipoProcessoEnum.ELEICAO_ESPECIAL.getSigla())); 
		sql.append(String.format(" and con.entidade = %d ", filtroConcurso.getEntidade()));
		// Membership rule: with regraexcecao 'R' the member must have a rhconcmembroregraexcecao
		// row, and with 'E' the member must have none. Any other value excludes the concurso.
		sql.append(String.format(" and (((con.regraexcecao = 'R') and (cmr.matricula = %d)) "
				+ " or ((con.regraexcecao = 'E') and (cmr.matricula is null)))", 
				filtroConcurso.getMatricula()));
		// Keeps only the latest voting date record, and only concursos with at least one inscrito.
		sql.append(String.format("   and cda.codigo = ( select max(codigo) " + 
				"                        from rhconcursodata " + 
				"                       where entidade = con.entidade " + 
				"                         and exercicio = con.exercicio " + 
				"                         and concurso = con.concurso " + 
				"                         and tipo = %d ) " +
				"   and exists ( select 1 " + 
				"                  from rhconcinternoinscrito " + 
				"                 where entidade = con.entidade " + 
				"                   and exercicio = con.exercicio " + 
				"                   and concurso = con.concurso ) ", ConcursoDataTipoEnum.PERIODO_VOTACAO.getCodigo()));
		// Applied only when codigoPessoa is set and somenteComVotacaoEmAberto is true. The hour
		// comparison follows the subquery's closing parenthesis, so it is evaluated on the outer
		// cda row, which is already the latest voting record.
		if (Objects.nonNull(filtroConcurso.getCodigoPessoa())
				&& Boolean.TRUE.equals(filtroConcurso.getSomenteComVotacaoEmAberto())) {
			sql.append(String.format("   and exists (select 1 "+
									 "				from rhconcursodata "+
									 " 				  where entidade = con.entidade "+
									 "                  and exercicio = con.exercicio "+
									 "                  and concurso = con.concurso "+
									 "                  and tipo = %d "+
									 "                  and fnc_isperiodosincidentes(datainicio, datafim, '%s', '%s' ) = 'S' )" +
									 "                  and '1899-12-30 %s' between horainiciovotacao and horafimvotacao ", 
									 ConcursoDataTipoEnum.PERIODO_VOTACAO.getCodigo(), 
									 DateFormatUtils.format(new Date(), "yyyy-MM-dd"),
									 DateFormatUtils.format(new Date(), "yyyy-MM-dd"),
									 DateFormatUtils.format(new Date(), "HH:mm")));
		}
		sql.append(" order by exercicio, concurso ");
		logger.debug(sql.toString());
		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString(), filtroConcurso.getMatricula())) {
			while (rs.next()) {
				editais.add(converterResultSetToConcursoVO(rs));
			}
		} catch (SQLException e) {
			logger.error(e.getMessage(), e);
		}
		return editais;
	}
	
	/**
	 * Lists concursos of tipo 'C' in which the given CPF is inscribed, newest opening date first,
	 * with a readable status. For situação 'I' the status comes from the fee payment (Em Aberto,
	 * Cancelado, Pago); for any other situação it names the candidate's own stage. The inner join
	 * on rhpagtaxaconcursoinscrito leaves out inscriptions with no payment row. An SQLException is
	 * logged and the rows read so far are returned.
	 */
	@Override
	public List<ConcursoInscritoVO> carregarConcursobyInscrito(String cpf) {
		
		StringBuilder sql = new StringBuilder("select co.entidade, co.concurso, co.exercicio,");
		sql.append("      ci.idinscrito, co.descricaointerna, co.fase,");
		sql.append("       case");
		sql.append("         when (ci.situacao <> 'I')");
		sql.append("           then");
		sql.append("             case ci.situacao");
		sql.append("               when 'I' then 'Inscrito'");
		sql.append("               when 'A' then 'Aprovado'");
		sql.append("               when 'N' then 'Nomeado'");
		sql.append("               when 'E' then 'Empossado'");
		sql.append("               when 'X' then 'Entrada em Exercício'");
		sql.append("               when 'S' then 'Substituído'");
		sql.append("               when 'C' then 'Classificado'");
		sql.append("               when 'D' then 'Desclassificado'");
		sql.append("               when 'P' then 'Aprovado sem Posse'");
		sql.append("             end");
		sql.append("         else");
		sql.append("           case ptci.situacao");
		sql.append("             when 'A' then 'Em Aberto'");
		sql.append("             when 'C' then 'Cancelado'");
		sql.append("             when 'P' then 'Pago'");
		sql.append("           end");
		sql.append("       end desc_situacao");
		sql.append("  from rhconcursoinscritos ci");
		sql.append("  join rhconcurso co");
		sql.append("    on ci.entidade = co.entidade");
		sql.append("   and ci.concurso = co.concurso");
		sql.append("   and ci.exercicio = co.exercicio");
		sql.append("  join rhpagtaxaconcursoinscrito ptci");
		sql.append("    on ci.idinscrito = ptci.idinscrito");
		// aspas simples duplicadas para não encerrar o literal SQL
		sql.append(" where ci.cpf = '").append(StringUtils.replace(cpf, "'", "''")).append("'");
		sql.append("   and co.tipo  = 'C'");
		sql.append(" order by co.dataabertura desc");
		
	    List<ConcursoInscritoVO> listaConcursoInscrito = Lists.newArrayList();
		
		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString())) {
			while (rs.next()) {

                ConcursoInscritoVO concursoInscrito = new ConcursoInscritoVO();
                concursoInscrito.setEntidade(rs.getLong("entidade"));
                concursoInscrito.setConcurso(rs.getLong("concurso"));
                concursoInscrito.setExercicio(rs.getLong("exercicio"));
                concursoInscrito.setIdinscrito(rs.getLong("idinscrito"));
                concursoInscrito.setDescricaoInterna(rs.getString("descricaointerna"));
                concursoInscrito.setFase(rs.getString("fase"));
                concursoInscrito.setDescSituacao(rs.getString("desc_situacao"));

                listaConcursoInscrito.add(concursoInscrito);
            }
        } catch (SQLException e) {
            logger.error(e.getMessage(), e);
        }
		
		return listaConcursoInscrito;        
		
	}

	/**
	 * Returns the concurso for the filter's entidade, concurso and exercicio when the filter's
	 * matricula is listed in rhconcmembroregraexcecao and the concurso uses rule 'E'. The
	 * projection makes the criteria yield the concurso rather than the exception row.
	 */
	@Override
	public RhConcursoEntity carregarConcursoFuncionariosExcecao(FiltroConcurso filtroConcurso) {
	    DetachedCriteria criteria = DetachedCriteria.forClass(RhConcursoMembroRegraExcecaoEntity.class, "c");
        criteria.add(Restrictions.eq("c.concurso.id.entidade.id", filtroConcurso.getEntidade()));
        criteria.add(Restrictions.eq("c.concurso.id.concurso", filtroConcurso.getConcurso()));
        criteria.add(Restrictions.eq("c.concurso.id.exercicio", filtroConcurso.getExercicio()));
        criteria.add(Restrictions.eq("c.matricula", filtroConcurso.getMatricula()));
        // The alias is needed to restrict on the concurso's own regraExcecao property.
        criteria.createAlias("c.concurso", "con");
        criteria.add(Restrictions.eq("con.regraExcecao", "E"));
        criteria.setProjection(Projections.property("c.concurso"));
        return findByCriteriaUnique(criteria);
    }

	// Restrição por regra (R) ou exceção (E) de membros, aplicada apenas à movimentação de eleição especial
	private String filtroRegraExcecao(final FiltroConcurso filtroConcurso) {
		// Requires the concurso to have at least one rhconcmembroregraexcecao row. It then tests
		// the outer cmr join, which is already limited to the member's matricula: 'R' needs that
		// row and 'E' needs its absence. Any other or null tipoProcesso adds nothing.
		if (Objects.nonNull(filtroConcurso.getTipoProcesso())
				&& filtroConcurso.getTipoProcesso().equals(TipoProcessoEnum.MOVIMENTACAO_ELEICAO_ESPECIAL)) {
	        return "  and exists (select 1 from rhconcmembroregraexcecao cmr" +
	                "             where cmr.entidade = con.entidade" +
	                "              and cmr.exercicio = con.exercicio " +
	                "               and cmr.concurso = con.concurso)" +
	                "   and (((con.regraexcecao = 'R') and (cmr.matricula is not null))" +
	                " or ((con.regraexcecao = 'E') and (cmr.matricula is null)))";
		}
		return "";
    }
}
