/*
 * Passes the logged-in employee, an evaluation and a situation string to the evaluations service
 * in one call, as a prototype-scoped command whose three setters are meant to be used before
 * execute. The command keeps no result; any outcome lives in the service and whatever it persists.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandConcordarDiscordar;
import br.com.ralronex.portalrh.service.SrvMinhasAvaliacoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandConcordarDiscordar")
public class CommandConcordarDiscordarImpl implements CommandConcordarDiscordar {

	@Resource
	private SrvMinhasAvaliacoes srvMinhasAvaliacoes;

	private RhFuncionarioWebEntity funcionarioLogado;
	private RhAvaliacaoInformacoesEntity avaliacao;
	private String situacao;

	@Override
	public void execute() throws BaseException {
		// Fields are passed as set; any that were never set reach the service as null.
		srvMinhasAvaliacoes.concordarDiscordar(funcionarioLogado, avaliacao, situacao);
	}

	@Override
	public void setFuncionario(RhFuncionarioWebEntity funcionarioLogado) {
		this.funcionarioLogado = funcionarioLogado;
	}

	@Override
	public void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao) {
		this.avaliacao = avaliacao;
	}

	@Override
	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}
}
