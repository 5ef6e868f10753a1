/*
 * Command contract that takes an RhFuncionarioVO and exposes a list of the same VO type from
 * getFuncionarios.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;

import java.util.List;

public interface CommandListarFuncionarios extends Command {

    void setRhFuncionarioVO(RhFuncionarioVO rhFuncionarioVO);

    List<RhFuncionarioVO> getFuncionarios();
}
