/*
 * Data access for QuestionarioGrupoPerguntaPerguntaRespostaEntity records whose only addition is a
 * findById entry point.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaPerguntaRespostaEntity;
import br.com.ralronex.portalrh.repository.RepositorySubOpcaoRespostaItem;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import org.springframework.stereotype.Repository;

/**
 * Implementação dos métodos de acesso a dados da classe SubOpcaoResposta
 * 
 */
@Repository("repositorySubOpcaoRespostaItem")
public class DaoSubOpcaoRespostaItem
        extends DaoSequenciaHibernate<QuestionarioGrupoPerguntaPerguntaRespostaEntity, Long>
        implements RepositorySubOpcaoRespostaItem {

    private static final long serialVersionUID = 1L;

    public DaoSubOpcaoRespostaItem() {
        super(QuestionarioGrupoPerguntaPerguntaRespostaEntity.class);
    }

    /**
     * Delegates straight to the superclass load with the given id, so it behaves exactly as that
     * load does, including for ids that have no row.
     */
    @Override
    public QuestionarioGrupoPerguntaPerguntaRespostaEntity findById(final Long id) {
        return super.load(id);
    }

}
