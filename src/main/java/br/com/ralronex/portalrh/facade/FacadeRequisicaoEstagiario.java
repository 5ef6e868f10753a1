/*
 * Exposes the intern request operations to callers through one pattern: fetch a command from an
 * abstract getter that a subclass implements, set its inputs, run it through the inherited command
 * container, then read the result back from that same command. Any exception raised during
 * execution propagates to the caller as BaseException.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEstagiarioEntity;
import br.com.ralronex.folha.domain.RhTipoReqEstagiarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarRequisicoesEstagiario;
import br.com.ralronex.portalrh.command.CommandCarregarRequisicoesSolicitadas;
import br.com.ralronex.portalrh.command.CommandCarregarTiposRequisicaoEstagiario;
import br.com.ralronex.portalrh.command.CommandSalvarRhRequisicaoEstagiario;

import java.util.List;

public abstract class FacadeRequisicaoEstagiario extends Facade {

	private static final long serialVersionUID = 5713857014387653265L;

	/**
	 * Each public method reads its results from the same instance it executed, so the object
	 * returned here must keep its outputs readable after executeCommand.
	 */
	protected abstract CommandCarregarTiposRequisicaoEstagiario getCommandCarregarTiposRequisicaoEstagiario();
	
	protected abstract CommandSalvarRhRequisicaoEstagiario getCommandSalvarRequisicaoEstagiario();
	
	protected abstract CommandCarregarRequisicoesEstagiario getCommandCarregarRequisicoesEstagiario();
	
	protected abstract CommandCarregarRequisicoesSolicitadas getCommandCarregarRequisicoesSolicitadas();
	
	/**
	 * Carrega todos os tipos de requisições de um estagiário.
	 * 
	 * @return
	 * @throws BaseException
	 */
	public List<RhTipoReqEstagiarioEntity> carregarTiposRequisicoesEstagiarios() throws BaseException {
		// No input is set before execution, so the result depends only on what the command itself
		// loads.
		CommandCarregarTiposRequisicaoEstagiario command = getCommandCarregarTiposRequisicaoEstagiario();
		getCommandContainer().executeCommand(command);
		return command.getTiposRequisicaoEstagiario();
	}
	
	/**
	 * Salva uma requisição de um estagiário.
	 * 
	 * @param requisicaoEstagiario
	 * @return
	 * @throws BaseException 
	 */
	public RhRequisicaoEstagiarioEntity salvarRequisicao(RhRequisicaoEstagiarioEntity requisicaoEstagiario) throws BaseException {
		CommandSalvarRhRequisicaoEstagiario command = getCommandSalvarRequisicaoEstagiario();
		// The input has to be set before executeCommand runs. The method returns what the command
		// exposes afterwards rather than the argument it received.
		command.setRhRequisicao(requisicaoEstagiario);
		getCommandContainer().executeCommand(command);
		return command.getRequisicaoEstagiario();
	}
	
	/**
	 * Carrega todas as requisições de um estagiário.
	 * 
	 * @param funcionarioLogado
	 * @return
	 * @throws BaseException
	 */
	public List<RhRequisicaoEstagiarioEntity> carregarRequisicoesEstagiarios(RhFuncionarioWebEntity funcionarioLogado) throws BaseException {
		CommandCarregarRequisicoesEstagiario command = getCommandCarregarRequisicoesEstagiario();
		// The logged-in web user is the only filter handed to the command, and the list is read
		// after execution.
		command.setFuncionarioLogado(funcionarioLogado);
		getCommandContainer().executeCommand(command);
		return command.getRequisicoes();
	}
	
	/**
	 * Carrega uma lista de requisições de estagiário dado um responsável.
	 * 
	 * @param responsavel
	 * @return
	 * @throws BaseException
	 */
	public List<RhRequisicaoEstagiarioEntity> carregarRequisicoesSolicitadas(RhFuncionarioEntity responsavel) throws BaseException {
		CommandCarregarRequisicoesSolicitadas command = getCommandCarregarRequisicoesSolicitadas();
		// The responsible employee is set before execution, and the result is read from the same
		// command instance.
		command.setResponsavel(responsavel);
		getCommandContainer().executeCommand(command);
		return command.getRequisicoes();
	}
}
