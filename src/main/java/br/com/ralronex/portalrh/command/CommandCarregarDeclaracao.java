/*
 * Keyed by two boxed Long values, declaracaoBens and matricula, and returns a single
 * RhEnvioDeclaracaoBensEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhEnvioDeclaracaoBensEntity;

public interface CommandCarregarDeclaracao extends Command{
	
	void setDeclaracaoBens(Long declaracaoBens);
	void setMatricula(Long matricula);
	
	RhEnvioDeclaracaoBensEntity getDeclaracao();

}
