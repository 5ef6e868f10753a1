/*
 * Finds full register addresses (EnderecoCadastroAlvaraEntity) through Hibernate criteria.
 * Addresses can be found by words in their text, by exact description, or by register code.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.domain.aise.EnderecoCadastroAlvaraEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryEnderecoCadastroAlvara;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryEnderecoCadastroAlvara")
public class DaoEnderecoCadastroAlvaraHibernate extends DaoHibernate<EnderecoCadastroAlvaraEntity, CadastroGeralAisePK> implements RepositoryEnderecoCadastroAlvara
{
	private static final long serialVersionUID = 1L;

	public DaoEnderecoCadastroAlvaraHibernate()
	{
		super(EnderecoCadastroAlvaraEntity.class);
	}

	@Override
	public List<EnderecoCadastroAlvaraEntity> getEnderecos(String descricao)
	{
		// Splits on single spaces, and every word must occur somewhere in enderecoCompleto,
		// ignoring case. For example, "rua flores" matches "Rua das Flores, 10". Two spaces in a
		// row produce an empty word, whose pattern "%%" matches any non-null address.
		String[] params = descricao.split(" ");

		// Only registers of the imobiliário type are searched.
		DetachedCriteria criteria = DetachedCriteria.forClass(EnderecoCadastroAlvaraEntity.class).add(Restrictions.eq("id.tipo", CadastroGeralAiseEntity.TIPOCADASTRO_IMOBILIARIO));

		for (String param : params)
		{
			criteria.add(Restrictions.ilike("enderecoCompleto", param, MatchMode.ANYWHERE));
		}

		criteria.addOrder(Order.asc("enderecoCompleto"));

		// Results are sorted by address before the bounds 0 and 15 are handed to the paged finder.
		return findByCriteria(criteria, 0, 15);
	}

	@Override
	public EnderecoCadastroAlvaraEntity getEnderecoPorDescricao(String descricao)
	{
		// Requires equality with the whole stored address, not a partial match.
		return findByCriteriaUnique(
				DetachedCriteria.forClass(EnderecoCadastroAlvaraEntity.class, "ec").add(Restrictions.eq("ec.enderecoCompleto", descricao)));
	}

	@Override
	public EnderecoCadastroAlvaraEntity getEnderecoPorCodigo(Long cadastroGeral)
	{
		// Filters on codigo only, not tipo; getEnderecosPorCodigo returns every row with that
		// code.
		return findByCriteriaUnique(
				DetachedCriteria.forClass(EnderecoCadastroAlvaraEntity.class).add(Restrictions.eq("id.codigo", cadastroGeral)));
	}

	@Override
	public List<EnderecoCadastroAlvaraEntity> getEnderecosPorCodigo(Long cadastroGeral)
	{
		return findByCriteria(DetachedCriteria.forClass(EnderecoCadastroAlvaraEntity.class).add(Restrictions.eq("id.codigo", cadastroGeral)));
	}

}
