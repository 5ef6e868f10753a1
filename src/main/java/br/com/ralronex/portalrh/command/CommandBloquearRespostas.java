/*
 * Command contract fed an evaluation record, a situation String and the logged-in web employee
 * through setters. Its single output is the boolean returned by bloquearRespostas.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

public interface CommandBloquearRespostas extends Command {

    void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao);

    void setSituacao(String situacao);

    void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioLogado);

    boolean bloquearRespostas();
}
