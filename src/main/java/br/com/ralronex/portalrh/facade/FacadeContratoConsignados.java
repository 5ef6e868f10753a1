/*
 * Loads consignment contracts and a consignment margin through two subclass-supplied commands.
 * Each method sets its inputs, runs the command in the inherited container and returns the value
 * the command holds afterwards. The margin is a BigDecimal, so comparisons should use compareTo
 * rather than equals when scales may differ.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhConsignadoFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.enumerator.SituacaoConsignadoEnum;
import br.com.ralronex.portalrh.command.CommandCarregaConsignado;
import br.com.ralronex.portalrh.command.CommandCarregaMargemConsignado;

import java.math.BigDecimal;
import java.util.List;

public abstract class FacadeContratoConsignados extends Facade {
	 
	private static final long serialVersionUID = 1L;
	
	protected abstract CommandCarregaConsignado getCommandCarregaConsignado();

	protected abstract CommandCarregaMargemConsignado getCommandCarregaMargemConsignado();
	
	
	/**
	 * Entity, registration and situation are all forwarded as given. A null situation is passed on
	 * unchanged, and its meaning is left to the command.
	 */
	public List<RhConsignadoFuncionarioEntity> carregarConsignado(Long entidade, Long matricula, SituacaoConsignadoEnum situacao) throws BaseException {  
		
		CommandCarregaConsignado command = getCommandCarregaConsignado();
		command.setEntidade(entidade);
		command.setMatricula(matricula);
		command.setSituacao(situacao);
		
		getCommandContainer().executeCommand(command);
		
		return command.getConsignados();
		
	}
	
	public BigDecimal carregarMargemConsignado(RhFuncionarioEntity rhFuncionario) throws BaseException {
		
		CommandCarregaMargemConsignado command = getCommandCarregaMargemConsignado();
		command.setRhFuncionario(rhFuncionario);
		
		getCommandContainer().executeCommand(command);
		
		return command.getMargemConsignado();
		
		
	}
}
