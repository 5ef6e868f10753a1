/*
 * Command contract that takes a FiltroFuncionarioMembroVO and returns RhFuncionarioVO view
 * objects, not entities, from getMembros.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.FiltroFuncionarioMembroVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;

import java.util.List;

public interface CommandFindFuncionariosByFiltroFuncionarioMembro extends Command {

    void setFiltro(FiltroFuncionarioMembroVO filtro);

    List<RhFuncionarioVO> getMembros();

}
