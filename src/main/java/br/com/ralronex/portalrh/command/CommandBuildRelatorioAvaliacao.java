/*
 * Command contract that collects an entity, an employee registration, a questionnaire and an
 * evaluator registration through setters. Its output is an ImprimeRelatorioDto.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

public interface CommandBuildRelatorioAvaliacao extends Command {

    void setEntidade(EntidadeAiseEntity entidade);

    void setMatricula(String matricula);

    void setQuestionario(QuestionarioEntity questionario);

    /**
     * The evaluator registration is typed as a Long, while setMatricula takes a String.
     */
    void setMatriculaAvaliador(Long matriculaAvaliador);

    ImprimeRelatorioDto getImprimeRelatorioDto();
}
