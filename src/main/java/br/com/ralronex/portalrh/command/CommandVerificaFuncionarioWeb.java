/*
 * Command contract that takes a CPF string, an access type enum and an entity given as a String,
 * and returns a web employee entity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;

public interface CommandVerificaFuncionarioWeb extends Command {
    void setCpf(String cpf);

    void setTipoAcesso(TipoServidorEnum tipoServidorEnum);

    void setEntidade(String entidade);

    RhFuncionarioWebEntity getFuncionarioWeb();
}
