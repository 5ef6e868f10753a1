package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

import java.io.Serializable;

public interface SrvRelatorioHolerite extends Serializable {
    /**
     * IsExibirRh is a boxed Boolean, so unboxing a null value inside would throw.
     */
    ImprimeRelatorioDto buildRelatorioHolerite(Long competenciaId, Long ano, RhFuncionarioEntity rhFuncionarioEntity, Boolean isExibirRh, Long idTipoFolhaPagto, Long index);
}
