/*
 * Command contract that takes an RhFuncionarioEntity through a setter and reports a primitive
 * boolean, so the answer can't be null.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandExisteRequisicoesDosSubordinadosPendentesDeAnalise extends Command {

    boolean existeRequisicoesDosSubordinadosPendentesDeAnalise();

    void setFuncionario(RhFuncionarioEntity funcionario);

}
