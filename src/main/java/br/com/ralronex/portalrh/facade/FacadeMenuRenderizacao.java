/*
 * Builds the menu rendering component for a logged-in web employee within an entity. Both objects
 * are passed to CommandCriarMenuRenderizacao, which is executed through the command container
 * before its component is returned.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandCriarMenuRenderizacao;
import br.com.ralronex.portalrh.component.MenuRenderizacaoComponent;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

public abstract class FacadeMenuRenderizacao extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandCriarMenuRenderizacao getCommandCriarMenuRenderizacao();

	public MenuRenderizacaoComponent criarMenuRenderizacao(EntidadeAiseEntity entidade,
			RhFuncionarioWebEntity funcionarioWeb) throws BaseException {
		CommandCriarMenuRenderizacao command = getCommandCriarMenuRenderizacao();
		command.setEntidade(entidade);
		command.setFuncionarioWeb(funcionarioWeb);
		// The component is read only after execution, since it is the command that produces it.
		getCommandContainer().executeCommand(command);
		return command.getMenuRenderizacao();
	}

}
