/*
 * Reads and writes member duty schedules in rhescalamembro, along with their schedule types,
 * fruição rows, the coordinator e-mail address for a member and the shift statement views. Entity
 * lookups build Hibernate DetachedCriteria and pass them to the inherited finder helpers. Listings
 * and reports build SQL text, run it through EloSqlUtils.executeQuery and map each ResultSet row
 * into a VO builder. The class holds no state of its own, so each call stands alone. The two
 * statement-detail methods take a PlantaoExtratoVO like the ones findAllPlantaoExtrato returns,
 * and use its entidade, matricula and tipoescala as their keys.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.folha.domain.RhEscalaMembroFruicaoEntity;
import br.com.ralronex.folha.domain.RhTipoEscalaEntity;
import br.com.ralronex.portalrh.domain.vo.DadosEnvioEmailDatasnapVO;
import br.com.ralronex.portalrh.domain.vo.FiltroEscalaMembroVO;
import br.com.ralronex.portalrh.domain.vo.PlantaoExtratoRealizadoVO;
import br.com.ralronex.portalrh.domain.vo.PlantaoExtratoUtilizadoVO;
import br.com.ralronex.portalrh.domain.vo.PlantaoExtratoVO;
import br.com.ralronex.portalrh.domain.vo.RhEscalaMembroVO;
import br.com.ralronex.portalrh.repository.RepositoryRhEscalaMembro;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.sql.EloSqlUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.beust.jcommander.internal.Lists;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * Spring registers this class under the bean name repositoryRhEscalaMembro. The generic superclass
 * fixes RhEscalaMembroEntity as the entity and Long as its key type.
 */
