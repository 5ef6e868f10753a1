/*
 * Prototype-scoped command that asks SrvAvaliacaoInformacoes for a notification message for the
 * logged-in employee and a flow type. Set both inputs, call execute, then read
 * getMensagemNotificacao.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandNotificacaoAvaliacao;
import br.com.ralronex.portalrh.service.SrvAvaliacaoInformacoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandNotificacaoAvaliacao")
public class CommandNotificacaoAvaliacaoImpl implements CommandNotificacaoAvaliacao {
	
	@Resource
	private SrvAvaliacaoInformacoes srvAvaliacao;
	
	private RhFuncionarioWebEntity funcionarioLogado;
	
	/**
	 * This class does not interpret the value; it is forwarded to the service as given.
	 */
	private Long tipoFluxo;
	
	private String mensagem;



	
	public void execute() throws BaseException {
		this.mensagem = srvAvaliacao.mensagemNotificacao(funcionarioLogado, tipoFluxo);
	}
	
	@Override
	public void setFuncionarioLogado(RhFuncionarioWebEntity funcionario) {
		this.funcionarioLogado = funcionario ;
	}
	
	/**
	 * Returns null until execute has stored the service's message.
	 */
	@Override
	public String getMensagemNotificacao() {
		return this.mensagem;
	}
	
	@Override
	public void setTipoFluxo(Long tipoFluxo) {
		this.tipoFluxo = tipoFluxo;
		
	}
}
