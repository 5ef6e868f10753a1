/*
 * Command contract with the same shape as CommandComissaoAvaliacaoPossuiAvaliacaoNaoAceita: an
 * RhFuncionarioEntity in and a boolean from temAvaliacoes out.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandComissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada extends Command {

    public void setFuncionario(RhFuncionarioEntity funcionario);

    boolean temAvaliacoes();
}
