/*
 * Takes an RhLotacaoEntity and exposes a single RhLotacaoResponsavelEntity rather than a list.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;

public interface CommandCarregarResponsavelLotacaoPorLotacao extends Command {
	
	public void setLotacao(RhLotacaoEntity lotacao);
	public RhLotacaoResponsavelEntity getResponsavelLotacao();
	
}
