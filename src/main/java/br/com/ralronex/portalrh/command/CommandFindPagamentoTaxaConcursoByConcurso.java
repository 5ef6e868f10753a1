/*
 * Command contract that takes an RhConcursoEntity and exposes one RhPagamentoTaxaConcursoEntity;
 * declaring the getter first sets no call order.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhPagamentoTaxaConcursoEntity;

public interface CommandFindPagamentoTaxaConcursoByConcurso extends Command {

    RhPagamentoTaxaConcursoEntity getPagamentoTaxaConcurso();

    void setConcurso(RhConcursoEntity concurso);
}
