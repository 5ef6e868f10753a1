/*
 * Takes a RhPagamentoTaxaConcursoEntity, exposes a RhPagamentoTaxaConcursoEntity through its
 * getter, and extends plain Command.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhPagamentoTaxaConcursoEntity;

public interface CommandSalvarPagamentoTaxaConcurso extends Command {
    void setPagamentoTaxaConcurso(RhPagamentoTaxaConcursoEntity pagamentoTaxaConcurso);

    RhPagamentoTaxaConcursoEntity getPagamentoTaxaConcurso();
}
