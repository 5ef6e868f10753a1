/*
 * Command contract that takes an evaluation, a situation string and the logged-in web employee
 * through setters, and declares no getter for reading a result back.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

public interface CommandSalvarRespostas extends Command {
    public void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacaoInformacoes);

    public void setSituacao(String situacaoAvaliacao);

    public void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioWebEntity);

}
