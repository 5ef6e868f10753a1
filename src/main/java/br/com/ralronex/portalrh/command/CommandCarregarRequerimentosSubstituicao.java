/*
 * Takes a Long matricula and exposes a list of RhPlantaoReqMembroSubstituicaoEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhPlantaoReqMembroSubstituicaoEntity;

import java.util.List;

public interface CommandCarregarRequerimentosSubstituicao extends Command {
	
	public void setMatricula(Long matricula);
	public List<RhPlantaoReqMembroSubstituicaoEntity> getRequerimentosSubstituicao();
	
}
