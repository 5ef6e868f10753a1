/*
 * Declares a command that takes a comarca as a Long and returns a list of RhLotacaoEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhLotacaoEntity;

import java.util.List;

public interface CommandCarregarLotacoesPorComarca extends Command {

	public void setComarca(Long comarca);

	public List<RhLotacaoEntity> getLotacoes();
}
