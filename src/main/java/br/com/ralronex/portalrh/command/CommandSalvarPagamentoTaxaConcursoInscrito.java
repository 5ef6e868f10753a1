/*
 * Takes and returns a RhPagamentoTaxaConcursoInscritoEntity; the setter name keeps the Rh prefix,
 * but the getter getPagamentoTaxaConcursoInscrito drops it.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhPagamentoTaxaConcursoInscritoEntity;

public interface CommandSalvarPagamentoTaxaConcursoInscrito extends Command {
    void setRhPagamentoTaxaConcursoInscrito(RhPagamentoTaxaConcursoInscritoEntity rhPagamentoTaxaConcursoInscrito);

    RhPagamentoTaxaConcursoInscritoEntity getPagamentoTaxaConcursoInscrito();
}
