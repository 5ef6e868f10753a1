/*
 * Takes a FiltroConcurso and returns RhConcursoEntity records; its result method is named
 * carregarConcursos instead of following the getter pattern.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.portalrh.filter.FiltroConcurso;

import java.util.List;

public interface CommandCarregarConcursos extends Command {

    void setFiltro(FiltroConcurso filtro);

    List<RhConcursoEntity> carregarConcursos();
}
