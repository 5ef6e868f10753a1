package br.com.ralronex.unico.command;

import br.com.ralronex.commandLayer.Command;

/**
 * Tells whether the portal is integrated with Unico and Unico's unification has completed.
 */
public interface CommandVerificarIntegracaoTotalUnico extends Command {

	boolean isIntegracaoTotal();
}
