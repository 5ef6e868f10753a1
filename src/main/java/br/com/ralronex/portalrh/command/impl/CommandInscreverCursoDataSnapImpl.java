/*
 * Signs a user up for a course through SrvCursoEntidadeDataSnapImpl and keeps the service's JSON
 * reply. The caller sets the user and the course, calls execute, and then reads getResposta.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandInscreverCursoDataSnap;
import br.com.ralronex.portalrh.domain.vo.CursoEntidadeVO;
import br.com.ralronex.portalrh.service.impl.SrvCursoEntidadeDataSnapImpl;

import javax.annotation.Resource;

import org.primefaces.shaded.json.JSONObject;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandInscreverCursoDataSnap")
public class CommandInscreverCursoDataSnapImpl implements CommandInscreverCursoDataSnap {

	/**
	 * The concrete service class is injected here, not an interface.
	 */
	@Resource
	private SrvCursoEntidadeDataSnapImpl service;
	
	private RhFuncionarioWebEntity usuario;
	private CursoEntidadeVO curso;
	private JSONObject resposta;
	
	@Override
	public void setUsuario(RhFuncionarioWebEntity usuarioLogado) {
		this.usuario = usuarioLogado;
	}

	@Override
	public void setCurso(CursoEntidadeVO curso) {
		this.curso = curso;
	}

	public void execute() throws BaseException {
		// The user and course are passed as they were set. The returned JSONObject replaces any
		// earlier reply.
		resposta = service.fazerInscricao(usuario, curso);
	}

	@Override
	public JSONObject getResposta() {
		// This is null before execute.
		return this.resposta;
	}

}
