/*
 * Command contract that takes an EntidadeAiseEntity and an RhFuncionarioWebEntity and exposes a
 * MenuRenderizacaoComponent. The getter is declared before the setters, but the interface itself
 * imposes no call order.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.component.MenuRenderizacaoComponent;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

public interface CommandCriarMenuRenderizacao extends Command {

    public MenuRenderizacaoComponent getMenuRenderizacao();

    public void setEntidade(EntidadeAiseEntity entidade);

    public void setFuncionarioWeb(RhFuncionarioWebEntity funcionario);
}
