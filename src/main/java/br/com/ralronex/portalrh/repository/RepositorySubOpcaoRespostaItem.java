/*
 * Declares one lookup that returns a QuestionarioGrupoPerguntaPerguntaRespostaEntity for a Long
 * id.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaPerguntaRespostaEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositorySubOpcaoRespostaItem extends RepositoryDef {

    QuestionarioGrupoPerguntaPerguntaRespostaEntity findById(Long id);
}
