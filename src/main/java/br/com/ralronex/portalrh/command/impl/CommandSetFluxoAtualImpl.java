/*
 * Looks up the current evaluation flow for an evaluation and the logged-in employee, and stores it
 * on the evaluation itself. execute changes the object passed to setAvaliacao in place.
 * getAvaliacao therefore returns that same instance, now carrying the flow.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandSetFluxoAtual;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoFluxo;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSetFluxoAtual")
public class CommandSetFluxoAtualImpl implements CommandSetFluxoAtual {

	@Resource
	private RepositoryRhAvaliacaoDesempenhoFluxo repositoryFluxoAvaliacao;
	private RhAvaliacaoInformacoesEntity avaliacao;
	private RhFuncionarioWebEntity funcionarioLogado;

	public void execute() throws BaseException {

		// avaliacao is dereferenced here, so setAvaliacao must be called first or a
		// NullPointerException results. funcionarioLogado is handed to the repository as it
		// stands, even when null.
		avaliacao.setFluxoAtual(repositoryFluxoAvaliacao.getFluxoAtual(avaliacao, funcionarioLogado));
	}

	@Override
	public void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao) {
		this.avaliacao = avaliacao;
	}

	@Override
	public RhAvaliacaoInformacoesEntity getAvaliacao() {
		return avaliacao;
	}

	@Override
	public void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioLogado) {
		this.funcionarioLogado = funcionarioLogado;

	}

}
