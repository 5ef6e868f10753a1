/*
 * Reuses the setPreCadastro name from CommandSalvarPreCadastro, but typed for
 * RhPreCadastroInscritoConcursoEntity, and has no result getter.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;

public interface CommandSalvarPreCadastroInscritoConcurso extends Command {

    void setPreCadastro(RhPreCadastroInscritoConcursoEntity preCadastro);
}
