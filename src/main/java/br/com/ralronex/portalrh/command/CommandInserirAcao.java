/*
 * Command contract with three inputs, an RhFuncionarioWebEntity, an RhAvaliacaoInformacoesEntity
 * and an acao String, and no result getter.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

public interface CommandInserirAcao extends Command {

    void setFuncionario(RhFuncionarioWebEntity usuario);

    void setAvaliacaoInformacao(RhAvaliacaoInformacoesEntity avaliacaoInformacoes);

    void setAcao(String acao);
}
