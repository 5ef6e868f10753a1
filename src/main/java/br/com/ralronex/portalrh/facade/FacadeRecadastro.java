/*
 * Wraps the recadastro workflow: loading a record by filter, saving it, sending it together with
 * an employee, loading the screen parameters for an entity, and producing a report as bytes. Each
 * method takes its command from the matching getter that a subclass implements, sets its inputs,
 * runs it through getCommandContainer().executeCommand and returns what the command exposes
 * afterwards. A BaseException from execution propagates to the caller before any result is read.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RecadastroEntity;
import br.com.ralronex.folha.domain.RecadastroEnvioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhParametroRecadastroEntity;
import br.com.ralronex.portalrh.command.CommandCarregarParametrosRecadastro;
import br.com.ralronex.portalrh.command.CommandCarregarRecadastro;
import br.com.ralronex.portalrh.command.CommandCarregarRelatorio;
import br.com.ralronex.portalrh.command.CommandEnviarRecadastro;
import br.com.ralronex.portalrh.command.CommandSalvarRecadastro;
import br.com.ralronex.portalrh.filter.RecadastroFilter;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

public abstract class FacadeRecadastro extends Facade {

	private static final long serialVersionUID = 438319427780675477L;
		
	protected abstract CommandCarregarRecadastro getCommandCarregarRecadastro();
	
	protected abstract CommandSalvarRecadastro getCommandSalvarRecadastro();
	
	protected abstract CommandEnviarRecadastro getCommandEnviarRecadastro();
	
	protected abstract CommandCarregarParametrosRecadastro getCommandCarregarParametrosRecadastro();
	
	protected abstract CommandCarregarRelatorio getCommandCarregarRelatorio();
	
	public RecadastroEntity carregarRecadastro(RecadastroFilter filtro) throws BaseException {
		CommandCarregarRecadastro command = getCommandCarregarRecadastro();
		command.setFiltro(filtro);
		this.getCommandContainer().executeCommand(command);
		return command.getRecadastro();
	}

	/**
	 * Returns what the command exposes through getRecadastro after execution rather than the
	 * argument itself, so callers should continue with the returned object.
	 */
	public RecadastroEntity salvarRecadastro(RecadastroEntity recadastro, List<RhParametroRecadastroEntity> parametrosRecadatro) throws BaseException {
		CommandSalvarRecadastro command = getCommandSalvarRecadastro();
		command.setRecadastro(recadastro);
		this.getCommandContainer().executeCommand(command);
		return command.getRecadastro();
	}
	
	/**
	 * Both the record and the employee are set before execution; nothing is returned, so a failed
	 * send surfaces only as BaseException.
	 */
	public void enviarRecadastro(RecadastroEntity recadastro, RhFuncionarioEntity funcionario) throws BaseException {
		CommandEnviarRecadastro command = getCommandEnviarRecadastro();
		command.setRecadastro(recadastro);
		command.setFuncionario(funcionario);
		this.getCommandContainer().executeCommand(command);
	}
	
	/**
	 * Together with the entity, the tela string is the only input the command receives before it
	 * runs.
	 */
	public List<RhParametroRecadastroEntity> carregarParametrosRecadastro(EntidadeAiseEntity entidade, String tela) throws BaseException {
		CommandCarregarParametrosRecadastro command = getCommandCarregarParametrosRecadastro();
		command.setEntidade(entidade);
		command.setTela(tela);
		this.getCommandContainer().executeCommand(command);
		return command.getParametrosRecadastro();
	}
	
	/**
	 * Returns the raw bytes the command produces for the given RecadastroEnvioEntity; the facade
	 * adds no handling of their format.
	 */
	public byte[] getRelatorioRecadastro(RecadastroEnvioEntity recadastro) throws BaseException {
		CommandCarregarRelatorio command = getCommandCarregarRelatorio();
		command.setRecadastro(recadastro);
		this.getCommandContainer().executeCommand(command);
		return command.getArquivo();
	}
}
