/*
 * Loads mobiliary situations. Four named getters each pass a SituacaoMobiliarioAlvaraEnum constant
 * to getSituacaoMobiliario, which filters on an id equal to that constant's code.
 * getSituacaoMobiliarioByTipoNormal filters on the related situation type instead. Both lookups
 * hand their list to primeira, which returns the first element or null.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.tributacao.domain.aise.SituacaoMobiliarioEntity;
import br.com.ralronex.tributacao.enumerator.SituacaoMobiliarioAlvaraEnum;
import br.com.ralronex.tributacao.repository.aise.RepositorySituacaoMobiliario;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * Situações mobiliárias (tabela tribsituacaomobiliario): o id de cada uma é o código de
 * SituacaoMobiliarioAlvaraEnum.
 */
@Repository("repositorySituacaoMobiliario")
public class DaoSituacaoMobiliarioHibernate extends DaoHibernate<SituacaoMobiliarioEntity, Long> implements RepositorySituacaoMobiliario {

	private static final long serialVersionUID = 1L;

	public DaoSituacaoMobiliarioHibernate() {
		super(SituacaoMobiliarioEntity.class);
	}

	private static SituacaoMobiliarioEntity primeira(List<SituacaoMobiliarioEntity> situacoes) {
		return situacoes.isEmpty() ? null : situacoes.get(0);
	}

	@Override
	public SituacaoMobiliarioEntity getSituacaoMobiliario(SituacaoMobiliarioAlvaraEnum situacao) {
		// Filters on id instead of calling load, so a code with no row yields null. The situacao
		// argument must not be null, because its code is read first.
		return primeira(findByCriteria(DetachedCriteria.forClass(SituacaoMobiliarioEntity.class).add(Restrictions.eq("id", situacao.getCodigo()))));
	}

	@Override
	public SituacaoMobiliarioEntity getSituacaoMobiliarioNormal() {
		return getSituacaoMobiliario(SituacaoMobiliarioAlvaraEnum.SITUACAO_NORMAL);
	}

	@Override
	public SituacaoMobiliarioEntity getSituacaoMobiliarioEmiteIssENaoEmiteTaxas() {
		return getSituacaoMobiliario(SituacaoMobiliarioAlvaraEnum.SITUACAO_EMITEISSNAOEMITETAXAS);
	}

	@Override
	public SituacaoMobiliarioEntity getSituacaoMobiliarioBaixado() {
		return getSituacaoMobiliario(SituacaoMobiliarioAlvaraEnum.SITUACAO_BAIXADO);
	}

	@Override
	public SituacaoMobiliarioEntity getSituacaoMobiliarioDesatualizado() {
		return getSituacaoMobiliario(SituacaoMobiliarioAlvaraEnum.SITUACAO_DESATUALIZADO);
	}

	/**
	 * A primeira situação (menor id) do tipo normal (0).
	 */
	@Override
	public SituacaoMobiliarioEntity getSituacaoMobiliarioByTipoNormal() {
		// With several situations of the normal type, the ascending id order makes the lowest one
		// win.
		return primeira(findByCriteria(DetachedCriteria.forClass(SituacaoMobiliarioEntity.class)
				.add(Restrictions.eq("tipoSituacaoMobiliario.id", SituacaoMobiliarioEntity.SITUACAOMOBILIARIONORMAL)).addOrder(Order.asc("id"))));
	}
}
