/*
 * Prototype-scoped command that processes one vacation-schedule requisition through
 * SrvRhEscalaFerias, identified by entity and requisition code. It keeps the JSONObject the
 * service returns. Set both ids, call execute, then read getResposta.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandProcessarEscalaFerias;
import br.com.ralronex.portalrh.service.SrvRhEscalaFerias;

import javax.annotation.Resource;

import org.primefaces.shaded.json.JSONObject;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandProcessarEscalaFerias")
public class CommandProcessarEscalaFeriasImpl implements CommandProcessarEscalaFerias {
	
	@Resource
	private SrvRhEscalaFerias srvEscalaFerias;

	private Long entidade;
	private Long codigoRequisicao;
	/**
	 * This is the JSONObject from the PrimeFaces shaded json package, not the Gson JsonObject that
	 * the member-schedule command uses.
	 */
	private JSONObject resposta;




	
	public void execute() throws BaseException {
		resposta = srvEscalaFerias.processarRequisicaoEscalaFerias(entidade,codigoRequisicao);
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
	public  JSONObject getResposta() {
		return this.resposta;
	}
	
}
