/*
 * Stores usuario and senha, passes them to carregarPreCadastro in execute, and keeps the returned
 * entity for getPreCadastro. The setters must therefore run before execute and the getter after
 * it. Prototype scope makes each bean lookup a new instance, which keeps this state to one caller.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarPreCadastroInscritoConcurso;
import br.com.ralronex.portalrh.service.SrvRhPreCadastroInscritoConcurso;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Carrega o cadastro do candidato pelo CPF (e pela senha, quando informada), por SrvRhPreCadastroInscritoConcurso.
 */
@Scope("prototype")
@EloCommand("commandCarregarPreCadastroInscritoConcurso")
public class CommandCarregarPreCadastroInscritoConcursoImpl implements CommandCarregarPreCadastroInscritoConcurso {

	@Resource
	private SrvRhPreCadastroInscritoConcurso srvRhPreCadastroInscritoConcurso;

	private String usuario;
	private String senha;
	private RhPreCadastroInscritoConcursoEntity preCadastro;

	@Override
	public void execute() throws BaseException {
		// A service exception propagates and leaves preCadastro at its previous value.
		this.preCadastro = srvRhPreCadastroInscritoConcurso.carregarPreCadastro(usuario, senha);
	}

	@Override
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	@Override
	public void setSenha(String senha) {
		this.senha = senha;
	}

	@Override
	public RhPreCadastroInscritoConcursoEntity getPreCadastro() {
		// Null until execute has completed.
		return preCadastro;
	}
}
