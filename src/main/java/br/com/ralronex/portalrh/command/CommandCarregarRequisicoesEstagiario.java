/*
 * Takes an RhFuncionarioWebEntity rather than an RhFuncionarioEntity, and exposes a list of
 * RhRequisicaoEstagiarioEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEstagiarioEntity;

import java.util.List;

public interface CommandCarregarRequisicoesEstagiario extends Command {
	
	public void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioLogado);
	public List<RhRequisicaoEstagiarioEntity> getRequisicoes();
	
}
