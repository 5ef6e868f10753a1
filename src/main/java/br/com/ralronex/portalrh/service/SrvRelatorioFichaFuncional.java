package br.com.ralronex.portalrh.service;

import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

public interface SrvRelatorioFichaFuncional {
    /**
     * Takes both entidadeId and the entidade entity. ExercicioAtual is a String here.
     */
    ImprimeRelatorioDto buildRelatorioFichaFuncional(Long entidadeId, String exercicioAtual, EntidadeAiseEntity entidade);
}
