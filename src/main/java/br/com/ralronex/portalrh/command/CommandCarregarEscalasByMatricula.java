/*
 * Command interface that takes a boxed Long matricula and returns RhEscalaFeriasSolicitadaEntity
 * records.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhEscalaFeriasSolicitadaEntity;

import java.util.List;

public interface CommandCarregarEscalasByMatricula extends Command {
	
	void setMatricula(Long matricula);
	List<RhEscalaFeriasSolicitadaEntity> getEscalas();

}
