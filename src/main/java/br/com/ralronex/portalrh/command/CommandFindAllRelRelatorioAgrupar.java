/*
 * Command contract that takes a module String and a Long report id through setters and exposes a
 * list of RelRelatorioAgruparEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.unico.domain.RelRelatorioAgruparEntity;

import java.util.List;

public interface CommandFindAllRelRelatorioAgrupar extends Command {
    void setModulo(String moduloCadastro);

    void setRelatorio(Long idRelatorio);

    List<RelRelatorioAgruparEntity> getRelatorioAgrupar();
}
