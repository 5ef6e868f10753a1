/*
 * Configured with a FiltroConcurso as its only input, it yields a RhConcursoInternoInscritoEntity
 * through getInscrito.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoEntity;
import br.com.ralronex.portalrh.filter.FiltroConcurso;

public interface CommandPrepararConcursoInternoInscrito extends Command {
    void setFiltro(FiltroConcurso filtro);

    RhConcursoInternoInscritoEntity getInscrito();
}
