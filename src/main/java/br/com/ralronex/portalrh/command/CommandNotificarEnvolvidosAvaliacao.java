/*
 * The sole input is a Long idAvaliacao, and no result getter is declared.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;

public interface CommandNotificarEnvolvidosAvaliacao extends Command {
    void setIdAvaliacao(Long idAvaliacao);
}
