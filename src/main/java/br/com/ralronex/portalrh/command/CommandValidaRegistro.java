/*
 * Command contract that takes a module string and an entity record, and answers with a boolean
 * from getRegistro.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

public interface CommandValidaRegistro extends Command {
    public void setModulo(String modulo);
    public void setEntidade(EntidadeAiseEntity entidade);
    public boolean getRegistro();
}
