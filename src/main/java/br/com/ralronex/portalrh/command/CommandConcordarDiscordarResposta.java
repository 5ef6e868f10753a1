/*
 * Command contract that takes the same RhFuncionarioWebEntity and RhAvaliacaoInformacoesEntity as
 * CommandConcordarDiscordar, plus a String acao and a primitive boolean seguirFluxo; it declares
 * no result accessor.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

public interface CommandConcordarDiscordarResposta extends Command {

    public void setFuncionario(RhFuncionarioWebEntity funcionario);

    public void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao);

    public void setAcao(String acao);
    
    public void setSeguirFluxo(boolean seguirFluxo);
}
