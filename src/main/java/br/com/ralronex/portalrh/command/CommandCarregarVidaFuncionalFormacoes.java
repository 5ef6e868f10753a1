/*
 * Command contract with the same inputs and element type as CommandCarregarVidaFuncionalCursos, an
 * RhFuncionarioEntity and a tipoFormacao String, but it exposes the list through getFormacoes.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFormacoesEntity;

import java.util.List;

public interface CommandCarregarVidaFuncionalFormacoes extends Command {

    public void setFuncionario(RhFuncionarioEntity funcionario);

    public void setTipoFormacao(String tipoFormacao);

    List<VidaFuncionalFormacoesEntity> getFormacoes();
}
