/*
 * Declares persistence for RhRequisicaoEstagiarioEntity: saveOrUpdate returns the entity, four
 * separate Long sequence methods supply numbers, and two list queries each take a pair of Long
 * keys.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhRequisicaoEstagiarioEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhRequisicaoEstagiario extends RepositoryDef {

    RhRequisicaoEstagiarioEntity saveOrUpdate(RhRequisicaoEstagiarioEntity requisicaoEntity);

    Long getSequence();

    Long getSequenceArquivo();

    Long getSequenceEloArquivo();

    Long getSequenceTramite();

    List<RhRequisicaoEstagiarioEntity> carregarRequisicoes(Long entidade, Long estagiario);

    /**
     * Has the same two-Long signature as carregarRequisicoes, but the second argument here is
     * responsavel, not estagiario.
     */
    List<RhRequisicaoEstagiarioEntity> carregarRequisicoesSolicitadas(Long entidade, Long responsavel);
}
