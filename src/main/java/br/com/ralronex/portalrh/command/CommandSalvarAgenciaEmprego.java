/*
 * Extends CommandTransactional; input goes through setRhAgenciaEmprego and the result through
 * getRhAgenciaEmpregoEntity, whose name has an Entity suffix that the setter lacks.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.folha.domain.RhAgenciaEmpregoEntity;

public interface CommandSalvarAgenciaEmprego extends CommandTransactional {
    void setRhAgenciaEmprego(RhAgenciaEmpregoEntity rhAgenciaEmprego);

    RhAgenciaEmpregoEntity getRhAgenciaEmpregoEntity();
}
