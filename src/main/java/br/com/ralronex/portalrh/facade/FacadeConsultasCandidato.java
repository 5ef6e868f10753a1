/*
 * Wraps two candidate-message operations over subclass-supplied commands: loading the messages for
 * a cpf and saving one message. Each call sets the command's input and runs it through the
 * inherited command container. For the load, it then reads the result back from the same command.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhCandidatoMensagensEntity;
import br.com.ralronex.portalrh.command.CommandCarregarMensagens;
import br.com.ralronex.portalrh.command.CommandSalvarMensagemLida;

import java.util.List;

public abstract class FacadeConsultasCandidato extends Facade {

	private static final long serialVersionUID = 2910550596083361753L;

	protected abstract CommandCarregarMensagens getCommandCarregarMensagens();

	protected abstract CommandSalvarMensagemLida getCommandSalvarMensagemLida();

	public List<RhCandidatoMensagensEntity> carregarMensagens(String cpf) throws BaseException {

		CommandCarregarMensagens command = getCommandCarregarMensagens();
		command.setCpfCandidato(cpf);

		getCommandContainer().executeCommand(command);

		return command.getMensagens();

	}
	
	/**
	 * Returns nothing, so a failure surfaces only as a BaseException.
	 */
	public void salvarMensagem(RhCandidatoMensagensEntity mensagem) throws BaseException {

		CommandSalvarMensagemLida command = getCommandSalvarMensagemLida();
		command.setMensagem(mensagem);

		getCommandContainer().executeCommand(command);

	}

}
