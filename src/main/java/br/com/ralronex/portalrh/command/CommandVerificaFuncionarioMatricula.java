/*
 * Command contract that takes a registration string and a Long entity identifier, and returns an
 * employee entity through getFuncionario.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandVerificaFuncionarioMatricula extends Command {
    void setMatricula(String matricula);

    void setEntidade(Long entidade);

    RhFuncionarioEntity getFuncionario();
}
