/*
 * Command contract that takes modulo and nome Strings and returns one RegistroEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.RegistroEntity;

public interface CommandConsultaRegistro extends Command {

    void setModulo(String modulo);

    void setNome(String nome);

    public RegistroEntity getRegistro();
}
