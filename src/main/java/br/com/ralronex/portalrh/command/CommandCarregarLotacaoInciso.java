/*
 * Declares a command that takes a list of RhLotacaoResponsavelEntity and answers with a boolean
 * from possuiInciso rather than a list.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;

import java.util.List;

public interface CommandCarregarLotacaoInciso extends Command {

	public void setLotacoes(List<RhLotacaoResponsavelEntity> lotacoes);

	public boolean possuiInciso();
}
