/*
 * Command contract that takes an RhFuncionarioEntity and answers with a boxed Boolean, so null is
 * possible, unlike the primitive checks.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandIsCoordenadorAdministrativo extends Command {

    void setFuncionario(RhFuncionarioEntity funcionario);

    Boolean isCoordenadorAdministrativo();

}
