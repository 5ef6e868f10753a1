/*
 * Handles message records (save, remove, list all, query by a MensagemVO, latest record of a type,
 * class lookup by description and entity, and messages of a type for a contract in the current
 * competência) through commands. Each method fetches a command from its subclass getter, loads the
 * inputs through setters, hands it to the inherited command container and reads the result back
 * from that same command. The facade keeps no state between calls, so setters run before execution
 * and result getters only after it.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.Contrato;
import br.com.ralronex.folha.domain.RhClasseEntity;
import br.com.ralronex.folha.domain.RhMensagemEntity;
import br.com.ralronex.folha.enumerator.TipoMensagemEnum;
import br.com.ralronex.portalrh.command.CommandCarregarListaRhClasse;
import br.com.ralronex.portalrh.command.CommandCarregarMensagensNaCompetenciaAtualPorTipo;
import br.com.ralronex.portalrh.command.CommandCarregarUltimoRegistroInserido;
import br.com.ralronex.portalrh.command.CommandConsultaRhMensagem;
import br.com.ralronex.portalrh.command.CommandFindAllRhMensagem;
import br.com.ralronex.portalrh.command.CommandRemoveRhMensagem;
import br.com.ralronex.portalrh.command.CommandSalvaRhMensagem;
import br.com.ralronex.portalrh.domain.vo.MensagemVO;

import java.util.List;

public abstract class FacadeRhMensagem extends Facade
{
	/**
	 * Fixed serialization version for this class; changing it breaks deserialization of instances
	 * serialized under the old value.
	 */
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Each abstract getter is implemented by a concrete subclass, which chooses the command
	 * instance returned; every public method calls its getter once and works only on that
	 * reference.
	 */
	protected abstract CommandSalvaRhMensagem getCommandSalvaRhMensagem();
	protected abstract CommandRemoveRhMensagem getCommandRemoveRhMensagem();
	protected abstract CommandFindAllRhMensagem getCommandFindAllRhMensagem();
	protected abstract CommandConsultaRhMensagem getCommandConsultaRhMensagem();
	protected abstract CommandCarregarUltimoRegistroInserido getCommandCarregarUltimoRegistroInserido();
	protected abstract CommandCarregarListaRhClasse getCommandCarregarListaRhClasse();
	protected abstract CommandCarregarMensagensNaCompetenciaAtualPorTipo getCommandCarregarMensagensNaCompetenciaAtualPorTipo();

	public RhMensagemEntity salvar(RhMensagemEntity rhMensagem) throws BaseException
	{
		CommandSalvaRhMensagem command = getCommandSalvaRhMensagem();
		command.setRhMensagem(rhMensagem);
		getCommandContainer().executeCommand(command);
		
		// The saved entity is read from the command after execution rather than taken from the
		// argument, so any value the command puts back is what the caller receives.
		return command.getRhMensagem();
	}
		
	public void remover(RhMensagemEntity rhMensagem) throws BaseException
	{
		CommandRemoveRhMensagem command = getCommandRemoveRhMensagem();
		command.setRhMensagem(rhMensagem);
		// Nothing is returned, so a failed removal is reported through the exception thrown by
		// executeCommand.
		getCommandContainer().executeCommand(command);
	}
	
	public List<RhMensagemEntity> findAll() throws BaseException
	{
		CommandFindAllRhMensagem command = getCommandFindAllRhMensagem();
		// No inputs are set before execution; the list comes entirely from what the command loads.
		getCommandContainer().executeCommand(command);
		
		return command.getRhMensagem();
	}
	
	public List<RhMensagemEntity> consultar(MensagemVO mensagemVO) throws BaseException
	{
		CommandConsultaRhMensagem command = getCommandConsultaRhMensagem();
		command.setMensagemVO(mensagemVO);
		getCommandContainer().executeCommand(command);
		
		return command.getRhMensagem();
	}
	
	public RhMensagemEntity carregarUltimoRegistroInserido(TipoMensagemEnum tipoMensagemEnum) throws BaseException
	{
		CommandCarregarUltimoRegistroInserido command = getCommandCarregarUltimoRegistroInserido();
		command.setTipoMensagemEnum(tipoMensagemEnum);
		getCommandContainer().executeCommand(command);
		return command.getRhMensagem();
	}
	
	public List<RhClasseEntity> findRhClasse(String descricao, Long entidade) throws BaseException
	{
		CommandCarregarListaRhClasse command = getCommandCarregarListaRhClasse();
		command.setDescricao(descricao);
		// Both filters are passed as given, including nulls; how a null descricao or entidade
		// affects the search is up to the command.
		command.setEntidade(entidade);
		
		getCommandContainer().executeCommand(command);
		
		return command.getListaRhClasse();
	}
	
	public List<RhMensagemEntity> carregarMensagensNaCompetenciaAtualPorTipo(TipoMensagemEnum tipoMensagem, Contrato contrato) throws BaseException
	{
		CommandCarregarMensagensNaCompetenciaAtualPorTipo command = getCommandCarregarMensagensNaCompetenciaAtualPorTipo();
		command.setTipoMensagem(tipoMensagem);
		command.setContrato(contrato);
		getCommandContainer().executeCommand(command);
		return command.getMensagens();
	}
}
