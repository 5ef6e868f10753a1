/*
 * Command contract with a single input, an RhLogConsultaHolerite, and no result getter.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhLogConsultaHolerite;

public interface CommandGravarLogConsultaHolerite extends Command {

    void setLogConsulta(RhLogConsultaHolerite logConsulta);

}
