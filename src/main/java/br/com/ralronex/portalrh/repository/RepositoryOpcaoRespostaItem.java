/*
 * Declares lookups of QuestionarioOpcaoRespostaItemEntity records, either one by its sigla or all
 * of those under a QuestionarioOpcaoRespostaEntity.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaItemEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryOpcaoRespostaItem extends RepositoryDef {
	
	QuestionarioOpcaoRespostaItemEntity loadBySigla(String sigla);

	List<QuestionarioOpcaoRespostaItemEntity> loadByOpcaoResposta(QuestionarioOpcaoRespostaEntity opcaoResposta);

	/**
	 * This and getPontos both identify an item by its parent option plus a Long id and return
	 * boxed types, which the language lets be null.
	 */
	Boolean exigeDescricao(QuestionarioOpcaoRespostaEntity opcaoResposta, Long id);

	Double getPontos(QuestionarioOpcaoRespostaEntity opcaoResposta, Long id);

}
