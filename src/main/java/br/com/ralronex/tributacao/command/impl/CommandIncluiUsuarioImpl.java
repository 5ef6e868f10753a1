/*
 * Saves a caller-supplied user through the user repository and logs the outcome with the logger
 * inherited from EloLogger. setUsuario must be called before execute, and getUsuario then returns
 * the repository's result.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.tributacao.command.CommandIncluiUsuario;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryUsuario;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandIncluiUsuario")
@Scope("prototype")
public class CommandIncluiUsuarioImpl extends EloLogger implements CommandIncluiUsuario{
	
	@Resource
	private RepositoryUsuario repositoryUsuario;
	
	private UsuarioEntity usuario;

	public void execute() {
		try {
			
		
		this.usuario = repositoryUsuario.saveOrUpdate(usuario);
		
		// flush runs inside the try, so an error it raises is also logged and rethrown.
		repositoryUsuario.flush();
		
		
		}
		catch(Exception e ) {
			
			logger.error(e.getMessage(), e);
			// Rethrowing the caught Exception compiles without a throws clause because only
			// unchecked exceptions can reach this point.
			throw e;
		}
		logger.info("USUARIO SALVO");
	}

	@Override
	public void setUsuario(UsuarioEntity usuario) {
		this.usuario = usuario;
	}

	@Override
	public UsuarioEntity getUsuario() {
		return this.usuario;
	}

}
