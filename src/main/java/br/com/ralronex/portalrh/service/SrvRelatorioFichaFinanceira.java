package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

import java.io.Serializable;

public interface SrvRelatorioFichaFinanceira extends Serializable {
    /**
     * exercicio and modeloFicha are both boxed Long values, passed alongside the funcionario.
     */
    ImprimeRelatorioDto buildRelatorioFichaFinanceira(Long exercicio, RhFuncionarioEntity funcionario, Long modeloFicha);

    /**
     * Returns the lotacao mask for the selected entidade as a String.
     */
    String carregarMascaraLotacao(EntidadeAiseEntity entidadeSelecionada);
}
