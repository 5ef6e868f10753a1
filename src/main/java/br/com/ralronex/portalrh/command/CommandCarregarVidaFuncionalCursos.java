/*
 * Command contract that takes an RhFuncionarioEntity plus a tipoFormacao String and returns
 * VidaFuncionalFormacoesEntity rows, the same inputs and element type as
 * CommandCarregarVidaFuncionalFormacoes.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFormacoesEntity;

import java.util.List;

public interface CommandCarregarVidaFuncionalCursos extends Command {
    public void setFuncionario(RhFuncionarioEntity funcionario);

    public void setTipoFormacao(String tipoFormacao);

    List<VidaFuncionalFormacoesEntity> getCursos();


}
