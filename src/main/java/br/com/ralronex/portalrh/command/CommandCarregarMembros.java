/*
 * Declares a command that takes an EntidadeAiseEntity and a somenteAtivos flag and returns a list
 * of RhFuncionarioVO from getMembros.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

public interface CommandCarregarMembros extends Command {

	public void setEntidade(EntidadeAiseEntity entidade);

	public void setSomenteAtivos(boolean somenteAtivos);

	public List<RhFuncionarioVO> getMembros();
}
