/*
 * Command contract that takes an RhFuncionarioEntity and a LoginController through setters and
 * answers with a primitive boolean, so the answer is never null.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.controller.LoginController;

public interface CommandExisteNovosTramitesRequisicoesAposUltimoAcesso extends Command {

    boolean existeNovosTramitesRequisicoesAposUltimoAcesso();

    void setFuncionario(RhFuncionarioEntity funcionario);

    void setLoginController(LoginController loginController);

}
