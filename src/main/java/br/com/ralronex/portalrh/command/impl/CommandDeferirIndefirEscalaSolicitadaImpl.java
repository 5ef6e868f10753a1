/*
 * Command that applies a decision to a requested vacation schedule. The caller sets the chosen
 * schedule and the target situation, then execute passes both to SrvRhEscalaFerias, which performs
 * the change; nothing is returned to the caller.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.enumerator.SituacaoEscalaFeriasEnum;
import br.com.ralronex.portalrh.command.CommandDeferirIndefirEscalaSolicitada;
import br.com.ralronex.portalrh.domain.vo.RhEscalaFeriasSolicitadasVO;
import br.com.ralronex.portalrh.service.SrvRhEscalaFerias;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandDeferirIndefirEscalaSolicitada")
public class CommandDeferirIndefirEscalaSolicitadaImpl implements CommandDeferirIndefirEscalaSolicitada {
	
	@Resource
	private SrvRhEscalaFerias service;
	
	private RhEscalaFeriasSolicitadasVO escalaSelecionada;
	/**
	 * The situation to apply to the selected schedule; null until setSituacao is called.
	 */
	private SituacaoEscalaFeriasEnum situacao;

	@Override
	public void execute() throws BaseException {
		// Both fields go to the service in a single call; a setter left uncalled passes null for
		// that argument.
		service.deferirIndeferirEscalaSolicitada(escalaSelecionada, situacao);		
	}

	@Override
	public void setEscalaSolicitada(RhEscalaFeriasSolicitadasVO escalaSelecionada) {
		this.escalaSelecionada = escalaSelecionada;
	}

	@Override
	public void setSituacao(SituacaoEscalaFeriasEnum situacao) {
		this.situacao = situacao;
	}

}
