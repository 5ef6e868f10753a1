/*
 * Command contract that takes an RhConcursoInternoInscritoEntity and returns the same entity type
 * from its getter, so the input and the result share one class.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoEntity;

public interface CommandInscreverConcursoInterno extends Command {

    void setConcursoInternoInscrito(RhConcursoInternoInscritoEntity concursoInternoInscrito);

    RhConcursoInternoInscritoEntity getConcursoInternoInscrito();
}
