/*
 * Command interface with no input setter, declaring only getComarcas, which returns RhComarca
 * records.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhComarca;

import java.util.List;

public interface CommandCarregarComarcas extends Command{

    public List<RhComarca> getComarcas();
}
