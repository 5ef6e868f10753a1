/*
 * Command contract that takes a RhFuncionarioEntity and returns its margin as a BigDecimal.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

import java.math.BigDecimal;

public interface CommandCarregaMargemConsignado extends Command {

    void setRhFuncionario(RhFuncionarioEntity rhFuncionario);
    BigDecimal getMargemConsignado();
}
