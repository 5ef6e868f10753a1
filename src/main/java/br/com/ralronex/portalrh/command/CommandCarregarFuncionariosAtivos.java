/*
 * Command contract with no input setter; getFuncionarios returns its result as RhFuncionarioVO
 * value objects.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;

import java.util.List;

public interface CommandCarregarFuncionariosAtivos extends Command {

	public List<RhFuncionarioVO> getFuncionarios();
}
