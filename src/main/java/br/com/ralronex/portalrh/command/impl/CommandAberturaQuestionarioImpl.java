/*
 * Prototype-scoped command: the caller sets the logged-in employee, the evaluation and a situation
 * string, then execute passes all three unchanged to SrvMinhasAvaliacoes.aberturaFuncionario.
 * Under prototype scope Spring builds a new instance for each lookup, so values set for one use
 * are not shared with another.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandAberturaQuestionario;
import br.com.ralronex.portalrh.service.SrvMinhasAvaliacoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandAberturaQuestionario")
public class CommandAberturaQuestionarioImpl implements CommandAberturaQuestionario {

	@Resource
	private SrvMinhasAvaliacoes srvMinhasAvaliacoes;
	
	private RhFuncionarioWebEntity funcionarioLogado;
	private RhAvaliacaoInformacoesEntity avaliacao;
	
	private String situacao;
	
	/**
	 * Call the three setters first; a field left unset reaches the service as null.
	 */
	public void execute() throws BaseException {
		srvMinhasAvaliacoes.aberturaFuncionario(this.funcionarioLogado, this.avaliacao, this.situacao);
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
