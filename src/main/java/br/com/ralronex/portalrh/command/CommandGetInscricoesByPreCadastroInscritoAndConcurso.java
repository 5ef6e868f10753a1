/*
 * Command contract that takes two inputs, an RhPreCadastroInscritoConcursoEntity and an
 * RhConcursoEntity, and exposes a list of RhConcursoInscritosEntity through getListaInscricoes.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhConcursoInscritosEntity;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;

import java.util.List;

public interface CommandGetInscricoesByPreCadastroInscritoAndConcurso extends Command {

    void setPreCadastroInscrito(RhPreCadastroInscritoConcursoEntity preCadastroInscrito);

    void setConcurso(RhConcursoEntity concurso);

    List<RhConcursoInscritosEntity> getListaInscricoes();
}
