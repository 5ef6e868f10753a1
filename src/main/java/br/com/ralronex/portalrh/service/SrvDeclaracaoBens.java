/*
 * Declares the reads and the save for declaração de bens records: parameters by matricula, groups
 * by a parameter id, and saving or loading an RhEnvioDeclaracaoBensEntity.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhEnvioDeclaracaoBensEntity;
import br.com.ralronex.folha.domain.RhParametrizacaoDeclaracaoBensGrupoEntity;
import br.com.ralronex.portalrh.domain.vo.DeclaracaoBensVO;

import java.io.Serializable;
import java.util.List;

/**
 * Extending Serializable makes every implementation serializable by type.
 */
public interface SrvDeclaracaoBens extends Serializable {
    List<DeclaracaoBensVO> carregarParametrosDeclaracao(Long matricula);

    List<RhParametrizacaoDeclaracaoBensGrupoEntity> carregarGruposBens(Long parametro);

    /**
     * Declares no checked exceptions, so any failure while saving can only surface unchecked.
     */
    void salvarDeclaracao(RhEnvioDeclaracaoBensEntity rhEnvioDeclaracaoBens);

    /**
     * Returns one entity for the declaracaoBens and matricula pair, not a list.
     */
    RhEnvioDeclaracaoBensEntity carregarDeclaracao(Long declaracaoBens, Long matricula);
}
