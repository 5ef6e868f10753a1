/*
 * Saves a questionnaire's answers by passing the evaluation, a status string and the logged-in
 * employee to the evaluation-information service. The setters only store references that execute
 * reads, so each should be called before execute. Any field left unset is passed on as null.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandSalvarRespostas;
import br.com.ralronex.portalrh.repository.RepositoryRespostasQuestionario;
import br.com.ralronex.portalrh.service.SrvAvaliacaoInformacoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarRespostas")
public class CommandSalvarRespostasImpl implements CommandSalvarRespostas {
	@Resource
	private RepositoryRespostasQuestionario repositoryRespostas;
	@Resource
	private SrvAvaliacaoInformacoes srvAvaliacaoInformacoes;

	private RhAvaliacaoInformacoesEntity avaliacao;
	private String situacao;
	private RhFuncionarioWebEntity funcionarioLogado;

	/**
	 * Nothing from the call is kept on the command, and a failure surfaces as the BaseException
	 * the service throws.
	 */
	public void execute() throws BaseException {
		srvAvaliacaoInformacoes.salvar(avaliacao, situacao, funcionarioLogado);
	}

	@Override
	public void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao) {
		this.avaliacao = avaliacao;
	}

	@Override
	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}

	@Override
	public void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioLogado) {
		this.funcionarioLogado = funcionarioLogado;
		
	}

}
