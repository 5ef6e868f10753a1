/*
 * Takes one RhPreCadastroEntity input and has no getter for a result.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhPreCadastroEntity;

public interface CommandSalvarPreCadastro extends Command {

    void setPreCadastro(RhPreCadastroEntity preCadastro);
}
