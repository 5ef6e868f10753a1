/*
 * Lists, for one competence month, each payroll record with whether and when its payslip was last
 * viewed. It builds a native SQL query from the filter and maps the rows onto
 * LogConsultaHoleriteVO beans.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhLogConsultaHolerite;
import br.com.ralronex.portalrh.domain.vo.LogConsultaHoleriteVO;
import br.com.ralronex.portalrh.filter.FiltroConsultaHolerite;
import br.com.ralronex.portalrh.repository.RepositoryRhLogConsultaHolerite;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.List;
import java.util.Objects;

import org.hibernate.SQLQuery;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhLogConsultaHolerite")
public class DaoRhLogConsultaHolerite extends DaoSequenciaHibernate<RhLogConsultaHolerite, Long>
        implements RepositoryRhLogConsultaHolerite {

	private static final long serialVersionUID = 4829611177834587419L;

	public DaoRhLogConsultaHolerite() {
		super(RhLogConsultaHolerite.class);
	}

	@Override
	public List<LogConsultaHoleriteVO> buscarRegistrosVisualizacao(FiltroConsultaHolerite filtro) {
		// @formatter:off
		StringBuilder sql = new StringBuilder(
				" select distinct ff.matricula, pes.nome, ff.anocompetencia, ff.mescompetencia, ff.tipofolha, ");
		// Aliased so the transformer can set a datahoraconsulta property; the value is null when
		// no view exists.
		sql.append(" to_char(lg.datahoraconsulta,'DD/MM/YYYY - HH24:MI') as datahoraconsulta, ");
		sql.append(" case when lg.datahoraconsulta is null then 'Não Visualizado' else 'Visualizado' end situacao ");
		sql.append(" from rhfichafinanceira ff ");
		// The left join keeps payroll rows that have no view log, which the not-viewed branch
		// relies on.
		sql.append(" left join rhlogconsultaholerite lg");
		sql.append("   on  ff.entidade = lg.entidade");
		sql.append("  and ff.matricula = lg.matricula");
		sql.append("  and ff.anocompetencia = lg.exercicio");
		sql.append("  and ff.mescompetencia = lg.mes");
		sql.append("  and ff.tipofolha = lg.tipofolha");
		sql.append(" join rhfuncionario f ");
		sql.append("   on ff.entidade = f.entidade");
		sql.append("  and ff.matricula = f.matricula");
		sql.append(" join pessoa pes ");
		sql.append(" on f.pessoa = pes.pessoa");
		sql.append(" where ff.anocompetencia = ").append(filtro.getExercicio());
		sql.append("   and ff.mescompetencia = ").append(filtro.getMes());
		if (Objects.nonNull(filtro.getMatricula())) {
			sql.append("   and ff.matricula = ").append(filtro.getMatricula());
		}
		// Only the most recent view per employee, month, year and sheet type survives, so repeated
		// views yield one row; this comparison also drops rows with no log.
		if (filtro.isVisualizado()) {
			sql.append("   and lg.datahoraconsulta = (");
			sql.append(" select max(l.datahoraconsulta)");
			sql.append(" from rhlogconsultaholerite l");
			sql.append(" where l.entidade = lg.entidade");
			sql.append(" and l.matricula = lg.matricula");
			sql.append(" and l.mes = lg.mes");
			sql.append(" and l.exercicio = lg.exercicio");
			sql.append(" and l.tipofolha = lg.tipofolha)");
		} else {
			// Keeps only the rows where the left join found no log, meaning payslips that were
			// never viewed.
			sql.append("   and lg.datahoraconsulta is null");
		}
		// A null or zero tipoFolha means all sheet types; for example, 0 adds no condition.
		if (Objects.nonNull(filtro.getTipoFolha()) && filtro.getTipoFolha() > 0) {
			sql.append("   and ff.tipofolha = ").append(filtro.getTipoFolha());
		}

		// @formatter:on

		SQLQuery query = createSQLQuery(sql.toString());
		// aliasToBean sets the VO properties named after each column alias, so the select list and
		// the VO must stay in step.
		query.setResultTransformer(Transformers.aliasToBean(LogConsultaHoleriteVO.class));

		return query.list();

	}
}
