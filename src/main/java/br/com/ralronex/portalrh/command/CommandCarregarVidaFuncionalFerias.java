/*
 * Command contract that takes one RhFuncionarioEntity and returns a list of
 * VidaFuncionalFeriasEntity through getVidaFuncionalFerias.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFeriasEntity;

import java.util.List;

public interface CommandCarregarVidaFuncionalFerias extends Command {
    public void setFuncionario(RhFuncionarioEntity funcionario);

    List<VidaFuncionalFeriasEntity> getVidaFuncionalFerias();

}
