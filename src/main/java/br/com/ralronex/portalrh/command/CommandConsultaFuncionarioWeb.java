/*
 * Command contract that takes an RhFuncionarioVO as its only input and returns a list of
 * RhFuncionarioWebEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;

import java.util.List;

public interface CommandConsultaFuncionarioWeb extends Command {

    void setRhFuncionarioVO(RhFuncionarioVO rhFuncionarioVO);

    public List<RhFuncionarioWebEntity> getFuncionarioWeb();
}
