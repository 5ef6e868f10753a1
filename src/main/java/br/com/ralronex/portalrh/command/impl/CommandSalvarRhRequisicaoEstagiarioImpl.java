/*
 * Saves an intern requisition through its service. The stored entity is replaced with the one the
 * service returns, so the getter yields the service's result once execute has run. Unlike the
 * other save commands here, execute declares only ValidacaoException, which is the checked error
 * callers must handle.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.domain.RhRequisicaoEstagiarioEntity;
import br.com.ralronex.portalrh.command.CommandSalvarRhRequisicaoEstagiario;
import br.com.ralronex.portalrh.service.SrvRequisicoesEstagiarios;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarRhRequisicaoEstagiario")
public class CommandSalvarRhRequisicaoEstagiarioImpl implements CommandSalvarRhRequisicaoEstagiario {

	@Resource
	private SrvRequisicoesEstagiarios srvRequisioesEstagiarios;

	private RhRequisicaoEstagiarioEntity requisicaoEstagiario;

	public void execute() throws ValidacaoException {

		// Before execute, the field holds the caller's entity; afterwards it holds whatever the
		// service returned.
		this.requisicaoEstagiario = srvRequisioesEstagiarios.salvar(requisicaoEstagiario);

	}

	@Override
	public void setRhRequisicao(RhRequisicaoEstagiarioEntity requisicaoEstagiario) {
		this.requisicaoEstagiario = requisicaoEstagiario;
	}

	@Override
	public RhRequisicaoEstagiarioEntity getRequisicaoEstagiario() {
		return requisicaoEstagiario;
	}

}
