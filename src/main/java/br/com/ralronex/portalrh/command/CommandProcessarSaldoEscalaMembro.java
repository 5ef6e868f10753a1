/*
 * Takes three Long inputs, entidade, tipoEscala and escalaMembro, and declares no getter for a
 * result.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;

public interface CommandProcessarSaldoEscalaMembro extends Command {
    void setEntidade(Long entidade);

    void setTipoEscala(Long tipoEscala);

    void setEscalaMembro(Long escalaMembro);
}
