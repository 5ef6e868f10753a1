package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

public interface SrvRelatorioAvaliacao {
    ImprimeRelatorioDto buildRelatorioAvaliacao(String matricula, EntidadeAiseEntity entidadeAise, QuestionarioEntity questionarioEntity, Long matriculaAvaliador);

    /**
     * The estagio variant takes the movimentacao entity instead of a matriculaAvaliador. Both take a
     * matricula and the entidade.
     */
    ImprimeRelatorioDto buildRelatorioAvaliacaoEstagio(String matricula, EntidadeAiseEntity entidadeAise, QuestionarioEntity questionarioEntity, RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao);
}
