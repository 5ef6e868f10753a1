/*
 * Command contract that takes a RhFuncionarioEntity and answers through the boolean
 * possuiAutoAvaliacao.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandAutoAvaliacaoPendente extends Command {

    void setFuncionario(RhFuncionarioEntity funcionario);

    boolean possuiAutoAvaliacao();

}
