package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;

/**
 * Command contract with no inputs that exposes a single Long year.
 */
public interface CommandCarregarAnoCompetenciaAberto extends Command {

    Long getAnoCompetenciaAberto();
}
