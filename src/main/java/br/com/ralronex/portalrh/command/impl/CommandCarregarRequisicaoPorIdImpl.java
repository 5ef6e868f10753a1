/*
 * Loads one request by its composite key and forces its lazily loaded collections (the steps and
 * each step's files) to be read while the Hibernate session is still open, so callers can walk
 * them afterwards. Set the key, call execute, then call getRequisicao.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoPK;
import br.com.ralronex.portalrh.command.CommandCarregarRequisicaoPorId;
import br.com.ralronex.portalrh.service.SrvRequisicoes;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarRequisicaoPorId")
public class CommandCarregarRequisicaoPorIdImpl implements CommandCarregarRequisicaoPorId {

	@Resource
	private SrvRequisicoes srv;

	private RhRequisicaoPK rhRequisicaoPK;
	private RhRequisicaoEntity requisicao;

	public void execute() throws BaseException {
		// If load returned null, the next line would throw NullPointerException.
		requisicao = srv.load(rhRequisicaoPK);
		// The steps collection is initialized first; the stream below then walks those steps and
		// initializes each step's file collection.
		Hibernate.initialize(requisicao.getTramites());
		requisicao.getTramites().stream().forEach(tramite -> Hibernate.initialize(tramite.getArquivos()));
	}

	@Override
	public void setId(RhRequisicaoPK rhRequisicaoPK) {
		this.rhRequisicaoPK = rhRequisicaoPK;
	}

	@Override
	public RhRequisicaoEntity getRequisicao() {
		return requisicao;
	}

}
