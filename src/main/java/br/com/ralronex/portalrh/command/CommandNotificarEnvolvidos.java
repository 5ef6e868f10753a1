/*
 * Extends CommandTransactional: a RhRequisicaoEntity goes in through the setter, and an entity of
 * the same type is read back through the getter.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;

public interface CommandNotificarEnvolvidos extends CommandTransactional {
    void setRhRequisicao(RhRequisicaoEntity rhRequisicao);

    RhRequisicaoEntity getRhRequisicao();
}
