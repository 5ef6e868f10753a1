package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

import java.io.Serializable;

public interface SrvRelatorioHolerite extends Serializable {
    /**
     * agruparTipoFolha is a boxed Boolean, so unboxing a null value inside would throw.
     */
    ImprimeRelatorioDto buildRelatorioHolerite(Long exercicio, Long competencia, RhFuncionarioEntity rhFuncionarioEntity, Boolean agruparTipoFolha, Long idTipoFolhaPagto, Long sequenciaCalculo);
}
