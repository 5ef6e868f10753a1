/*
 * Command contract with no setters, only a boolean query about whether a current questionnaire
 * exists.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;

public interface CommandVerificarSeExisteQuestionarioVigente extends Command {

    boolean existeQuestionarioVigente();
}
