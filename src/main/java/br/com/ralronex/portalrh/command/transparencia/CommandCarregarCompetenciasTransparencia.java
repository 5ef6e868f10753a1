/*
 * Command contract that loads the year-month competências for an entity, starting from an initial
 * year and month. Set all three inputs before execute, then read the list.
 */
package br.com.ralronex.portalrh.command.transparencia;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhExercicioMesEntity;

import java.util.List;

public interface CommandCarregarCompetenciasTransparencia extends Command {
    
    void setEntidade(Long entidade);
    
    void setExercicioInicial(Long exercicioInicial);
    
    void setMesInicial(Long mesInicial);

    List<RhExercicioMesEntity> getListaCompetencias();
}
