/*
 * Extends CommandTransactional, takes a RhTopicoEntity, and hands a RhTopicoEntity back through
 * getRhTopico.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.folha.domain.RhTopicoEntity;

public interface CommandSalvaRhTopico extends CommandTransactional {
    void setRhTopico(RhTopicoEntity rhTopico);

    RhTopicoEntity getRhTopico();
}
