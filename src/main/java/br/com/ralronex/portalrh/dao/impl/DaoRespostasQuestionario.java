/*
 * Spring repository for questionnaire answers that builds a single HQL query to fetch one active
 * answer for an evaluation, a question group and, optionally, a question. The private helper adds
 * a filter on the employee's registration. Depending on the anterior flag and the questionnaire
 * type, that registration comes from the logged-in user or from the given flow.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.questionario.RespostasQuestionarioEntity;
import br.com.ralronex.folha.enumerator.TipoFluxoEnum;
import br.com.ralronex.portalrh.repository.RepositoryRespostasQuestionario;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.Objects;

import org.springframework.stereotype.Repository;

@Repository("repositoryRespostaQuestionario")
public class DaoRespostasQuestionario extends DaoSequenciaHibernate<RespostasQuestionarioEntity, Long> implements RepositoryRespostasQuestionario {
	
	private static final long serialVersionUID = -5907259133194603853L;

	public DaoRespostasQuestionario() {
		super(RespostasQuestionarioEntity.class);
	}

	@Override
	public RespostasQuestionarioEntity getResposta(RhAvaliacaoInformacoesEntity avaliacao, Long grupoPergunta, Long pergunta,
			RhFuncionarioWebEntity funcionarioLogado, RhAvaliacaoDesempenhoFluxoEntity fluxo, boolean anterior) {
		StringBuilder hql = new StringBuilder();
		
		hql.append("select resp from RespostasQuestionario resp ");
		hql.append(" inner join resp.fluxoAvaliacao fluxo ");
		hql.append(" where resp.entidade.id = ").append(avaliacao.getEntidade().getId());
		hql.append(" and resp.questionario = ").append(avaliacao.getQuestionario().getQuestionario());
		hql.append(" and resp.grupoPergunta = ").append(grupoPergunta);
		hql.append(" and fluxo.avaliacao.idAvaliacao = ").append(avaliacao.getIdAvaliacao());
		hql.append(setFiltroMatricula(avaliacao, funcionarioLogado, fluxo, anterior));
		hql.append(" and resp.inativo = 'N'");
		// For probationary questionnaires that come with a flow, the answer is tied to that exact
		// flow step.
		if ((Objects.nonNull(fluxo)) && (avaliacao.getQuestionario().isEstagioProbatorio())) {
			hql.append(" and fluxo.idAvaliacaoFluxo = ").append(fluxo.getIdAvaliacaoFluxo());
		}
		// A pergunta of zero or less leaves the question unfiltered. A null pergunta throws when
		// it is unboxed.
		if(pergunta > 0) {
			hql.append(" and resp.pergunta = ").append(pergunta);
		}

		return findUniqueByHql(hql.toString(), null);
	}
	
	private String setFiltroMatricula(RhAvaliacaoInformacoesEntity avaliacao, RhFuncionarioWebEntity funcionarioLogado,
			RhAvaliacaoDesempenhoFluxoEntity fluxo, boolean anterior) {
		StringBuilder filtro = new StringBuilder("");
		// The logged-in employee's registration is used only when all of these hold: filtering is
		// enabled and anterior is false. In addition, the questionnaire must be non-probationary,
		// or no flow may be given, or the flow must be a self-evaluation.
		if ((avaliacao.isFiltrarMatricula()) && (!anterior) && ((!avaliacao.getQuestionario().isEstagioProbatorio()) || (fluxo == null) || (TipoFluxoEnum.AUTO_AVALIACAO.getSequencia().equals(fluxo.getTipo())))) {
			filtro.append(" and fluxo.funcionario.id.matricula = ")
			.append(funcionarioLogado.getRhFuncionario().getId().getMatricula());
		} else if ((Objects.nonNull(fluxo)) && (anterior)) {
			filtro.append(" and fluxo.funcionario.id.matricula = ")
					.append(fluxo.getFuncionario().getId().getMatricula());
		}

		return filtro.toString();
	}
}
