/*
 * Command contract that takes an RhFuncionarioEntity; its list of
 * VidaFuncionalMovimentacaoComissionadoEntity is read through the no-argument
 * carregarMovimentacoesComissionados method rather than a getter.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalMovimentacaoComissionadoEntity;

import java.util.List;

public interface CommandCarregarVidaFuncionalMovimentacoesComissionados extends Command {
    void setFuncionario(RhFuncionarioEntity funcionario);

    List<VidaFuncionalMovimentacaoComissionadoEntity> carregarMovimentacoesComissionados();
}
