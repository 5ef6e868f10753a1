/*
 * Command contract with the same shape as CommandCarregarTipos, an entidade Long in and an
 * RhTipoEscalaEntity list out, read through getTiposEscalas.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhTipoEscalaEntity;

import java.util.List;

public interface CommandCarregarTiposEscala extends Command {

    public void setEntidade(Long entidade);

    public List<RhTipoEscalaEntity> getTiposEscalas();
}
