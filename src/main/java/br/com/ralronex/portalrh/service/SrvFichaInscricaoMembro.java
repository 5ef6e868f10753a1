package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhFichaInscricaoMembroComarcaEntity;
import br.com.ralronex.folha.domain.RhFichaInscricaoMembroEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

import java.util.List;

public interface SrvFichaInscricaoMembro {
    RhFichaInscricaoMembroEntity carregarFichaInscricaoMembro(Long matricula);

    /**
     * Takes the whole funcionario entity, while the lookup above takes only its matricula.
     */
    List<RhFichaInscricaoMembroComarcaEntity> carregarFichaComarcas(RhFuncionarioEntity funcionarioEntity, Long maxMovimentacao);

    void salvarFicha(RhFichaInscricaoMembroEntity fichaEntity);

}
