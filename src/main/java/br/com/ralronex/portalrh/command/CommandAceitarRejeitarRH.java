/*
 * Command contract taking an evaluation record, a situation String and a web employee through
 * setters. Like the questionnaire-opening contract, it declares no result getter for callers.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

public interface CommandAceitarRejeitarRH extends Command {

    void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao);

    void setSituacao(String situacao);

    void setFuncionario(RhFuncionarioWebEntity funcionario);
}
