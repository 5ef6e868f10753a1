/*
 * Command contract that gathers an entity, a registration String, a questionnaire and a
 * RhAvaliacaoDesempenhoMovimentacaoEntity through setters. Its output is an ImprimeRelatorioDto,
 * the same report type the other report contracts return.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

public interface CommandBuildRelatorioAvaliacaoEstagio extends Command {

    void setEntidade(EntidadeAiseEntity entidade);

    void setMatricula(String matricula);

    void setQuestionario(QuestionarioEntity questionario);

    /**
     * This setter takes a movement record rather than an evaluator registration.
     */
    void setAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao);

    ImprimeRelatorioDto getImprimeRelatorioDto();
}
