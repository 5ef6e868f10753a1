/*
 * Command contract that receives a RecadastroEntity and an RhFuncionarioEntity through setters and
 * declares no method that returns a result.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RecadastroEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandEnviarRecadastro extends Command {
    void setRecadastro(RecadastroEntity recadastro);

    void setFuncionario(RhFuncionarioEntity funcionario);
}
