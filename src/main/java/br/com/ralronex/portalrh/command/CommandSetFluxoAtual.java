/*
 * Command contract that takes an evaluation and the logged-in web employee, and hands an
 * evaluation back through getAvaliacao.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

public interface CommandSetFluxoAtual extends Command {

    public void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao);

    public void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioWebEntity);

    public RhAvaliacaoInformacoesEntity getAvaliacao();
}
