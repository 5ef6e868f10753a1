/*
 * Command contract that returns a list of RhFichaFinanceiraEntity; entidade and matricula are
 * Long, while exercicio, competencia and paramExercicioInicio arrive as Strings.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFichaFinanceiraEntity;

import java.util.List;

public interface CommandGetFiltroHolerite extends Command {

    void setEntidade(Long entidade);

    void setMatricula(Long matricula);

    void setExercicio(String exercicio);

    void setCompetencia(String competencia);

    void setParamExercicioInicio(String paramExercicioInicio);

    List<RhFichaFinanceiraEntity> getFiltroHolerite();
}
