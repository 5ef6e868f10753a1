/*
 * Command contract: setSupervisor takes the supervisor id as a primitive long, and getEstagiarios
 * returns the matching estagiarios.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import java.util.List;

public interface CommandCarregarEstagiariosPorSupervisor extends Command {

	void setSupervisor(long supervisor);
	List<RhEstagiarioEntity> getEstagiarios();

}
