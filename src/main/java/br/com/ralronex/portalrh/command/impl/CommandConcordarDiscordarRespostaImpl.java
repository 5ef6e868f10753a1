/*
 * Records an evaluated employee's answer to an evaluation in three steps: it inserts the action
 * through the actions service, optionally moves the evaluation to the situation coded by the sigla
 * "PE", and then copies the meeting flag, general observation and action onto the flow record. The
 * setters for employee, evaluation, action and seguirFluxo should all be called before execute,
 * since each step reads those fields.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.AvaliacaoSituacoes;
import br.com.ralronex.portalrh.command.CommandConcordarDiscordarResposta;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoFluxo;
import br.com.ralronex.portalrh.repository.RepositoryRhAvalicaoInformacoes;
import br.com.ralronex.portalrh.service.SrvAvaliacaoAcoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandConcordarDiscordarResposta")
public class CommandConcordarDiscordarRespostaImpl implements CommandConcordarDiscordarResposta {

	@Resource
	private SrvAvaliacaoAcoes srvAvaliacaoAcoes;

	@Resource
	private RepositoryRhAvaliacaoDesempenhoFluxo repositoryAvaliacaoFluxo;

	@Resource
	private RepositoryRhAvalicaoInformacoes repositoryAvaliacao;

	private RhFuncionarioWebEntity funcionario;
	private RhAvaliacaoInformacoesEntity avaliacao;
	private String acao;
	/**
	 * Decides whether the evaluation's own situation is changed; when false, only the action
	 * insert and the flow record update are written.
	 */
	private boolean seguirFluxo;

	@Override
	public void execute() throws BaseException {
		/**1. Insere a acao do avaliado*/
		srvAvaliacaoAcoes.inserirAcao(funcionario, avaliacao, acao, seguirFluxo);
		/**2. Atualiza situacao da avaliação, quando deve seguir o fluxo*/
		atualizarSituacaoAvaliacao();
		/**3. Atualiza situacao/acao tomada pelo avaliado*/
		atualizarSituacaoFluxo();
	}

	@Override
	public void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao) {
		this.avaliacao = avaliacao;
	}

	@Override
	public void setAcao(String acao) {
		this.acao = acao;
	}

	@Override
	public void setSeguirFluxo(boolean seguirFluxo) {
		this.seguirFluxo = seguirFluxo;
	}

	@Override
	public void setFuncionario(RhFuncionarioWebEntity funcionario) {
		this.funcionario = funcionario;
	}

	private void atualizarSituacaoFluxo() {
		// Fetches the flow entry matched by evaluation and employee; the setters below overwrite
		// its meeting flag, observation and action with values held by the evaluation and by this
		// command.
		RhAvaliacaoDesempenhoFluxoEntity avaliacaoFluxo = repositoryAvaliacaoFluxo.getFluxoAtual(avaliacao, funcionario);
		avaliacaoFluxo.setConfreuniao(avaliacao.getHouveReuniao());
		avaliacaoFluxo.setObservacao(avaliacao.getObservacaoGeral());
		avaliacaoFluxo.setAcao(acao);
		repositoryAvaliacaoFluxo.saveOrUpdate(avaliacaoFluxo);
	}

	private void atualizarSituacaoAvaliacao() {
		// Runs before the flow update, so the evaluation is saved with its new situation before
		// the flow entry is touched.
		if(seguirFluxo) {
			avaliacao.setSituacao(AvaliacaoSituacoes.getCodigoFromSigla("PE"));
			repositoryAvaliacao.saveOrUpdate(avaliacao);
		}
	}
}
