/*
 * Takes a list of RhFuncionarioVO, value objects rather than entities, and exposes a list of
 * RhRequisicaoEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;

import java.util.List;

public interface CommandCarregarRequisicoesHierarquia extends Command {
	
	public void setFuncionarios(List<RhFuncionarioVO> funcionarios);
	public List<RhRequisicaoEntity> getRequisicoes();
	
}
