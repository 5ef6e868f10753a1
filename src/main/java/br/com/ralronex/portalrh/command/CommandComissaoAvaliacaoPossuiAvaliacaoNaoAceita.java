/*
 * Command contract that takes an RhFuncionarioEntity and answers with a single boolean through
 * temAvaliacoes.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandComissaoAvaliacaoPossuiAvaliacaoNaoAceita extends Command {

    public void setFuncionario(RhFuncionarioEntity funcionario);

    public boolean temAvaliacoes();
}
