/*
 * Lists an employee's pending inquiry documents and saves one such document. Each method sets its
 * input on a command from a subclass getter and executes it through the inherited command
 * container. For the list, the result is read from the command afterwards.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhSindicanciaDocumentoEntity;
import br.com.ralronex.portalrh.command.CommandRhSindicanciaCarregarDocumentosPendentesFuncionario;
import br.com.ralronex.portalrh.command.CommandRhSindicanciaSalvarDocumento;

import java.util.List;

public abstract class FacadeRhSindicancia extends Facade
{
	private static final long serialVersionUID = 1L;
	
	
	protected abstract CommandRhSindicanciaCarregarDocumentosPendentesFuncionario getCommandRhSindicanciaCarregarDocumentosPendentesFuncionario();
	protected abstract CommandRhSindicanciaSalvarDocumento getCommandRhSindicanciaSalvarDocumento();
	
	
	public List<RhSindicanciaDocumentoEntity> carregarDocumentosPendentesFuncionario(RhFuncionarioWebEntity funcionario) throws BaseException
	{
		// The employee is the only filter; the pending list is read from the command after
		// execution.
		CommandRhSindicanciaCarregarDocumentosPendentesFuncionario command =  getCommandRhSindicanciaCarregarDocumentosPendentesFuncionario();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		
		return command.getListaDocumentosPendentesFuncionario();
	}
	
	/**
	 * Returns nothing, so the saved document is not handed back and callers keep the reference
	 * they passed.
	 */
	public void SalvarDocumento(RhSindicanciaDocumentoEntity sindicanciaDocumento) throws BaseException
	{
		CommandRhSindicanciaSalvarDocumento command = getCommandRhSindicanciaSalvarDocumento();
		command.setSindicanciaDocumento(sindicanciaDocumento);
		getCommandContainer().executeCommand(command);
	}
}
