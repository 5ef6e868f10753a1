/*
 * Command interface with no input setter that returns a list of RhProcessoSeletivoEstagEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhProcessoSeletivoEstagEntity;

import java.util.List;

public interface CommandCarregarEditaisEstagiarios extends Command{
	
	List<RhProcessoSeletivoEstagEntity> getListaEditaisEstagiario();

}
