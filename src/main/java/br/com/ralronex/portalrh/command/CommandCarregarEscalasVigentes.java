/*
 * Command interface with no input setter that returns RhEscalaFeriasEntity records through
 * getEscalas.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhEscalaFeriasEntity;

import java.util.List;

public interface CommandCarregarEscalasVigentes extends Command {
	
	List<RhEscalaFeriasEntity> getEscalas();

}
