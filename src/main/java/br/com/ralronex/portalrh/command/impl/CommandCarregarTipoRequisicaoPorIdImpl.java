/*
 * Fetches a single request type by its composite key through the requests service and keeps it for
 * the caller. Call setId before execute. getTipoRequisicao returns what the service produced, or
 * null if execute never ran.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoPK;
import br.com.ralronex.portalrh.command.CommandCarregarTipoRequisicaoPorId;
import br.com.ralronex.portalrh.service.SrvRequisicoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarTipoRequisicaoPorId")
public class CommandCarregarTipoRequisicaoPorIdImpl implements CommandCarregarTipoRequisicaoPorId {

	@Resource
	private SrvRequisicoes srv;
	
	private RhTipoRequisicaoPK id;
	private RhTipoRequisicaoEntity tipoRequisicao;
	
	@Override
	public void execute() throws BaseException {
		// The key is passed as set, with no null check in this class.
		this.tipoRequisicao = this.srv.carregarPorId(id);
	}

	@Override
	public void setId(RhTipoRequisicaoPK id) {
		this.id = id;
	}

	@Override
	public RhTipoRequisicaoEntity getTipoRequisicao() {
		return this.tipoRequisicao;
	}
}
