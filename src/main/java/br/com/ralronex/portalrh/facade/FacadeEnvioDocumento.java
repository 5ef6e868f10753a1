/*
 * Provides two operations on pending employee documents, each delegating to a command that a
 * subclass supplies through an abstract getter. Both methods follow the same sequence: take a
 * fresh reference from the getter, set the input on it, and run it through the inherited command
 * container. Any result is then read back from that same command object.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.documentacaoPendente.RhEnvioDocumentoTramiteEntity;
import br.com.ralronex.portalrh.command.CommandCarregarDocumentosPendentes;
import br.com.ralronex.portalrh.command.CommandSalvarTramite;
import br.com.ralronex.portalrh.domain.vo.RhDocumentosPendentesVO;

import java.util.List;

public abstract class FacadeEnvioDocumento extends Facade {

	private static final long serialVersionUID = 3899135558585930063L;

	protected abstract CommandCarregarDocumentosPendentes getCommandCarregarDocumentosPendentes();
	protected abstract CommandSalvarTramite getCommandSalvarTramite();
	
	/**
	 * Sets the employee before execution and reads the list from the command afterwards, returning
	 * it exactly as the command holds it.
	 */
	public List<RhDocumentosPendentesVO> carregarListaDocumentosPendentes(RhFuncionarioWebEntity funcionario) throws BaseException {
		CommandCarregarDocumentosPendentes command =  this.getCommandCarregarDocumentosPendentes();
		command.setFuncionario(funcionario);
		this.getCommandContainer().executeCommand(command);
		
		return command.getListaDocumentosPendentes();
	}

	/**
	 * Returns nothing, so the caller learns of a failure only through a thrown BaseException.
	 */
	public void salvarTramite(RhEnvioDocumentoTramiteEntity tramite) throws BaseException {
		CommandSalvarTramite command =  this.getCommandSalvarTramite();
		command.setTramite(tramite);
		this.getCommandContainer().executeCommand(command);
		
	}

}
