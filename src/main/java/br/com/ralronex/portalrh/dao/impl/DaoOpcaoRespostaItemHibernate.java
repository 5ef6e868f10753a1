/*
 * Reads the answer-option items of a questionnaire through Hibernate criteria queries, as the
 * Spring bean named repositoryOpcaoRespostaItem. Items are keyed by a composite id that holds the
 * parent option (id.opcaoResposta) and an item number (id.opcaoRespostaItem). One method lists all
 * items of an option, two fetch a single item by both key parts and return one of its fields, and
 * one looks an item up by its sigla.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaItemEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaItemPK;
import br.com.ralronex.portalrh.repository.RepositoryOpcaoRespostaItem;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryOpcaoRespostaItem")
public class DaoOpcaoRespostaItemHibernate extends DaoSequenciaHibernate<QuestionarioOpcaoRespostaItemEntity, QuestionarioOpcaoRespostaItemPK>
		implements RepositoryOpcaoRespostaItem {

	private static final long serialVersionUID = 2363807487971180067L;

	public DaoOpcaoRespostaItemHibernate() {
		super(QuestionarioOpcaoRespostaItemEntity.class);
	}

	@Override
	public QuestionarioOpcaoRespostaItemEntity loadBySigla(String sigla) {
		// Matches on the sigla column alone and goes through findByCriteriaUnique, so the lookup
		// relies on a sigla picking out at most one item.
		DetachedCriteria criteria = DetachedCriteria.forClass(QuestionarioOpcaoRespostaItemEntity.class);

		criteria.add(Restrictions.eq("sigla", sigla));

		return findByCriteriaUnique(criteria);
	}

	@Override
	public List<QuestionarioOpcaoRespostaItemEntity> loadByOpcaoResposta(QuestionarioOpcaoRespostaEntity opcaoResposta) {
		DetachedCriteria criteria = DetachedCriteria.forClass(QuestionarioOpcaoRespostaItemEntity.class);

		// Filters on the option part of the composite key only, which returns every item under
		// that option, in no order set here.
		criteria.add(Restrictions.eq("id.opcaoResposta", opcaoResposta));

		return findByCriteria(criteria);
	}

	@Override
	public Boolean exigeDescricao(QuestionarioOpcaoRespostaEntity opcaoResposta, Long opcaoRespostaItem) {
		DetachedCriteria criteria = DetachedCriteria.forClass(QuestionarioOpcaoRespostaItemEntity.class);

		criteria.add(Restrictions.eq("id.opcaoResposta", opcaoResposta));
		criteria.add(Restrictions.eq("id.opcaoRespostaItem", opcaoRespostaItem));

		// Both key parts are fixed, so at most one row can match. The entity is read directly, so
		// the pair has to name an existing item.
		QuestionarioOpcaoRespostaItemEntity resposta = findByCriteriaUnique(criteria);
		return SimNaoEnum.equalSim(resposta.getExigeDescricao());
	}

	@Override
	public Double getPontos(QuestionarioOpcaoRespostaEntity opcaoResposta, Long opcaoRespostaItem) {
		DetachedCriteria criteria = DetachedCriteria.forClass(QuestionarioOpcaoRespostaItemEntity.class);

		criteria.add(Restrictions.eq("id.opcaoResposta", opcaoResposta));
		criteria.add(Restrictions.eq("id.opcaoRespostaItem", opcaoRespostaItem));

		QuestionarioOpcaoRespostaItemEntity resposta = findByCriteriaUnique(criteria);
		return resposta.getPontos();
	}
}
