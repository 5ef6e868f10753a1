/*
 * Command contract whose setter takes a ConcursoInscritoVO, while its getter returns a single
 * RhConcursoInscritosEntity, despite the plural name getConcursos.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhConcursoInscritosEntity;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;

public interface CommandBuscarConcursoByConcursoInscrito extends Command {

    public RhConcursoInscritosEntity getConcursos();

    public void setConcurso(ConcursoInscritoVO concurso);
}
