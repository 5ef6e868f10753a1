/*
 * Saves RespostasQuestionarioEntity answers and finds a single answer by evaluation, question
 * group, question, web user and fluxoAtual. Both methods return that same answer entity type.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.questionario.RespostasQuestionarioEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRespostasQuestionario  extends RepositoryDef {

	/**
	 * Besides the five lookup keys, this takes the boolean anterior, passed alongside fluxoAtual.
	 */
	RespostasQuestionarioEntity getResposta(RhAvaliacaoInformacoesEntity avaliacao, Long grupoPergunta, Long pergunta,
			RhFuncionarioWebEntity funcionarioWeb, RhAvaliacaoDesempenhoFluxoEntity fluxoAtual, boolean anterior);

	RespostasQuestionarioEntity saveOrUpdate(RespostasQuestionarioEntity resposta);

}
