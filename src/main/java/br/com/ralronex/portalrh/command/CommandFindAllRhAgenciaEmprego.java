/*
 * Command contract with no declared inputs that exposes a list of RhAgenciaEmpregoEntity through
 * getAgencias.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAgenciaEmpregoEntity;

import java.util.List;

public interface CommandFindAllRhAgenciaEmprego extends Command {
    List<RhAgenciaEmpregoEntity> getAgencias();
}
