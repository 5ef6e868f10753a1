package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhEnvioDeclaracaoBensEntity;
import br.com.ralronex.folha.domain.RhParametrizacaoDeclaracaoBensGrupoEntity;
import br.com.ralronex.portalrh.domain.vo.DeclaracaoBensVO;

import java.io.Serializable;
import java.util.List;

/**
 * Extends Serializable, so any state an implementation holds must be serializable as well.
 */
public interface SrvDeclaracaoBens extends Serializable {
    List<DeclaracaoBensVO> carregarParametrosDeclaracao(Long entidadeId);

    List<RhParametrizacaoDeclaracaoBensGrupoEntity> carregarGruposBens(Long funcionarioId);

    void salvarDeclaracao(RhEnvioDeclaracaoBensEntity rhEnvioDeclaracaoBens);

    /**
     * Returns one entity for the funcionario and exercicio pair, not a list.
     */
    RhEnvioDeclaracaoBensEntity carregarDeclaracao(Long funcionarioId, Long exercicio);
}
