/*
 * Prototype-scoped command that triggers SrvRequisicoes.notificarEnvolvidos for one requisition
 * entity and produces no result of its own. getRhRequisicao hands back the same entity reference
 * that was set, so any change the service made to that object shows through it.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.portalrh.command.CommandNotificarEnvolvidos;
import br.com.ralronex.portalrh.service.SrvRequisicoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandNotificarEnvolvidos")
public class CommandNotificarEnvolvidosImpl implements CommandNotificarEnvolvidos {
	
	@Resource
	private SrvRequisicoes srvRequisicoes;

	private RhRequisicaoEntity rhRequisicao;
	

	
	public void execute() throws BaseException {
		srvRequisicoes.notificarEnvolvidos(rhRequisicao);
	}
	
	@Override
	public void setRhRequisicao(RhRequisicaoEntity rhRequisicao) {
		this.rhRequisicao = rhRequisicao;
	}
	
	@Override
	public RhRequisicaoEntity getRhRequisicao() {
		return this.rhRequisicao;
	}

}
