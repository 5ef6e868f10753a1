/*
 * Command contract that takes an RhConcursoInscritosEntity as input and returns the same entity
 * type from getInscricao.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhConcursoInscritosEntity;

public interface CommandFazerInscricao extends Command {

    void setConcurso(RhConcursoInscritosEntity concurso);

    RhConcursoInscritosEntity getInscricao();
}
