/*
 * Drives an asset-declaration flow through four subclass-supplied commands: loading declaration
 * parameters for a registration number, loading asset groups for a parameter, saving a declaration
 * and reloading a saved one. Each method sets its inputs on the command and executes it through
 * the inherited command container. Except for the save, each then returns a value read from the
 * command afterwards. The class keeps no state of its own, so any order between these calls is the
 * caller's to keep.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhEnvioDeclaracaoBensEntity;
import br.com.ralronex.folha.domain.RhParametrizacaoDeclaracaoBensGrupoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarDeclaracao;
import br.com.ralronex.portalrh.command.CommandCarregarGruposBens;
import br.com.ralronex.portalrh.command.CommandCarregarParametrosDeclaracao;
import br.com.ralronex.portalrh.command.CommandSalvarDeclaracao;
import br.com.ralronex.portalrh.domain.vo.DeclaracaoBensVO;

import java.util.List;

public abstract class FacadeDeclaracaoBens extends Facade {

	private static final long serialVersionUID = 1L;

	public abstract CommandCarregarParametrosDeclaracao getCommandCarregarParametrosDeclaracao();

	public abstract CommandCarregarGruposBens getCommandCarregarGruposBens();

	public abstract CommandSalvarDeclaracao getCommandSalvarDeclaracao();
	
	public abstract CommandCarregarDeclaracao getCommandCarregarDeclaracao();
 
	public List<DeclaracaoBensVO> carregarParametrosDeclaracao(Long matricula)throws BaseException{
		
		CommandCarregarParametrosDeclaracao command = getCommandCarregarParametrosDeclaracao();
		command.setMatricula(matricula);
		
		this.getCommandContainer().executeCommand(command);
		
		return command.getParametrosDeclaracao();
		
	}
	
	/**
	 * The parameter id goes straight to the command, and the groups returned are whatever it holds
	 * after running.
	 */
	public List<RhParametrizacaoDeclaracaoBensGrupoEntity> carregarGruposBensPorParametro(Long parametro)
			throws BaseException {
		
		CommandCarregarGruposBens command = getCommandCarregarGruposBens();
		command.setParametro(parametro);
		
		this.getCommandContainer().executeCommand(command);
		
		return command.getGruposBens();
		
	}
	
	/**
	 * Returns nothing, so failure is reported only by a BaseException.
	 */
	public void salvarDeclaracao(RhEnvioDeclaracaoBensEntity declaracao)throws BaseException{
		
		CommandSalvarDeclaracao command = getCommandSalvarDeclaracao();
		command.setDeclaracao(declaracao);
		
		getCommandContainer().executeCommand(command);
		
		
	}
	
	/**
	 * Both the declaration id and the registration number are set before execution; how the
	 * command uses the pair is its own concern.
	 */
	public RhEnvioDeclaracaoBensEntity carregarDeclaracao(Long declaracaoBens, Long matricula) throws BaseException {
		
		CommandCarregarDeclaracao command = getCommandCarregarDeclaracao();
		command.setDeclaracaoBens(declaracaoBens);
		command.setMatricula(matricula);
		
		getCommandContainer().executeCommand(command);
		
		return command.getDeclaracao();
	}
}
