/*
 * Command contract that takes an entidade Long and returns a list of RhTipoEscalaEntity, the same
 * element type as CommandCarregarTiposEscala.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhTipoEscalaEntity;

import java.util.List;

public interface CommandCarregarTipos extends Command {

    public void setEntidade(Long entidade);

    public List<RhTipoEscalaEntity> getTipos();

}
