/*
 * Command contract that looks up by a composite RhTipoRequisicaoPK key and exposes one
 * RhTipoRequisicaoEntity as its result.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoPK;

public interface CommandCarregarTipoRequisicaoPorId extends Command {
    public void setId(RhTipoRequisicaoPK id);

    public RhTipoRequisicaoEntity getTipoRequisicao();
}
