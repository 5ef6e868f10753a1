/*
 * Records an action on a performance evaluation through SrvAvaliacaoAcoes. The caller sets the
 * employee, the evaluation and the action text, then calls execute. The command returns nothing.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandInserirAcao;
import br.com.ralronex.portalrh.service.SrvAvaliacaoAcoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandInserirAcao")
public class CommandInserirAcaoImpl implements CommandInserirAcao {

	@Resource
	private SrvAvaliacaoAcoes srvAvaliacaoAcao;

	private RhFuncionarioWebEntity funcionario;
	private RhAvaliacaoInformacoesEntity avaliacao;
	private String acao;

	public void execute() throws BaseException {
		// The fourth argument is always false. The employee, evaluation and action are passed
		// unchanged.
		srvAvaliacaoAcao.inserirAcao(funcionario, avaliacao, acao, false);
	}

	@Override
	public void setFuncionario(RhFuncionarioWebEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public void setAvaliacaoInformacao(RhAvaliacaoInformacoesEntity avaliacao) {
		this.avaliacao = avaliacao;
	}

	@Override
	public void setAcao(String acao) {
		this.acao = acao;
	}
}
