/*
 * Provides bank and branch lookups, each delegating to a command from an abstract getter. Each
 * method sets the inputs, executes through the inherited container, then reads the list from that
 * command. Two of the three operations take search text and one takes no input at all.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.portalrh.command.CommandCarregarAgencias;
import br.com.ralronex.portalrh.command.CommandCarregarBancos;
import br.com.ralronex.portalrh.command.CommandCarregarTodosBancos;
import br.com.ralronex.tributacao.domain.aise.AgenciaEntity;
import br.com.ralronex.tributacao.domain.aise.BancoEntity;

import java.util.List;

public abstract class FacadeContaBancaria extends Facade{

	private static final long serialVersionUID = 8099931695706704575L;
 
	protected abstract CommandCarregarBancos getCommandCarregarBancos(); 
	
	protected abstract CommandCarregarAgencias getCommandCarregarAgencias();
	
	protected abstract CommandCarregarTodosBancos getCommandCarregarTodosBancos();

	public List<BancoEntity> carregarBancos(String descricao) throws BaseException {
		
		CommandCarregarBancos command = getCommandCarregarBancos();
		command.setDescricao(descricao);
		
		getCommandContainer().executeCommand(command);
		
		return command.getBancos();
	}
	
	/**
	 * Both the bank and the name text go to the command before it runs; how the two combine is up
	 * to the command.
	 */
	public List<AgenciaEntity> carregarAgencias(BancoEntity banco, String nome) throws BaseException {
		
		CommandCarregarAgencias command = getCommandCarregarAgencias();
		command.setBanco(banco);
		command.setNome(nome);
		
		getCommandContainer().executeCommand(command);
		
		return command.getAgencias();
	}
	
	/**
	 * No input is set; the command runs as obtained and its full list is returned.
	 */
	public List<BancoEntity> carregarTodosBancos() throws BaseException {
		
		CommandCarregarTodosBancos command = getCommandCarregarTodosBancos();
		
		getCommandContainer().executeCommand(command);
		
		return command.getBancos();
	}
}
