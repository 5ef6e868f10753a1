/*
 * Takes the same inputs as CommandGetFiltroHolerite, but getFiltroHolerite returns a wildcard
 * List, so callers must cast its elements.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;

import java.util.List;

public interface CommandGetFiltroHoleriteEstagiario extends Command {

    void setEntidade(Long entidade);

    void setMatricula(Long matricula);

    void setExercicio(String exercicio);

    void setCompetencia(String competencia);

    void setParamExercicioInicio(String paramExercicioInicio);

    List<?> getFiltroHolerite();
}
