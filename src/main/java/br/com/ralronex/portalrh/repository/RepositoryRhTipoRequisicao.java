/*
 * Declares reads around RhTipoRequisicaoEntity. Three methods take the composite key
 * RhTipoRequisicaoPK and return the type, its flow rows or its class rows. The remaining queries
 * return lists of types, with no argument or filtered by an RhClasseEntity.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhClasseEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoClasseEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoFluxoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoPK;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhTipoRequisicao extends RepositoryDef {

    public RhTipoRequisicaoEntity load(RhTipoRequisicaoPK pk);

    List<RhTipoRequisicaoEntity> findAll();

    List<RhTipoRequisicaoEntity> carregarTiposQuePossuemMovimentacao();

    List<RhTipoRequisicaoEntity> carregarTiposRequisicaoPorClasse(RhClasseEntity rhClasseEntity);

    /**
     * Returns a List of RhTipoRequisicaoFluxoEntity for one key, and no method here writes those
     * rows.
     */
    List<RhTipoRequisicaoFluxoEntity> carregarFluxo(RhTipoRequisicaoPK pk);

    List<RhTipoRequisicaoClasseEntity> classesRequisicao(RhTipoRequisicaoPK pk);

}
