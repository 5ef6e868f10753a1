/*
 * Command interface with no input setter that returns RhConcursoCriterioInscricaoTipoEntity
 * records through getTipos.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhConcursoCriterioInscricaoTipoEntity;

import java.util.List;

public interface CommandCarregarConcursoCriterioInscricaoTipo extends Command{
	List<RhConcursoCriterioInscricaoTipoEntity> getTipos();
}