@Repository("repositoryRhEscalaMembro")
public class DaoRhEscalaMembro extends DaoSequenciaHibernate<RhEscalaMembroEntity, Long>
		implements RepositoryRhEscalaMembro {

	private static final long serialVersionUID = -4798324094521696387L;

	@Override
	public List<RhEscalaMembroEntity> findAllByMatricula(Long entidade, Long matricula) {
		// The alias "m" matches the prefixed property paths below. Ascending dataInicio returns
		// the schedules in chronological order.
		DetachedCriteria criteria = DetachedCriteria.forClass(RhEscalaMembroEntity.class, "m");

		criteria.add(Restrictions.eq("m.entidade", entidade));
		criteria.add(Restrictions.eq("m.matricula", matricula));
		criteria.addOrder(Order.asc("m.dataInicio"));

		return findByCriteria(criteria);
	}

	@Override
	public List<RhEscalaMembroFruicaoEntity> carregarEscalaMembroFruicao(Long escalaMembro) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhEscalaMembroFruicaoEntity.class);
		// The fruição rows are matched directly against the numeric id of their parent schedule.
		criteria.add(Restrictions.eq("escalaMembro", escalaMembro));

		return findByCriteriaAny(criteria);
	}

	@Override
	public List<RhEscalaMembroVO> findAllByFiltro(FiltroEscalaMembroVO filtro) {
		// All the joins are inner joins. A schedule whose employee has no person row or no
		// matching lotacao is dropped from the result, even when no comarca filter is set.
		StringBuilder sql = new StringBuilder();
		// The column names selected here are read back by name in the row mapping below, so
		// renaming one means changing both places.
		sql.append("select e.escalamembro, f.matricula, p.nome, e.datainicio, e.datafim,");
		sql.append("e.situacao, e.tipoescala, te.descricao, e.datacadastro, e.regional");
		sql.append("  from rhescalamembro e");
		sql.append("  join rhtipoescala te");
		sql.append("    on e.tipoescala = te.tipoescala");
		sql.append("  join rhfuncionario f");
		sql.append("    on e.entidade = f.entidade");
		sql.append("   and e.matricula = f.matricula");
		sql.append("  join pessoa p");
		sql.append("    on f.pessoa = p.pessoa");
		sql.append("  join rhlotacao l");
		sql.append("    on f.entidade = l.entidade");
		sql.append("   and f.modelolotacao = l.modelolotacao");
		sql.append("   and f.nivellotacao = l.nivellotacao");
		sql.append("   and f.lotacao = l.lotacao");
		// entidade is the only filter that is always applied. Every optional clause below starts
		// with " and", so each one chains after this condition in any combination.
		sql.append(" where e.entidade = ").append(filtro.getEntidade());

		if (Objects.nonNull(filtro.getTipoEscala())) {
			// The filter holds a type object, and only its numeric id is written into the SQL.
			sql.append(" and e.tipoescala = ").append(filtro.getTipoEscala().getTipoEscala());
		}

		// A matricula of 0 or less means no member filter.
		if (Objects.nonNull(filtro.getFuncionario()) && filtro.getFuncionario().getMatricula() > 0L) {
			sql.append(" and f.matricula = ").append(filtro.getFuncionario().getMatricula());
		}

		// The range applies only when both ends are set; a one-sided range is ignored. The
		// function's result is compared with the short "yes" text.
		if (Objects.nonNull(filtro.getDataInicio()) && Objects.nonNull(filtro.getDataFim())) {
			// Both filter dates are written in as quoted ANSI date strings, and the schedule's own
			// start and end columns are passed alongside them.
			sql.append(String.format(" and fnc_isperiodosincidentes(e.datainicio, e.datafim, '%s', '%s') = '%s'",
					EloDateUtils.toAnsiDateString(filtro.getDataInicio()),
					EloDateUtils.toAnsiDateString(filtro.getDataFim()), SimNaoEnum.getSimShortText()));
		}

		if (Objects.nonNull(filtro.getTrimestre())) {
			// Only the start date is tested, so a schedule that crosses quarters matches the
			// quarter it starts in.
			sql.append(" and buscatrimestre(e.datainicio) = ").append(filtro.getTrimestre().getNumeroTrimestre());
		}

		if (EloNumberUtils.isBiggerThanZero(filtro.getExercicio())) {
			// coalesce turns a null start year into 0, so such rows never match a positive
			// exercicio.
			sql.append(" and coalesce(extract(year from e.datainicio), 0) = ").append(filtro.getExercicio());
		}

		// Any non-null value filters, including 0.
		if (Objects.nonNull(filtro.getSituacao())) {
			sql.append(" and e.situacao = ").append(filtro.getSituacao());
		}

		// A value of 0 or less means all comarcas; the same rule applies to regional below.
		if (EloNumberUtils.isBiggerThanZero(filtro.getComarca())) {
			// The comarca is taken from the employee's lotacao row, not from the schedule.
			// Regional, below, compares the schedule's own column instead.
			sql.append(" and l.codigocomarca = ").append(filtro.getComarca());
		}

		if (EloNumberUtils.isBiggerThanZero(filtro.getRegional())) {
			sql.append(" and e.regional = ").append(filtro.getRegional());
		}

		// With no matching rows the list is empty, never null.
		List<RhEscalaMembroVO> escalas = Lists.newArrayList();

		// Try-with-resources closes the ResultSet whether or not the loop finishes.
		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString())) {
			while (rs.next()) {
				// JDBC getLong returns 0 for SQL NULL, so a missing situacao or regional reaches
				// the VO as 0, not null.
				RhEscalaMembroVO escala = RhEscalaMembroVO.builder()
						.escalaMembro(rs.getLong("escalamembro"))
						.matricula(rs.getLong("matricula"))
						.membro(rs.getString("nome"))
						.dataInicio(rs.getDate("datainicio"))
						.dataFim(rs.getDate("datafim"))
						.situacao(rs.getLong("situacao"))
						.tipoEscala(rs.getLong("tipoescala"))
						.descTipoEscala(rs.getString("descricao"))
						.dataCadastro(rs.getDate("datacadastro"))
						.regional(rs.getLong("regional"))
						.build();
				escalas.add(escala);
			}
		} catch (SQLException e) {
			// The checked SQLException is wrapped in an unchecked one, so a query error here
			// reaches the caller instead of producing an empty list.
			throw new RuntimeException(e);
		}

		return escalas;
	}

	@Override
	public List<RhTipoEscalaEntity> carregarTiposEscala(Long entidade) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhTipoEscalaEntity.class);
		criteria.add(Restrictions.eq("entidade", entidade));
		// Only types flagged as plantao 'P' that allow proof ('S') are offered.
		criteria.add(Restrictions.eq("plantao", "P"));
		criteria.add(Restrictions.eq("permiteComprovacao", "S"));

		return findByCriteriaAny(criteria);
	}

	@Override
	public Long getSequence() {
		// Hands the sequence name s01rhescalamembro to the inherited getSequence to obtain the
		// next schedule id.
		return super.getSequence("s01rhescalamembro");
	}

	@Override
	public void deleteById(Long id) {
		// This runs as native SQL, so the row is removed without loading the entity. An instance
		// already held in the Hibernate session is not evicted by this call.
		String sql = "delete from rhescalamembro where escalamembro = " + id;

		// The affected-row count is ignored, so an id that matches no row finishes without any
		// error.
		createSQLQuery(sql).executeUpdate();
	}

	@Override
	public DadosEnvioEmailDatasnapVO getDadosEmailCadastroComprovacao(Long entidade, Long matricula) {
		// The joins go from the member's lotacao to its comarca, then to the regional grouping,
		// then to that regional's responsible employee, and finally to that employee's principal
		// contact of type 98. The last condition keeps only responsibility periods that include
		// today.
		StringBuilder sql = new StringBuilder()
				.append("select p.nome nomemembro,")
				.append("       cp_coord.email")
				.append("  from rhfuncionario f")
				.append("  join pessoa p")
				.append("    on f.pessoa = p.pessoa")
				.append("  join rhlotacao l")
				.append("    on f.entidade = l.entidade")
				.append("   and f.modelolotacao = l.modelolotacao")
				.append("   and f.nivellotacao = l.nivellotacao")
				.append("   and f.lotacao = l.lotacao")
				.append("  join rhregionalcomarca  aru")
				.append("    on l.codigocomarca = aru.codigocomarca")
				.append("  join rhagrupamentoregional ar")
				.append("    on aru.regional = ar.regional")
				.append("  join rhagrupregionalrespons arr")
				.append("    on ar.regional = arr.regional")
				.append("  join rhfuncionario f_coord")
				.append("    on arr.entidade = f_coord.entidade")
				.append("   and arr.matricula = f_coord.matricula")
				.append("  join contatopessoa cp_coord")
				.append("    on f_coord.pessoa = cp_coord.pessoa")
				.append("   and cp_coord.tipocontato = 98")
				.append("   and cp_coord.principal = 'S'")
				.append(" where f.entidade = ").append(entidade)
				.append("   and f.matricula = ").append(matricula)
				.append("   and fnc_isperiodosincidentes(current_date, current_date, arr.datainicio, arr.datafim) = 'S'");

		// A caller gets null in three cases: no current coordinator, a blank address, or a query
		// error. It cannot tell these cases apart.
		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString())) {
			// Only the first row is read. The query has no ORDER BY, so with several current
			// coordinators the one chosen is not fixed.
			if (rs.next()) {
				String destinatario = rs.getString("email");

				// A blank address gives the same null as no coordinator, so callers see no
				// difference between the two.
				if (EloStringUtils.isEmpty(destinatario)) return null;

				DadosEnvioEmailDatasnapVO dadosEmail = new DadosEnvioEmailDatasnapVO();
				// The address is the only field set on the returned VO.
				dadosEmail.setDestinatario(destinatario);

				return dadosEmail;
			}
		} catch (SQLException e) {
			// The error is printed rather than rethrown, and execution falls through to the null
			// return below.
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public List<PlantaoExtratoVO> findAllPlantaoExtrato(Long entidade, Long matricula, Long exercicio) {
		List<PlantaoExtratoVO> listaPlantaoExtrato = Lists.newArrayList();
		// The view is filtered by its own exercicio column. The two detail methods instead match
		// the year taken from datainicio.
		StringBuilder sql = new StringBuilder()
				.append("select entidade,")
				.append("       matricula,")
				.append("       tipoescala,")
				.append("       desc_tipoescala,")
				.append("       gerados,")
				.append("       usufruidos,")
				.append("       expirado,")
				.append("       disponivel")
				.append("  from vw_plantao_extrato")
				.append(" where entidade = ").append(entidade)
				.append("   and matricula = ").append(matricula)
				.append("   and exercicio = ").append(exercicio);

		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString())) {
			while (rs.next()) {
				// One VO is built per view row. Any NULL numeric column arrives as 0 because
				// getLong returns 0 for SQL NULL.
				PlantaoExtratoVO plantaoExtratoVO = PlantaoExtratoVO.builder()
						.entdade(rs.getLong("entidade"))
						.matricula(rs.getLong("matricula"))
						.tipoescala(rs.getLong("tipoescala"))
						.descricaoTipoEscala(rs.getString("desc_tipoescala"))
						.gerados(rs.getLong("gerados"))
						.usufruidos(rs.getLong("usufruidos"))
						.expirado(rs.getLong("expirado"))
						.disponivel(rs.getLong("disponivel"))
						.build();

				listaPlantaoExtrato.add(plantaoExtratoVO);
			}
		} catch (SQLException e) {
			// A failure here propagates unchecked, unlike the two detail methods below, which
			// print the error and keep going.
			throw new RuntimeException(e);
		}

		return listaPlantaoExtrato;
	}

	@Override
	public List<PlantaoExtratoUtilizadoVO> carregarPlantaoExtratoUtilizado(PlantaoExtratoVO plantaoExtrato, Long exercicio) {
		List<PlantaoExtratoUtilizadoVO> listaPlantaoExtratoUtilizado = Lists.newArrayList();
		// entidade, matricula and tipoescala come from the summary VO, using its entdade getter as
		// it is named.
		StringBuilder sql = new StringBuilder()
				.append("select entidade,")
				.append("       matricula,")
				.append("       tipoescala,")
				.append("       datainicio,")
				.append("       datafim,")
				.append("       quantidade,")
				.append("       tipodebito,")
				.append("       desc_tipodebito,")
				.append("       requerimento")
				.append("  from vw_plantao_extrato_utilizado")
				.append(" where entidade = ").append(plantaoExtrato.getEntdade())
				.append("   and matricula = ").append(plantaoExtrato.getMatricula())
				.append("   and tipoescala = ").append(plantaoExtrato.getTipoescala())
				.append("   and extract(year from datainicio) = ?");

		// The single placeholder is bound to exercicio, which is passed as the extra executeQuery
		// argument.
		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString(), exercicio)) {
			while (rs.next()) {
				PlantaoExtratoUtilizadoVO plantaoExtratoUtilizado = PlantaoExtratoUtilizadoVO.builder()
						.entdade(rs.getLong("entidade"))
						.matricula(rs.getLong("matricula"))
						.tipoescala(rs.getLong("tipoescala"))
						.dataInicio(rs.getDate("datainicio"))
						.dataFim(rs.getDate("datafim"))
						.quantidade(rs.getLong("quantidade"))
						.tipoDebito(rs.getString("tipodebito"))
						.descricaoTipoDebito(rs.getString("desc_tipodebito"))
						.requerimento(rs.getLong("requerimento"))
						.build();

				listaPlantaoExtratoUtilizado.add(plantaoExtratoUtilizado);
			}
		} catch (SQLException e) {
			// When an error occurs, the rows read up to that point are still returned, so the list
			// may be partial or empty.
			e.printStackTrace();
		}

		return listaPlantaoExtratoUtilizado;

	}

	@Override
	public List<PlantaoExtratoRealizadoVO> carregarPlantaoExtratoRealizado(PlantaoExtratoVO plantaoExtrato, Long exercicio) {
		List<PlantaoExtratoRealizadoVO> listaPlantaoExtratoRealizado = Lists.newArrayList();
		// This query has the same keys and year parameter as carregarPlantaoExtratoUtilizado, but
		// it reads the realized-shift view and its columns.
		StringBuilder sql = new StringBuilder()
				.append("select entidade,")
				.append("       matricula,")
				.append("       tipoescala,")
				.append("       datainicio,")
				.append("       datafim,")
				.append("       geral,")
				.append("       messeguinte,")
				.append("       periodoespecifico,")
				.append("       fruicao,")
				.append("       comarcatitularidade")
				.append("  from vw_plantao_extrato_realizado")
				.append(" where entidade = ").append(plantaoExtrato.getEntdade())
				.append("   and matricula = ").append(plantaoExtrato.getMatricula())
				.append("   and tipoescala = ").append(plantaoExtrato.getTipoescala())
				.append("   and extract(year from datainicio) = ?");

		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString(), exercicio)) {
			while (rs.next()) {
				PlantaoExtratoRealizadoVO plantaoExtratoRealizado = PlantaoExtratoRealizadoVO.builder()
						.entdade(rs.getLong("entidade"))
						.matricula(rs.getLong("matricula"))
						.tipoescala(rs.getLong("tipoescala"))
						.dataInicio(rs.getDate("datainicio"))
						.dataFim(rs.getDate("datafim"))
						.geral(rs.getLong("geral"))
						.mesSeguinte(rs.getLong("messeguinte"))
						.periodoEspecifico(rs.getLong("periodoespecifico"))
						.fruicao(rs.getLong("fruicao"))
						.descricaoComarcaTitularidade(rs.getString("comarcatitularidade"))
						.build();

				listaPlantaoExtratoRealizado.add(plantaoExtratoRealizado);
			}
		} catch (SQLException e) {
			// On error, the rows gathered so far are returned after the error is printed, just as
			// in the previous method.
			e.printStackTrace();
		}

		return listaPlantaoExtratoRealizado;
	}

	@Override
	public List<RhEscalaMembroVO> getEscalaMembroConcorrentePeriodo(RhEscalaMembroEntity escalaMembro) {
		// A schedule competes when it has the same entidade, type and regional and its dates
		// overlap, whatever member it belongs to. The bounds are strict, so schedules that only
		// touch do not compete. For example, an existing schedule from day 10 to 15 and a new one
		// from day 15 to 20 give 10 < 20 true but 15 > 15 false, so they do not match. A null
		// tipoEscala on the entity throws before the query runs.
		StringBuilder sql = new StringBuilder()
			.append("select em.escalamembro,")
			.append("       em.matricula,")
			.append("       p.nome membro,")
			.append("       em.datainicio,")
			.append("       em.datafim")
			.append("  from rhescalamembro em")
			.append("  join rhfuncionario f")
			.append("    on em.entidade = f.entidade")
			.append("   and em.matricula = f.matricula")
			.append("  join pessoa p")
			.append("    on f.pessoa = p.pessoa")
			.append(" where em.entidade = ").append(escalaMembro.getEntidade())
			.append("   and em.tipoescala = ").append(escalaMembro.getTipoEscala().getTipoEscala())
			.append("   and em.datainicio < '").append(EloDateUtils.toAnsiDateString(escalaMembro.getDataFim())).append("'")
			.append("   and em.datafim > '").append(EloDateUtils.toAnsiDateString(escalaMembro.getDataInicio())).append("'")
			.append("   and em.regional = ").append(escalaMembro.getRegional());

		// When editing, the schedule being saved is left out. A new schedule with no id, or an id
		// of 0, is compared against every match.
		if (EloNumberUtils.isBiggerThanZero(escalaMembro.getEscalaMembro())) {
			sql.append(" and em.escalamembro <> ").append(escalaMembro.getEscalaMembro());
		}

		List<RhEscalaMembroVO> listaEscalasConcorrentes = new ArrayList<>();

		// The query result has no ORDER BY, so the competing schedules come back in whatever order
		// the database returns them.
		try (ResultSet rs = EloSqlUtils.executeQuery(sql.toString())) {
			while (rs.next()) {
				// Only these five fields are set; the remaining VO fields keep their builder
				// defaults.
				RhEscalaMembroVO escala = RhEscalaMembroVO.builder()
						.escalaMembro(rs.getLong("escalamembro"))
						.matricula(rs.getLong("matricula"))
						.membro(rs.getString("membro"))
						.dataInicio(rs.getDate("datainicio"))
						.dataFim(rs.getDate("datafim"))
						.build();

				listaEscalasConcorrentes.add(escala);
			}
		} catch (SQLException e) {
			// Errors are rethrown unchecked, so a failed check never shows up as an empty list of
			// competing schedules.
			throw new RuntimeException(e);
		}

		return listaEscalasConcorrentes;
	}

	@Override
	public RhEscalaMembroEntity findEscalaMembroEntityByID(Long escalaMembro) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhEscalaMembroEntity.class);
		// The key is compared against the schedule's own id property.
		criteria.add(Restrictions.eq("escalaMembro", escalaMembro));

		// Expects at most one row per escalaMembro key.
		return findByCriteriaUnique(criteria);
	}

}
