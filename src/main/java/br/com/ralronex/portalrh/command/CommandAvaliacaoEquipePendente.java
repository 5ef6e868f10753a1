/*
 * Command contract that takes a RhFuncionarioEntity and answers through the boolean
 * possuiAvaliacaoEquipePendente.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandAvaliacaoEquipePendente extends Command {
    void setFuncionario(RhFuncionarioEntity funcionario);

    boolean possuiAvaliacaoEquipePendente();

}
