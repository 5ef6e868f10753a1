/*
 * Reads and saves streets (LogradouroEntity) keyed by city and street code. It extends
 * DaoSequenciaHibernate so a new street can get its code from a per-city sequence: saveOrUpdate
 * calls getSequencePorCidade for new records before handing the entity to the base save. The
 * lookups use DetachedCriteria or HQL. The text search splits the input into words and requires
 * every word to appear in the combined street type and name.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.LogradouroEntity;
import br.com.ralronex.tributacao.domain.aise.LogradouroPK;
import br.com.ralronex.tributacao.domain.vo.LogradouroVo;
import br.com.ralronex.tributacao.repository.aise.RepositoryLogradouro;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.Query;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryLogradouro")
public class DaoLogradouroHibernate extends DaoSequenciaHibernate<LogradouroEntity, LogradouroPK>
		implements RepositoryLogradouro {

	private static final long serialVersionUID = 1L;

	public DaoLogradouroHibernate() {
		super(LogradouroEntity.class);
	}

	@Override
	public List<LogradouroEntity> carregaLogradouroPorCidade(Long codCidade, String desc) {
		// Splits on single spaces; a null desc throws here. Two consecutive spaces produce an
		// empty term, which becomes "%%" and matches every row.
		final String[] params = desc.split(" ");
		final StringBuilder qry = new StringBuilder();
		qry.append("select l from Logradouro l ");
		qry.append("where l.id.cidade.id = " + codCidade);
		for (int i = 0; i < params.length; i++) {
			// Cada termo informado é comparado por meio de um parâmetro da consulta
			qry.append(" and (l.tipoLogradouro.descricao || ' ' || l.descricao) like :param" + i + " ");
		}
		qry.append("order by id asc");
		final Query query = this.createQuery(qry.toString());
		for (int i = 0; i < params.length; i++) {
			// Terms are uppercased but the column is not. Matching therefore relies on the stored
			// text's case.
			query.setParameter("param" + i, "%" + params[i].toUpperCase() + "%");
		}
		return query.list();
	}

	@Override
	public LogradouroEntity buscaLogradouroPorCodigo(Long codCidade, Long codLogradouro) {
		final DetachedCriteria criteria = DetachedCriteria.forClass(LogradouroEntity.class)
				.add(Restrictions.eq("id.cidade.id", codCidade)).add(Restrictions.eq("id.logradouro", codLogradouro));
		return this.findByCriteriaUnique(criteria);

	}

	@Override
	public List<LogradouroEntity> buscaLogradouroPorCodImobiliario(Long codigo) {
		StringBuilder hql = new StringBuilder();
		// Joins the property record to its frontages (testadas), then to the street frontage and
		// the street, matching each on its key columns.
		hql.append(
				"Select l From CadastroImobiliario i ,CadastroImobiliarioTestadaEntity t ,LogradouroTestadaEntity lt, Logradouro l");
		hql.append(" where t.id.cadastroImobiliario.id.tipo = i.id.tipo");
		hql.append(" and t.id.cadastroImobiliario.id.codigo = i.id.codigo ");
		hql.append(" and lt.idLogradouroTestada = t.id.logradouroTestada");
		hql.append(" and lt.logradouro.id.logradouro = l.id.logradouro");
		hql.append(" and lt.logradouro.id.cidade = l.id.cidade");
		// Only records with tipo 1 are considered; the code is concatenated as text.
		hql.append(" and i.id.tipo = 1");
		hql.append(" and i.id.codigo = " + codigo);
		return findByHql(hql.toString());
	}

	@Override
	public Long getSequencePorCidade(String codigoCidade) {
		// The sequence name combines "logradouro_" with the city code, so each city keeps its own
		// street counter.
		return super.getSequence(Modulo.CONFIGURACAO, EloStringUtils.build("logradouro_", codigoCidade));
	}

	@Override
	public List<LogradouroVo> findLogradouroVoPorCidade(Long cidade) {
		List<LogradouroVo> listaLogradouroVo = new ArrayList<>();
		DetachedCriteria criteria = DetachedCriteria.forClass(LogradouroEntity.class)
				.add(Restrictions.eq("id.cidade.id", cidade)).add(Restrictions.eq("inativo", "N"));
		List<LogradouroEntity> listaLogradouro = this.findByCriteria(criteria);
		for (LogradouroEntity entity : listaLogradouro) {
			listaLogradouroVo.add(entity.toLogradouroVo());
		}
		return listaLogradouroVo;
	}

	@Override
	public LogradouroEntity findByIdLogradouroIdCidade(Long logradouro, Long cidade) {
		DetachedCriteria criteria = DetachedCriteria.forClass(LogradouroEntity.class)
				.add(Restrictions.eq("id.cidade.id", cidade)).add(Restrictions.eq("id.logradouro", logradouro));
		return this.findByCriteriaUnique(criteria);
	}

	@Override
	public LogradouroEntity findByIdUnico(Long idUnico) {
		DetachedCriteria criteria = DetachedCriteria.forClass(LogradouroEntity.class)
				.add(Restrictions.eq("idUnico", idUnico));
		return findByCriteriaUnique(criteria);

	}

	@Override
	public LogradouroEntity saveOrUpdate(LogradouroEntity logradouro) {
		// Only new records draw a code. The city must already be set on the id, because its id
		// builds the sequence name.
		if (logradouro.isNovo()) {
			final Long codigoLogradouro = this.getSequencePorCidade(logradouro.getId().getCidade().getId().toString());
			// The code is put into the key before saving, so the entity is saved with a complete
			// composite key.
			logradouro.getId().setLogradouro(codigoLogradouro);
		}
		return super.saveOrUpdate(logradouro);
	}

	@Override
	public LogradouroEntity findByDescricaoTipoLogradouroIdCidade(String descricaoLogradouro, Long idTipoLogradouro, Long idCidade) {
		DetachedCriteria criteria = DetachedCriteria.forClass(LogradouroEntity.class)
				.add(Restrictions.eq("id.cidade.id", idCidade))
				.add(Restrictions.eq("tipoLogradouro.tipoLogradouro", idTipoLogradouro))
				.add(Restrictions.eq("descricao", descricaoLogradouro).ignoreCase());
		// The description must match exactly but ignoring case, and the city and street type must
		// both match.
		List<LogradouroEntity> listaLogradouros = this.findByCriteria(criteria);

		if (Objects.nonNull(listaLogradouros) && !listaLogradouros.isEmpty()) {
			// When several streets match, the first one in the returned list is used. When none
			// match, the method returns null.
			return listaLogradouros.get(0);
		}

		return null;
	}

}
