/*
 * Command contract taking entity, year and month as Strings rather than numbers. It returns a
 * single RhExercicioMesEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhExercicioMesEntity;

public interface CommandBuscarRhExercicioMes extends Command {

    void setEntidade(String entidade);

    void setExercicio(String exercicio);

    void setMes(String mes);

    RhExercicioMesEntity getRhExercicioMes();

}
