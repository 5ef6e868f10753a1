/*
 * Command contract that takes an RhFuncionarioEntity and an opcaoGratificacao String. Unlike most
 * of these contracts, its result method is carregarFuncoesGratificadas rather than a getter,
 * though it still takes no arguments and returns a list of VidaFuncionalFuncaoGratificadaEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFuncaoGratificadaEntity;

import java.util.List;

public interface CommandCarregarVidaFuncionalFuncoesGratificadas extends Command {

    void setFuncionario(RhFuncionarioEntity funcionario);

    void setOpcaoGratificacao(String opcaoGratificacao);

    List<VidaFuncionalFuncaoGratificadaEntity> carregarFuncoesGratificadas();

}
