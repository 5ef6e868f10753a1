/*
 * Counts recorded action rows for an evaluation with Hibernate criteria, each query filtered by
 * the evaluation id and reduced to a row-count projection. One method returns the raw count. The
 * other narrows the rows by action text, and optionally by the evaluation's current flow step and
 * by the logged-in employee, then turns the count into a yes/no answer.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoAcoesEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoAcoes;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.Objects;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhAvaliacaoAcoes")
public class DaoRhAvaliacaoAcoes extends DaoSequenciaHibernate<RhAvaliacaoDesempenhoAcoesEntity, Long> implements RepositoryRhAvaliacaoDesempenhoAcoes {

    private static final long serialVersionUID = 2077818871524605883L;

    public DaoRhAvaliacaoAcoes() {
	super(RhAvaliacaoDesempenhoAcoesEntity.class);
    }

    @Override
    public Long qtdAcoesAvaliacao(Long idAvaliacao) {
	DetachedCriteria criteria = DetachedCriteria.forClass(RhAvaliacaoDesempenhoAcoesEntity.class);
	criteria.add(Restrictions.eq("avaliacao.idAvaliacao", idAvaliacao));

	criteria.setProjection(Projections.rowCount());
	// rowCount projects a single Long, hence the cast on the unique result; an evaluation with no
	// action rows gives 0.
	return (Long) findByCriteriaUniqueAny(criteria);
    }

    @Override
    public boolean possuiAcao(RhFuncionarioWebEntity funcionarioLogado, RhAvaliacaoInformacoesEntity avaliacao, String acao, boolean validarFluxo) {
	DetachedCriteria criteria = DetachedCriteria.forClass(RhAvaliacaoDesempenhoAcoesEntity.class);
	criteria.add(Restrictions.eq("avaliacao.idAvaliacao", avaliacao.getIdAvaliacao()));
	criteria.add(Restrictions.eq("acao", acao));
	// Flow step and sequence are matched only when the evaluation has a current flow and
	// validarFluxo is true; otherwise an action recorded at any step counts.
	if (Objects.nonNull(avaliacao.getFluxoAtual()) && validarFluxo) {
	    criteria.add(Restrictions.eq("fluxo", avaliacao.getFluxoAtual().getFluxo()));
	    criteria.add(Restrictions.eq("sequenciaFluxo", avaliacao.getFluxoAtual().getSequenciaFluxo()));
	}
	// A null employee drops this filter, so an action by anyone matches.
	if (Objects.nonNull(funcionarioLogado)) {
	    criteria.add(Restrictions.eq("funcionario", funcionarioLogado.getRhFuncionario()));
	}

	criteria.setProjection(Projections.rowCount());
	// True as soon as one row matches.
	return ((Long) findByCriteriaUniqueAny(criteria)) > 0;
    }
}
