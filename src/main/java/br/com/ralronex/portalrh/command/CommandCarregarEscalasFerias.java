/*
 * Has no input setter and returns RhEscalaFeriasEntity records, the same type that
 * CommandCarregarEscalasVigentes returns.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhEscalaFeriasEntity;

import java.util.List;

public interface CommandCarregarEscalasFerias extends Command {
	
	List<RhEscalaFeriasEntity> getEscalas();

}
