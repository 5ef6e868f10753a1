/*
 * Command interface with no input setter that returns RhConcursoCriterioInscricaoCriterioEntity
 * records through getCriterios.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhConcursoCriterioInscricaoCriterioEntity;

import java.util.List;

public interface CommandCarregarConcursoCriterioInscricaoCriterio extends Command{
	List<RhConcursoCriterioInscricaoCriterioEntity> getCriterios();
}
