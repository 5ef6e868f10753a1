/*
 * Declares only getComarcas, with no input setter, returning a list of RhComarca.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhComarca;

import java.util.List;

public interface CommandCarregarComarcasAgrupamentoPlantao extends Command {
    List<RhComarca> getComarcas();
}
