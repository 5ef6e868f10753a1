/*
 * Fetches budget-control rows for a list of filters by handing the whole list to one
 * subclass-supplied command. It runs that command through the inherited container and returns the
 * list the command holds afterwards.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.portalrh.command.CommandCarregarControleOrcamentario;
import br.com.ralronex.portalrh.domain.vo.ControleOrcamentarioVO;
import br.com.ralronex.portalrh.filter.FiltroControleOrcamentario;

import java.util.List;

public abstract class FacadeControleOrcamentario extends Facade{

	private static final long serialVersionUID = 1L;
 
	protected abstract CommandCarregarControleOrcamentario getcommandCarregarControleOrcamentario();
	
	
	/**
	 * The filter list is forwarded as one batch, with a single execution rather than one per
	 * filter.
	 */
	public List<ControleOrcamentarioVO> getControleOrcamentario(List<FiltroControleOrcamentario> listFiltros) throws BaseException {
		
		CommandCarregarControleOrcamentario command = getcommandCarregarControleOrcamentario();
		command.setListFiltros(listFiltros);
		
		getCommandContainer().executeCommand(command);
		
		return command.getControleOrcamentario();
		
	}
}
