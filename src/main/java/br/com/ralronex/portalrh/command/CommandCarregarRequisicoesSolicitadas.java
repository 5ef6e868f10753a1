/*
 * Takes an RhFuncionarioEntity as responsavel and exposes a list of RhRequisicaoEstagiarioEntity,
 * the result type CommandCarregarRequisicoesEstagiario also returns.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEstagiarioEntity;

import java.util.List;

public interface CommandCarregarRequisicoesSolicitadas extends Command {
	
	public void setResponsavel(RhFuncionarioEntity responsavel);
	public List<RhRequisicaoEstagiarioEntity> getRequisicoes();
	
}
