/*
 * Loads the generic field definitions for a request's screen by setting the request on a command
 * from the subclass getter, executing it through the inherited command container, and returning
 * the list the command holds afterwards.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhReqPortalRhInfoGenerica;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarCamposTela;

import java.util.List;

public abstract class FacadeTipoRequisicaoCamposGenericos extends Facade {

	private static final long serialVersionUID = 2751101854166808408L;

	
	
	protected abstract CommandCarregarCamposTela getCommandCarregarCamposTela();

	
	public List<RhReqPortalRhInfoGenerica> carregarCamposTela(RhRequisicaoEntity requisicao) throws BaseException
	{
	   CommandCarregarCamposTela command = getCommandCarregarCamposTela();
	   command.setRequisicao(requisicao);
	   getCommandContainer().executeCommand(command);
	   
	   return command.getListaCampos();
	}
	
}
