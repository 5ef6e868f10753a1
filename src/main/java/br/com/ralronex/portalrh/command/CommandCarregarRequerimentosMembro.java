/*
 * Command contract that takes an RhFuncionarioEntity and exposes a list of
 * RhPlantaoRequerimentoEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhPlantaoRequerimentoEntity;

import java.util.List;

public interface CommandCarregarRequerimentosMembro extends Command {
	
	/**
	 * Here setMatricula takes a whole RhFuncionarioEntity, whereas in
	 * CommandCarregarRequerimentosSubstituicao it takes a Long.
	 */
	public void setMatricula(RhFuncionarioEntity funcionario);
	public List<RhPlantaoRequerimentoEntity> getRequerimentos();
	
}
