/*
 * Command contract that takes an RhFuncionarioEntity; the VidaFuncionalLotacoesEntity list is read
 * through the no-argument carregarLotacoes method instead of a getter.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalLotacoesEntity;

import java.util.List;

public interface CommandCarregarVidaFuncionalLotacoes extends Command {

    void setFuncionario(RhFuncionarioEntity funcionario);

    List<VidaFuncionalLotacoesEntity> carregarLotacoes();

}
