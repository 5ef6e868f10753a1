/*
 * Command contract: a funcionario entity goes in, and a list of RhFuncionarioVO value objects, not
 * entities, comes out.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;

import java.util.List;

public interface CommandCarregarFuncionariosAusentes extends Command {

	public void setFuncionario(RhFuncionarioEntity funcionario);

	public List<RhFuncionarioVO> getListaFuncionarios();
}
