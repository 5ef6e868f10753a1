/*
 * Command contract that takes an RhFuncionarioEntity and exposes a List of Long ids, the type that
 * CommandGetListaAgrupamentoRegionalVOByListaID accepts.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

import java.util.List;

public interface CommandGetListaIDAgrupamentoRegionalByfuncionarioResponsavel extends Command {

    void setFuncionario(RhFuncionarioEntity funcionario);

    List<Long> getListaIDAgrupamentoRegional();

}
