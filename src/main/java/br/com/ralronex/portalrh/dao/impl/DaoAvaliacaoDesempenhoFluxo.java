/*
 * Repository for RhAvaliacaoDesempenhoFluxoEntity steps, each linking an evaluation to an employee
 * at a sequenciaFluxo position, with an acao that is null or empty until the step is acted on.
 * getFluxoAtual builds HQL to find the open step a given web user must act on. The criteria
 * methods list steps by evaluation, by sequence or by employee. Every query runs through finders
 * inherited from DaoSequenciaHibernate.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoFluxo;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhAvaliacaoDesempenhoFluxo")
public class DaoAvaliacaoDesempenhoFluxo extends DaoSequenciaHibernate<RhAvaliacaoDesempenhoFluxoEntity, Long>
     implements RepositoryRhAvaliacaoDesempenhoFluxo {

	private static final long serialVersionUID = -2644685705164843382L;
	
	public DaoAvaliacaoDesempenhoFluxo() {
		super(RhAvaliacaoDesempenhoFluxoEntity.class);
	}
	
	/**
	 * Filtra o Fluxo que se encontra para ser aprovado
	 */
	@Override
	public RhAvaliacaoDesempenhoFluxoEntity getFluxoAtual(RhAvaliacaoInformacoesEntity avaliacao, RhFuncionarioWebEntity funcionario) {
		// Ids are appended to the HQL as literals and findUniqueByHql gets no parameters, so
		// avaliacao, its id, funcionario's RhFuncionario and its key must all be non-null.
		StringBuilder hql = new StringBuilder();

		hql.append("select fluxo from RhAvaliacaoDesempenhoFluxo fluxo ");
		hql.append(" where fluxo.avaliacao.idAvaliacao = ").append(avaliacao.getIdAvaliacao());
		// Either a null or an empty-string acao counts as a step with no action taken yet.
		hql.append(" and (fluxo.acao is null or fluxo.acao = '')");
		hql.append(" and fluxo.funcionario.id.matricula = ").append(funcionario.getRhFuncionario().getId().getMatricula());
		// For a questionnaire not answered simultaneously, only the open step with the lowest
		// sequenciaFluxo in the whole evaluation qualifies. For example, with open steps at 2 and
		// 3, a user at 3 gets no match until step 2 is acted on. Simultaneous questionnaires skip
		// this, so any open step of the user matches.
		if (!avaliacao.getQuestionario().isRespondemFormaSimultanea()) {
			hql.append(" and fluxo.sequenciaFluxo = (");
			hql.append("     select min(sequenciaFluxo) from RhAvaliacaoDesempenhoFluxo fluxoy ");
			hql.append("      where fluxoy.avaliacao = fluxo.avaliacao and (fluxoy.acao is null or fluxoy.acao = ''))");
		}

		// Assumes the evaluation, the employee and the open-step rules together match at most one
		// row.
		return findUniqueByHql(hql.toString(), null);
	}

	@Override
	public List<RhAvaliacaoDesempenhoFluxoEntity> getFluxosBySequencia(RhAvaliacaoInformacoesEntity avaliacao, Long sequencia) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhAvaliacaoDesempenhoFluxoEntity.class);
		criteria.add(Restrictions.eq("avaliacao.idAvaliacao", avaliacao.getIdAvaliacao()));
		// A sequencia of zero or less lists every step of the evaluation. A positive value narrows
		// the result to that position. A null sequencia throws on unboxing.
		if (sequencia > 0)
			criteria.add(Restrictions.eq("sequenciaFluxo", sequencia));
		return findByCriteria(criteria);
	}
	
	@Override
	public List<RhAvaliacaoDesempenhoFluxoEntity> getFluxosByMatricula(RhFuncionarioEntity funcionario) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhAvaliacaoDesempenhoFluxoEntity.class);
		criteria.add(Restrictions.eq("funcionario",funcionario));
		// Unlike getFluxoAtual, only a null acao qualifies here. Steps whose acao is an empty
		// string are not returned.
		criteria.add(Restrictions.isNull("acao"));
		return findByCriteria(criteria);
	}

	@Override
	public List<RhAvaliacaoDesempenhoFluxoEntity> getFluxosByAvaliacao(RhAvaliacaoInformacoesEntity avaliacao) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhAvaliacaoDesempenhoFluxoEntity.class);
		// Returns every step of the evaluation, whatever its acao, matched by entity equality on
		// the association.
		criteria.add(Restrictions.eq("avaliacao", avaliacao));
		return findByCriteria(criteria);
	}


}
