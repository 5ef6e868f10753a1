/*
 * Extends CommandTransactional, takes and returns a RhAgenciaEmpregoVagaEntity, and shares
 * CommandSalvarAgenciaEmprego's mismatch, where only the getter name ends in Entity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.folha.domain.RhAgenciaEmpregoVagaEntity;

public interface CommandSalvarAgenciaEmpregoVaga extends CommandTransactional {

    void setRhAgenciaEmpregoVaga(RhAgenciaEmpregoVagaEntity rhAgenciaEmpregoVaga);

    RhAgenciaEmpregoVagaEntity getRhAgenciaEmpregoVagaEntity();
}
