package br.com.ralronex.portalrh.service;

import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

public interface SrvRelatorioFichaFuncional {
    /**
     * Takes the modeloFicha id and the entidade entity. matricula is a String here.
     */
    ImprimeRelatorioDto buildRelatorioFichaFuncional(Long modeloFicha, String matricula, EntidadeAiseEntity entidade);
}
