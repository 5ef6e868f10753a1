/*
 * Takes a list of RhFuncionarioEntity and exposes a list of RhRequisicaoEntity, the same result
 * type as the hierarchy and solicitado variants.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;

import java.util.List;

public interface CommandCarregarRequisicoesDosFuncionariosDaLotacao extends Command {
	
	public void setFuncionarios(List<RhFuncionarioEntity> funcionarios);
	public List<RhRequisicaoEntity> getRequisicoes();
	
}
