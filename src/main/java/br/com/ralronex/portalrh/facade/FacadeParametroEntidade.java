/*
 * Looks up one named parameter of an entity. The entity id and parameter name are set on
 * CommandConsultaParametroEntidade, the command runs in the command container, and its
 * ParametroEntidadeEntity is returned.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.portalrh.command.CommandConsultaParametroEntidade;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeEntity;

public abstract class FacadeParametroEntidade extends Facade {

	private static final long serialVersionUID = -5189444416856785277L;

	protected abstract CommandConsultaParametroEntidade getCommandConsultaParametroEntidade();

	public ParametroEntidadeEntity consultaParametroEntidade(Long entidade, String parametro) throws BaseException {
		CommandConsultaParametroEntidade command = getCommandConsultaParametroEntidade();
		command.setEntidade(entidade);
		command.setParametro(parametro);
		getCommandContainer().executeCommand(command);
		return command.getParametroEntidade();
	}

}
