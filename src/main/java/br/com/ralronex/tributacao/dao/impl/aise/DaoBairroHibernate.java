/*
 * Stores and looks up neighbourhoods (bairro), whose composite key pairs a cidade with a bairro
 * number taken from a per-city sequence. saveOrUpdate fills in that number for new entities by
 * calling getSequencePorCidade before it delegates to the sequence-aware base DAO, so new rows
 * must be saved through it. Lookups within a city mix HQL strings using an uppercased LIKE with
 * criteria using case-insensitive matching.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.BairroEntity;
import br.com.ralronex.tributacao.domain.aise.BairroPK;
import br.com.ralronex.tributacao.domain.vo.BairroVo;
import br.com.ralronex.tributacao.repository.aise.RepositoryBairro;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryBairro")
public class DaoBairroHibernate extends DaoSequenciaHibernate<BairroEntity, BairroPK> implements RepositoryBairro {

	private static final long serialVersionUID = 1L;

	public DaoBairroHibernate() {
		super(BairroEntity.class);
	}

	@Override
	public List<BairroEntity> findByCidade(Long codCidade, String desc) {
		// desc is uppercased and wrapped in % for a substring LIKE, and rows are ordered by id.
		StringBuilder builder = new StringBuilder();
		builder.append("Select bairro From bairro bairro ");
		builder.append("WHERE bairro.id.cidade.id = " + codCidade.toString());
		// aspas simples duplicadas para nao quebrar o literal HQL
		builder.append("and bairro.descricao LIKE'%" + desc.toUpperCase().replace("'", "''") + "%' ");
		builder.append("order by id asc");
		return findByHql(builder.toString());

	}

	@Override
	public List<BairroEntity> findByDescricaoCidade(Long codCidade, String desc) {
		StringBuilder builder = new StringBuilder();
		builder.append("Select bairro From bairro bairro ");
		builder.append("WHERE bairro.id.cidade.id = " + codCidade.toString());
		// aspas simples duplicadas para nao quebrar o literal HQL
		builder.append(" and bairro.descricao LIKE'%" + desc.toUpperCase().replace("'", "''") + "%' ");
		// Unlike findByCidade, this query keeps only rows whose inativo and exclusaoLogica flags
		// are both 'N'.
		builder.append(" and bairro.inativo = 'N' and bairro.exclusaoLogica = 'N' ");
		builder.append(" order by id asc");
		return findByHql(builder.toString());
	}

	@Override
	public List<BairroEntity> carregaListaBairro(Long idCidade, String desc) {
		DetachedCriteria criteria = DetachedCriteria.forClass(BairroEntity.class)
				.add(Restrictions.eq("id.cidade.id", idCidade));

		// Every space-separated word of desc must occur in descricao, ignoring case. For "sao
		// jose", both words must appear, in any order.
		String[] params = desc.split(" ");
		for (String param : params) {
			criteria.add(Restrictions.ilike("descricao", param, MatchMode.ANYWHERE));
		}
		criteria.addOrder(Order.asc("descricao"));
		return findByCriteria(criteria, 0, 10);
	}

	@Override
	public Long getSequencePorCidade(String codigoCidade) {
		// The sequence name is built from "bairro_" and the city code in the CONFIGURACAO module,
		// so each city numbers its neighbourhoods separately.
		return super.getSequence(Modulo.CONFIGURACAO, EloStringUtils.build("bairro_", codigoCidade));
	}

	@Override
	public List<BairroVo> findBairrosPorCidade(Long cidade) {
		List<BairroVo> bairrosVo = new ArrayList<>();
		// Filters on inativo only. Rows flagged exclusaoLogica are still returned and converted
		// one by one to BairroVo.
		DetachedCriteria criteria = DetachedCriteria.forClass(BairroEntity.class)
				.add(Restrictions.eq("id.cidade.id", cidade))
				.add(Restrictions.eq("inativo", "N"));
		
		List<BairroEntity> bairros = findByCriteriaAny(criteria);
		
		for (BairroEntity bairro : bairros) {
			bairrosVo.add(bairro.toBairroVo());
		}
		return bairrosVo;
	}

	@Override
	public BairroEntity findByIdBairroIdCidade(Long bairro, Long cidade) {
		// Both parts of the composite key are fixed, so this lookup addresses one row.
		DetachedCriteria criteria = DetachedCriteria.forClass(BairroEntity.class)
				.add(Restrictions.eq("id.cidade.id", cidade))
				.add(Restrictions.eq("id.bairro", bairro));
		return findByCriteriaUnique(criteria);
	}

	@Override
	public BairroEntity saveOrUpdate(BairroEntity bairro) {
		// Only new entities get a bairro number. The city must already be set on the key, because
		// its id is read to name the sequence.
		if (bairro.isNovo()) {
			bairro.getId().setBairro(this.getSequencePorCidade(bairro.getId().getCidade().getId().toString()));
		}
		return super.saveOrUpdate(bairro);
	}

	@Override
	public BairroEntity findByDescricaoBairroIdCidade(String descricaoBairro, Long idCidade) {
		final DetachedCriteria criteria = DetachedCriteria.forClass(BairroEntity.class)
				.add(Restrictions.eq("id.cidade.id", idCidade));
		// Exact match on the trimmed description, ignoring case. When several rows share the
		// description, the first in the returned list wins, and null is returned when none match.
		criteria.add(Restrictions.eq("descricao", descricaoBairro.trim()).ignoreCase());
		final List<BairroEntity> listaBairros = findByCriteria(criteria);
		if (Objects.nonNull(listaBairros) && !listaBairros.isEmpty()) {
			return listaBairros.get(0);
		}
		return null;
	}

	@Override
	public BairroEntity findByIdUnico(Long idUnico) {
		final DetachedCriteria criteria = DetachedCriteria.forClass(BairroEntity.class)
				.add(Restrictions.eq("idUnico", idUnico));
		return findByCriteriaUnique(criteria);
	}

}
