/*
 * Loads and saves performance-evaluation records. carregarAvaliacoes builds an HQL query as text,
 * starting from the flow rows of each evaluation, then appends optional clauses taken from
 * FiltroQuestionarios. Each adicionarFiltro method has a setParameter twin that tests the same
 * condition, so a named parameter is bound exactly when its clause was appended; changing one
 * condition without the other breaks the query. The base parameters come from the logged-in
 * employee held in the filter. saveOrUpdate merges instead of reattaching.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.portalrh.filter.FiltroQuestionarios;
import br.com.ralronex.portalrh.repository.RepositoryRhAvalicaoInformacoes;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.sql.EloSqlUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhAvalicaoInformacoes")
public class DaoRhAvaliacaoInformacoes extends DaoSequenciaHibernate<RhAvaliacaoInformacoesEntity, Long> implements RepositoryRhAvalicaoInformacoes {

	private static final long serialVersionUID = 4974958159575946342L;

	public DaoRhAvaliacaoInformacoes() {
		super(RhAvaliacaoInformacoesEntity.class);
	}

	/**
	 * A avaliação da tela chega destacada, e o fluxo atual já carregou na sessão a mesma linha: o
	 * estado da tela é copiado para ela (merge) em vez de reassociado.
	 */
	@Override
	public RhAvaliacaoInformacoesEntity saveOrUpdate(RhAvaliacaoInformacoesEntity avaliacao) {
		// merge returns the session's persistent instance; callers must keep using the returned
		// object, because the argument stays detached.
		return (RhAvaliacaoInformacoesEntity) getEloDaoSupport().getSession().merge(avaliacao);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<RhAvaliacaoInformacoesEntity> carregarAvaliacoes(FiltroQuestionarios filtro, List<Long> tiposAvaliacao) {
		StringBuilder hql = new StringBuilder();
		// The query starts from flow rows, and one evaluation can have several matching rows, so
		// distinct keeps each evaluation once.
		hql.append("select distinct ava from RhAvaliacaoDesempenhoFluxo fluxo ");
		hql.append(" inner join fluxo.avaliacao ava ");
		// Left join keeps evaluations whose questionnaire has no fluxoAvaliacao; avf is then null,
		// so the 'S' test fails and only the minimum-sequence branch can match them.
		hql.append(" left join fluxo.avaliacao.questionario.fluxoAvaliacao avf");

		hql.append(" where ava.entidade.id = :codEntidade");
		hql.append(" and ava.questionario.tipoQuestionario.tipoQuestionario in (:tiposAvaliacao)");

		// Pending list: the logged-in employee holds a flow step with no action (null or empty),
		// and either answers are simultaneous ('S') or that step is the lowest pending sequence.
		// Example: step 1 done, steps 2 and 3 pending; the employee at step 2 sees it, the one at
		// step 3 does not unless respostasSimultaneas is 'S'.
		if (!filtro.isMinhasAvaliacoes()) {
			hql.append(" and fluxo.funcionario.id.matricula = :matricula");
			hql.append(" and (fluxo.acao is null or fluxo.acao = '')");
			hql.append(" and ((avf.respostasSimultaneas = 'S') ");
			hql.append(" or (fluxo.sequenciaFluxo = (");
			hql.append("     select min(sequenciaFluxo) from RhAvaliacaoDesempenhoFluxo fluxoy ");
			hql.append("      where fluxoy.avaliacao = fluxo.avaliacao and (fluxoy.acao is null or fluxoy.acao = ''))))");
		} else {
			hql.append(" and fluxo.avaliacao.funcionario.id.matricula = :matricula");
			hql.append(" and (fluxo.acao is not null)");
		}

		adicionarFiltroQuestionario(hql, filtro);
		adicionarFiltroLotacoes(hql, filtro);
		adicionarFiltroAvaliado(hql, filtro);
		adicionarFiltroNome(hql, filtro);
		adicionarFiltroCPF(hql, filtro);
		adicionarFiltroSomenteVencidas(hql, filtro);

		Query query = EloSqlUtils.createQuery(hql.toString());
		// The filter's funcionario, its RhFuncionario, entity and id must be loaded, or these
		// calls throw NullPointerException.
		query.setParameter("codEntidade", filtro.getFuncionario().getRhFuncionario().getEntidade().getId());
		query.setParameterList("tiposAvaliacao", tiposAvaliacao);
		query.setParameter("matricula", filtro.getFuncionario().getRhFuncionario().getId().getMatricula());

		setParameterQuestionario(query, filtro);
		setParameterLotacoes(query, filtro);
		setParameterMatriculaAvaliado(query, filtro);
		setParameterNome(query, filtro);
		setParameterCpf(query, filtro);
		setParameterSomenteVencidas(query, filtro);

		return query.list();
	}

	private void adicionarFiltroQuestionario(StringBuilder query, FiltroQuestionarios filtro) {
		if (!EloListUtils.safeIsEmpty(filtro.getQuestionarios())) {
			query.append(" and ava.questionario.questionario in (:questionarios)");
		}
	}

	private void setParameterQuestionario(Query query, FiltroQuestionarios filtro) {
		if (!EloListUtils.safeIsEmpty(filtro.getQuestionarios())) {
			query.setParameterList("questionarios", filtro.getQuestionarios());
		}
	}

	private void adicionarFiltroLotacoes(StringBuilder query, FiltroQuestionarios filtro) {
		if (!EloListUtils.safeIsEmpty(filtro.getLotacoes())) {
			// The evaluated servant's lotação, as the other criteria here (matrícula, nome, CPF) read ava.funcionario.
			query.append(" and ava.funcionario.lotacao in(:lotacoes)");
		}
	}

	private void setParameterLotacoes(Query query, FiltroQuestionarios filtro) {
		if (!EloListUtils.safeIsEmpty(filtro.getLotacoes())) {
			query.setParameterList("lotacoes", filtro.getLotacoes());
		}
	}

	private void adicionarFiltroAvaliado(StringBuilder query, FiltroQuestionarios filtro) {
		// Null or non-positive matrícula means no filter on the evaluated employee.
		if (filtro.getMatricula() != null && filtro.getMatricula() > 0) {
			query.append(" and ava.funcionario.id.matricula = :matriculaAvaliado");
		}
	}

	private void setParameterMatriculaAvaliado(Query query, FiltroQuestionarios filtro) {
		if (filtro.getMatricula() != null && filtro.getMatricula() > 0) {
			query.setParameter("matriculaAvaliado", filtro.getMatricula());
		}
	}

	private void adicionarFiltroNome(StringBuilder query, FiltroQuestionarios filtro) {
		if (!EloStringUtils.isEmpty(filtro.getNome())) {
			query.append(" and ava.funcionario.rhPessoa.id.pessoa.nome like :nome");
		}
	}

	private void setParameterNome(Query query, FiltroQuestionarios filtro) {
		if (!EloStringUtils.isEmpty(filtro.getNome())) {
			// The text is uppercased and wrapped for a contains match, e.g. "silva" becomes
			// "%SILVA%"; the column itself is compared as stored.
			query.setParameter("nome", "%" + filtro.getNome().toUpperCase() + "%");
		}
	}

	private void adicionarFiltroCPF(StringBuilder query, FiltroQuestionarios filtro) {
		if (!EloStringUtils.isEmpty(filtro.getCpf())) {
			// CPF is compared as typed, whole value, with no formatting removed.
			query.append(" and ava.funcionario.rhPessoa.id.pessoa.cnpjCpf = :cpf");
		}
	}

	private void setParameterCpf(Query query, FiltroQuestionarios filtro) {
		if (!EloStringUtils.isEmpty(filtro.getCpf())) {
			query.setParameter("cpf", filtro.getCpf());
		}
	}

	private void adicionarFiltroSomenteVencidas(StringBuilder query, FiltroQuestionarios filtro) {
		if (filtro.isSomenteVencidas()) {
			// Overdue means the closing date is strictly before the moment
			// setParameterSomenteVencidas binds new Date().
			query.append(" and ava.dataEncerramento < :dataAtual");
		}
	}

	private void setParameterSomenteVencidas(Query query, FiltroQuestionarios filtro) {
		if (filtro.isSomenteVencidas()) {
			query.setParameter("dataAtual", new Date());
		}
	}
}
