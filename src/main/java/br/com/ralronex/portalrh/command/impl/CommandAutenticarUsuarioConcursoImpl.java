/*
 * Keeps cpf and senha in fields, passes them to SrvLoginConcurso in execute, and stores the
 * returned entity for getUsuarioAutenticado. Callers therefore set both values, call execute, and
 * then read the result. Prototype scope gives each bean lookup a new instance, so this state
 * belongs to one caller.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.portalrh.command.CommandAutenticarUsuarioConcurso;
import br.com.ralronex.portalrh.service.SrvLoginConcurso;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Autentica o candidato da área de concursos pelo CPF e pela senha (já em MD5), por SrvLoginConcurso.
 */
@Scope("prototype")
@EloCommand("commandAutenticarUsuarioConcurso")
public class CommandAutenticarUsuarioConcursoImpl implements CommandAutenticarUsuarioConcurso {

	@Resource
	private SrvLoginConcurso srvLoginConcurso;

	private String cpf;
	private String senha;
	private RhPreCadastroInscritoConcursoEntity usuarioAutenticado;

	@Override
	public void execute() throws BaseException {
		// If autenticar throws, the assignment is skipped and usuarioAutenticado keeps its earlier
		// value.
		this.usuarioAutenticado = srvLoginConcurso.autenticar(cpf, senha);
	}

	@Override
	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	@Override
	public void setSenha(String senha) {
		this.senha = senha;
	}

	@Override
	public RhPreCadastroInscritoConcursoEntity getUsuarioAutenticado() {
		return usuarioAutenticado;
	}
}
