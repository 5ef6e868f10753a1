/*
 * Command contract: from an RhFuncionarioVO value object, it yields the matching single
 * RhFuncionarioWebEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;

public interface CommandCarregarFuncionarioWeb extends Command {

	public void setRhFuncionarioVo(RhFuncionarioVO rhFuncionarioVO);

	public RhFuncionarioWebEntity getRhFuncionarioWeb();
}
