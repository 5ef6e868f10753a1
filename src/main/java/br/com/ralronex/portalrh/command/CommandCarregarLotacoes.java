/*
 * Declares a command that takes an EntidadeEntity object, not an id, and returns a list of
 * RhLotacaoEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

public interface CommandCarregarLotacoes extends Command {

	public void setEntidade(EntidadeEntity entidade);

	public List<RhLotacaoEntity> getLotacoes();
}
