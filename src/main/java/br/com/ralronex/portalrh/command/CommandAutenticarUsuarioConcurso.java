/*
 * Command contract taking a CPF and a password as Strings. It exposes a
 * RhPreCadastroInscritoConcursoEntity through getUsuarioAutenticado.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;

public interface CommandAutenticarUsuarioConcurso extends Command {
    void setCpf(String cpf);
    void setSenha(String senha);

    RhPreCadastroInscritoConcursoEntity getUsuarioAutenticado();

}
