/*
 * Prototype-scoped command that sets a new situation on an internal contest registration, chosen
 * by its id. On execute it passes both values to SrvConcursoInterno.updateSituacaoInscricao.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.enumerator.ConcursoInternoInscritoSituacaoEnum;
import br.com.ralronex.portalrh.command.CommandAlterarSituacaoInscricaoConcursoInterno;
import br.com.ralronex.portalrh.service.SrvConcursoInterno;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandAlterarSituacaoInscricaoConcursoInterno")
public class CommandAlterarSituacaoInscricaoConcursoInternoImpl implements
		CommandAlterarSituacaoInscricaoConcursoInterno {

	@Resource
	SrvConcursoInterno service;

	private Long idInscricao;
	private ConcursoInternoInscritoSituacaoEnum situacao;
	
	/**
	 * Call setIdInscricao and setSituacao before this; unset values reach the service as null.
	 */
	public void execute() throws BaseException {
		service.updateSituacaoInscricao(idInscricao, situacao);
	}

	@Override
	public void setIdInscricao(Long idInscricao) {
		this.idInscricao = idInscricao;		
	}

	@Override
	public void setSituacao(ConcursoInternoInscritoSituacaoEnum situacao) {
		this.situacao = situacao;
	}

}
