/*
 * Command contract that takes a Long registration and returns a RhFuncionarioVO.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;

public interface CommandBuscarResponsavelLotacao extends Command {

    void setMatricula(Long matricula);

    RhFuncionarioVO getResponsavelLotacao();
}
