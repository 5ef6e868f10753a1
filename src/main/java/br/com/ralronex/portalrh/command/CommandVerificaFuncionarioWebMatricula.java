/*
 * Command contract like the CPF-based check but keyed by registration. Here the entity is a
 * String, while the registration-to-employee check takes a Long.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;

public interface CommandVerificaFuncionarioWebMatricula extends Command {
    void setMatricula(String matricula);

    void setEntidade(String entidade);

    void setTipoAcesso(TipoServidorEnum tipo);

    RhFuncionarioWebEntity getFuncionarioWeb();
}
