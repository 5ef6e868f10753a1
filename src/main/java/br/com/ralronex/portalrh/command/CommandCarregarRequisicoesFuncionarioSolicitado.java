/*
 * Takes one RhFuncionarioEntity, unlike CommandCarregarRequisicoesDosFuncionariosDaLotacao which
 * takes a list, and exposes a list of RhRequisicaoEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;

import java.util.List;

public interface CommandCarregarRequisicoesFuncionarioSolicitado extends Command {
	
	public void setFuncionarioSolicitado(RhFuncionarioEntity funcionarioSolicitado);
	public List<RhRequisicaoEntity> getRequisicoes();
	
}
