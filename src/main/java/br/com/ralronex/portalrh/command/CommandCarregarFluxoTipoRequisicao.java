/*
 * Command contract: setId takes a requisition type's composite key, and getFluxo returns that
 * type's list of flow entities.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhTipoRequisicaoFluxoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoPK;

import java.util.List;

public interface CommandCarregarFluxoTipoRequisicao extends Command {

	public void setId(RhTipoRequisicaoPK id);

	public List<RhTipoRequisicaoFluxoEntity> getFluxo();
}
