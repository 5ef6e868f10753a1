/*
 * Command contract fed three inputs through setters: a web employee, an evaluation record and a
 * situation String. It declares no getter, so this type returns nothing to callers.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

public interface CommandAberturaQuestionario extends Command {

    void setFuncionario(RhFuncionarioWebEntity funcionario);

    void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao);

    void setSituacao(String situacao);
}
