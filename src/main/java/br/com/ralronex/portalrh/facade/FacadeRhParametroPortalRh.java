/*
 * Reads and writes portal parameters per entity through commands. It can look up one parameter by
 * entity id and name or by entity and enum, list the parameters of an AISE entity, build
 * parameters for a list of entities, and save one parameter. Each method takes a command from a
 * subclass getter, sets its inputs, runs it through the inherited command container and returns
 * the value the command holds afterwards. The facade keeps no state between calls.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.portalrh.command.CommandCarregarParametroPortalRh;
import br.com.ralronex.portalrh.command.CommandConsultaParametroPortalRh;
import br.com.ralronex.portalrh.command.CommandListaParametroPortalRhPorEntidadeTipoUsuario;
import br.com.ralronex.portalrh.command.CommandMontarParametros;
import br.com.ralronex.portalrh.command.CommandSalvaParametroPortalRh;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

public abstract class FacadeRhParametroPortalRh extends Facade
{
	private static final long serialVersionUID = 1L;
	
	
	protected abstract CommandConsultaParametroPortalRh getCommandConsultaParametroPortalRh();
	protected abstract CommandSalvaParametroPortalRh getCommandSalvaParametroPortalRh();
	protected abstract CommandMontarParametros getCommandMontarParametros();
	protected abstract CommandCarregarParametroPortalRh getCommandCarregarParametroPortalRh();
	protected abstract CommandListaParametroPortalRhPorEntidadeTipoUsuario getCommandListaParametroPortalRhPorEntidadeTipoUsuario();
	
	
	/**
	 * Looks up by raw entity id and the parameter name as text, unlike carregarParametroPortalRH,
	 * which takes the entity object and a ParametroPortalRHEnum; both read the single result from
	 * the command after execution.
	 */
	public RhParametroPortalRhEntity consultaParametroPortalRh(Long entidade,String parametro) throws BaseException
	{
		CommandConsultaParametroPortalRh command = getCommandConsultaParametroPortalRh();
		command.setEntidade(entidade);
		command.setParametro(parametro);
		getCommandContainer().executeCommand(command);
		return command.getRhParametroPortalRh();
	}
	
	public List<RhParametroPortalRhEntity> buscarParametroPortalRhPorEntidade(EntidadeAiseEntity entidade) throws BaseException
	{
		CommandListaParametroPortalRhPorEntidadeTipoUsuario command = getCommandListaParametroPortalRhPorEntidadeTipoUsuario();
		command.setEntidade(entidade);
		getCommandContainer().executeCommand(command);
		return command.getRhParametroPortalRh();
	}
	
	public RhParametroPortalRhEntity salvarParametroPortalRh(RhParametroPortalRhEntity parametro) throws BaseException
	{
		CommandSalvaParametroPortalRh command = getCommandSalvaParametroPortalRh();
		command.setParametro(parametro);
		getCommandContainer().executeCommand(command);
		// Returns the parameter as held by the command after saving, which may carry values the
		// command set, so callers should keep this reference.
		return command.getParametro();
	}
	
	/**
	 * The whole entity list goes to one command execution, and the result list is read from
	 * getLista afterwards; an empty or null list is passed through unchanged for the command to
	 * handle.
	 */
	public List<RhParametroPortalRhEntity> carregarParametrosPermissaoAcessoEntidade(List<EntidadeAiseEntity> entidades) throws BaseException
	{
		CommandMontarParametros command = getCommandMontarParametros();
		command.setEntidades(entidades);
		getCommandContainer().executeCommand(command);
		return command.getLista();
	}
	
	public RhParametroPortalRhEntity carregarParametroPortalRH(EntidadeEntity entidade, ParametroPortalRHEnum parametro) throws BaseException
	{
		CommandCarregarParametroPortalRh command = getCommandCarregarParametroPortalRh();
		command.setEntidade(entidade);
		command.setParametro(parametro);
		getCommandContainer().executeCommand(command);
		return command.getRhParametroPortalRh();
	}
}
