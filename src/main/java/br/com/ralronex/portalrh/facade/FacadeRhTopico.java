/*
 * Saves, lists and removes topics, each through a command taken from a subclass getter and run by
 * the inherited command container; where a value comes back, it is read from that command after
 * execution.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhTopicoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarListaTopico;
import br.com.ralronex.portalrh.command.CommandRemoveRhTopico;
import br.com.ralronex.portalrh.command.CommandSalvaRhTopico;

import java.util.List;

public abstract class FacadeRhTopico extends Facade
{
	private static final long serialVersionUID = -5384885931699001920L;
	
	
	protected abstract CommandSalvaRhTopico getCommandSalvaRhTopico();
	protected abstract CommandCarregarListaTopico getCommandCarregarListaTopico();
	protected abstract CommandRemoveRhTopico getCommandRemoveRhTopico();
	
	
	public RhTopicoEntity salvar(RhTopicoEntity rhTopico) throws BaseException
	{
		CommandSalvaRhTopico command = getCommandSalvaRhTopico();
		command.setRhTopico(rhTopico);
		getCommandContainer().executeCommand(command);
		
		// The saved topic is taken from the command, not from the argument, so any value the
		// command sets back is what the caller gets.
		return command.getRhTopico();
	}
	
	/**
	 * Listing sets no inputs; the command alone decides which topics are returned.
	 */
	public List<RhTopicoEntity> carregarTopicos() throws BaseException
	{
		CommandCarregarListaTopico command = getCommandCarregarListaTopico();
		getCommandContainer().executeCommand(command);
		
		return command.getListaTopico();
	}
	
	public void remover(RhTopicoEntity rhTopico) throws BaseException
	{
		CommandRemoveRhTopico command = getCommandRemoveRhTopico();
		command.setRhTopico(rhTopico);
		getCommandContainer().executeCommand(command);
	}
}
