/*
 * Command contract that takes entidade and login as Strings, not Long ids, and exposes one
 * RhFuncionarioWebEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

public interface CommandMontaUsuTecnico extends Command {

    void setEntidade(String entidade);

    void setLogin(String login);

    RhFuncionarioWebEntity getRhFuncionarioWeb();

}
