/*
 * Authenticates a concurso candidate by handing CPF and password to
 * CommandAutenticarUsuarioConcurso. It runs the command through the command container and returns
 * the pre-registration record the command exposes.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.portalrh.command.CommandAutenticarUsuarioConcurso;

public abstract class FacadeLoginConcurso extends Facade {

	private static final long serialVersionUID = 1L;

	public abstract CommandAutenticarUsuarioConcurso getCommandAutenticarUsuarioConcurso();

	public RhPreCadastroInscritoConcursoEntity autenticarUsuario(String cpf, String senha) throws BaseException {

		CommandAutenticarUsuarioConcurso command = getCommandAutenticarUsuarioConcurso();
		// This facade does no checking of its own on cpf or senha; both are set exactly as
		// received.
		command.setCpf(cpf);
		command.setSenha(senha);
		getCommandContainer().executeCommand(command);
		return command.getUsuarioAutenticado();

	}

}
