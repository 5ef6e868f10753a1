/*
 * Command contract with no declared inputs that exposes a list of RhDefinicaoClasseEntity through
 * getClasses.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhDefinicaoClasseEntity;

import java.util.List;

public interface CommandFindAllClasse extends Command {

    List<RhDefinicaoClasseEntity> getClasses();
}
