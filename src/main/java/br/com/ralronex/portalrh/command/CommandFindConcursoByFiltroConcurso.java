/*
 * Command contract that takes a FiltroConcurso and exposes a single RhConcursoEntity rather than a
 * list.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.portalrh.filter.FiltroConcurso;

public interface CommandFindConcursoByFiltroConcurso extends Command {

    void setFiltroConcurso(FiltroConcurso filtroConcurso);

    RhConcursoEntity getConcursoEntity();

}
