/*
 * Declares a command whose input is a single RhFuncionarioVO and whose result is a list of
 * RhFuncionarioVO.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;

import java.util.List;

public interface CommandCarregarFuncionariosEstagiarios extends Command {

	public void setRhFuncionarioVO(RhFuncionarioVO rhFuncionarioVO);

	public List<RhFuncionarioVO> getFuncionariosEstagiarios();
}
