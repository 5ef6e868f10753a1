/*
 * Saves and loads the pre-registration of a contest applicant, each through a command taken from a
 * subclass getter and executed by the inherited command container. Saving returns nothing. Loading
 * looks the record up by the given usuario and senha and returns what the command holds after
 * execution.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarPreCadastroInscritoConcurso;
import br.com.ralronex.portalrh.command.CommandSalvarPreCadastroInscritoConcurso;

public abstract class FacadeRhPreCadastroInscritoConcurso extends Facade {
	private static final long serialVersionUID = 1L;
	protected abstract CommandSalvarPreCadastroInscritoConcurso getCommandSalvarPreCadastroInscritoConcurso();
	protected abstract CommandCarregarPreCadastroInscritoConcurso getCommandCarregarPreCadastroInscritoConcurso();
 
	/**
	 * Besides BaseException, ValidacaoException is declared, so callers must also handle that
	 * exception from the save; the entity passed in is not returned.
	 */
	public void salvarPreCadastro(RhPreCadastroInscritoConcursoEntity preCadastro) throws BaseException, ValidacaoException{
    	CommandSalvarPreCadastroInscritoConcurso command = getCommandSalvarPreCadastroInscritoConcurso();
    	command.setPreCadastro(preCadastro);
    	getCommandContainer().executeCommand(command);
    }
	
	public RhPreCadastroInscritoConcursoEntity carregarPreCadastroInscritoConcurso(String usuario, String senha) throws BaseException{		
    	CommandCarregarPreCadastroInscritoConcurso command = getCommandCarregarPreCadastroInscritoConcurso();
    	command.setUsuario(usuario);
    	command.setSenha(senha);
    	getCommandContainer().executeCommand(command);
    	return command.getPreCadastro();
    }
	
	
}
