/*
 * Command contract that takes an RhFuncionarioEntity and answers with a primitive boolean from
 * existeRequisicoesPendentesDeAnalise.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandExisteRequisicoesPendentesDeAnalise extends Command {

    boolean existeRequisicoesPendentesDeAnalise();

    void setFuncionario(RhFuncionarioEntity funcionario);

}
