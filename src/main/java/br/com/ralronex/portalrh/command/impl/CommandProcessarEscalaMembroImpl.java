/*
 * Prototype-scoped command that processes one member-schedule requisition through
 * SrvRhEscalaMembro, given an entity id and a requisition code. It keeps the Gson JsonObject that
 * comes back. Call both setters, then execute, then getResposta.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandProcessarEscalaMembro;
import br.com.ralronex.portalrh.service.SrvRhEscalaMembro;

import com.google.gson.JsonObject;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandProcessarEscalaMembro")
public class CommandProcessarEscalaMembroImpl implements CommandProcessarEscalaMembro {

	private Long entidade;
	private Long codigoRequisicao;
	/**
	 * Null until execute runs. execute passes entidade before codigoRequisicao, matching the
	 * service's parameter order.
	 */
	private JsonObject resposta;

	@Resource
	private SrvRhEscalaMembro srvRhEscalaMembro;  

	public void execute() throws BaseException {
		resposta = srvRhEscalaMembro.processarRequisicaoEscalaMembro(entidade, codigoRequisicao);
	}

	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setCodigoRequisicao(Long requisicao) {
		this.codigoRequisicao = requisicao;
	}

	@Override
	public JsonObject getResposta() {
		return this.resposta;
	}

}
