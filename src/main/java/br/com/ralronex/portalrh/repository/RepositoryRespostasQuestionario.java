package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.questionario.RespostasQuestionarioEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRespostasQuestionario  extends RepositoryDef {

	/**
	 * Takes a finalizou flag alongside the current flow, as possuiAcao does in
	 * RepositoryRhAvaliacaoDesempenhoAcoes.
	 */
	RespostasQuestionarioEntity getResposta(RhAvaliacaoInformacoesEntity avaliacao, Long idQuestionario, Long idGrupo,
			RhFuncionarioWebEntity funcionarioWeb, RhAvaliacaoDesempenhoFluxoEntity fluxoAtual, boolean finalizou);

	RespostasQuestionarioEntity saveOrUpdate(RespostasQuestionarioEntity resposta);

}
