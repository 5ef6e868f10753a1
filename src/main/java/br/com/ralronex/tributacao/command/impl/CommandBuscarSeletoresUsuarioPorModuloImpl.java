/*
 * Fetches the selectors a user has in one module by delegating to RepositoryUsuario. The caller
 * sets the user and the module, runs execute, and reads getSeletores, which is null before
 * execute. No other processing happens between the inputs and the repository call.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.tributacao.command.CommandBuscarSeletoresUsuarioPorModulo;
import br.com.ralronex.tributacao.domain.aise.SeletorEntity;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryUsuario;
import br.com.ralronex.util.sql.Modulo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Prototype scope creates a new instance for each bean lookup, so usuario, modulo and seletores
 * belong to a single caller.
 */
@EloCommand("commandBuscarSeletoresUsuarioPorModulo")
@Scope("prototype")
public class CommandBuscarSeletoresUsuarioPorModuloImpl extends EloLogger implements CommandBuscarSeletoresUsuarioPorModulo {

	private static final long serialVersionUID = 1L;

	@Resource
	private RepositoryUsuario repositoryUsuario;

	private UsuarioEntity usuario;

	private Modulo modulo;

	private List<SeletorEntity> seletores;

	@Override
	public void execute() {
		// Each run replaces the earlier result, so calling execute again after changing modulo
		// refreshes seletores.
		seletores = repositoryUsuario.buscarSeletoresUsuarioPorModulo(usuario, modulo);
	}

	@Override
	public void setUsuario(UsuarioEntity usuario) {
		this.usuario = usuario;
	}

	@Override
	public void setModulo(Modulo modulo) {
		this.modulo = modulo;
	}

	@Override
	public List<SeletorEntity> getSeletores() {
		return seletores;
	}
}
