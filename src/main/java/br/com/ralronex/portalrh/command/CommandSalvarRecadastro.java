/*
 * Extends CommandTransactional; it takes a RecadastroEntity and returns a RecadastroEntity through
 * getRecadastro.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.folha.domain.RecadastroEntity;

public interface CommandSalvarRecadastro extends CommandTransactional {
    void setRecadastro(RecadastroEntity recadastro);

    RecadastroEntity getRecadastro();
}
