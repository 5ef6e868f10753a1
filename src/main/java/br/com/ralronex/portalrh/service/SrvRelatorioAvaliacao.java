package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

public interface SrvRelatorioAvaliacao {
    ImprimeRelatorioDto buildRelatorioAvaliacao(String fileName, EntidadeAiseEntity entidadeAise, QuestionarioEntity questionarioEntity, Long avalInfoId);

    /**
     * The estagio variant takes the movimentacao entity instead of an avalInfoId. Both take a
     * fileName and the entidade.
     */
    ImprimeRelatorioDto buildRelatorioAvaliacaoEstagio(String fileName, EntidadeAiseEntity entidadeAise, QuestionarioEntity questionarioEntity, RhAvaliacaoDesempenhoMovimentacaoEntity movimentacaoContrato);
}
