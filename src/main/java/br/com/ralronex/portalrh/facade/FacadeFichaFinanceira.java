/*
 * Reads the open competence year by running a subclass-supplied command through the inherited
 * command container and taking the value the command holds afterwards.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.portalrh.command.CommandCarregarAnoCompetenciaAberto;

public abstract class FacadeFichaFinanceira extends Facade{

	private static final long serialVersionUID = 7385151977227452318L;
	
	protected abstract CommandCarregarAnoCompetenciaAberto getCommandCarregarAnoCompetenciaAberto();
	
	/**
	 * Método responsável por carregar o ano competencia aberto
	 * 
	 * @return
	 * @throws BaseException
	 */
	public Long carregarAnoCompetenciaAberto() throws BaseException {
		CommandCarregarAnoCompetenciaAberto command = this.getCommandCarregarAnoCompetenciaAberto();

		this.getCommandContainer().executeCommand(command);
		
		// Read from the same command instance after executeCommand, so this getter must stay below
		// the execution call.
		Long ano = command.getAnoCompetenciaAberto();
		
		return ano;
	}

}
