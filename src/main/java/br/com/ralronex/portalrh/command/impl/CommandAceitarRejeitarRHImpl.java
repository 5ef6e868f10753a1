/*
 * Prototype-scoped command that applies an HR accept or reject decision to an evaluation. Once the
 * evaluation, situation sigla and employee are set, execute updates the evaluation's flow rows and
 * situation, saves the evaluation, and then records the action through SrvAvaliacaoAcoes. The
 * situation string picks the path: the RR sigla goes to rejeitadoRH and any other value goes to
 * conferidoRH.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.AvaliacaoSituacoes;
import br.com.ralronex.portalrh.command.CommandAceitarRejeitarRH;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoFluxo;
import br.com.ralronex.portalrh.repository.RepositoryRhAvalicaoInformacoes;
import br.com.ralronex.portalrh.service.SrvAvaliacaoAcoes;
import br.com.ralronex.portalrh.service.SrvAvaliacaoInformacoes;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandAceitarRejeitarRH")
public class CommandAceitarRejeitarRHImpl implements CommandAceitarRejeitarRH {

	@Resource
	private RepositoryRhAvaliacaoDesempenhoFluxo repositoryAvaliacaoFluxo;
	@Resource
	private SrvAvaliacaoInformacoes srvAvaliacaoInformacoes;
	@Resource
	private RepositoryRhAvalicaoInformacoes repositoryAvaliacaoInformacoes;
	@Resource
	private SrvAvaliacaoAcoes srvAvaliacaoAcoes;

	private RhAvaliacaoInformacoesEntity avaliacao;
	private String situacao;
	private RhFuncionarioWebEntity funcionario;

	/**
	 * Flow rows and the evaluation are written before the action record is inserted.
	 */
	public void execute() throws BaseException {
		atualizarSituacaoFluxo();

		this.srvAvaliacaoAcoes.inserirAcao(this.funcionario, this.avaliacao,this.situacao, false);
	}

	@Override
	public void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao) {
		this.avaliacao = avaliacao;
	}

	@Override
	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}

	private void atualizarSituacaoFluxo() {

		// The comparison is made on the constant, so a null situacao does not throw and falls into
		// the conferidoRH branch.
		if (AvaliacaoSituacoes.RR.toString().equals(situacao)) {
			this.rejeitadoRH();
		} else {
			this.conferidoRH();
		}

		// Both branches change the evaluation's situation only in memory; this save persists it.
		this.repositoryAvaliacaoInformacoes.saveOrUpdate(this.avaliacao);
	}

	@Override
	public void setFuncionario(RhFuncionarioWebEntity funcionario) {
		this.funcionario = funcionario;
	}

	private void conferidoRH() {
		// Finds the flow row for this evaluation and employee; its sequence decides which rows get
		// marked.
		RhAvaliacaoDesempenhoFluxoEntity fluxoAtual = this.repositoryAvaliacaoFluxo.getFluxoAtual(this.avaliacao,
				this.funcionario);
		List<RhAvaliacaoDesempenhoFluxoEntity> fluxos = this.repositoryAvaliacaoFluxo.getFluxosBySequencia(this.avaliacao,
				fluxoAtual.getSequenciaFluxo());

		for (RhAvaliacaoDesempenhoFluxoEntity fluxo : fluxos) {
			// Only rows whose sequence equals the current one take the situation as their action,
			// each saved on its own; any other row the query returns is left untouched.
			if (fluxo.getSequenciaFluxo().equals(fluxoAtual.getSequenciaFluxo())) {
				fluxo.setAcao(situacao);
				this.repositoryAvaliacaoFluxo.saveOrUpdate(fluxo);
			}
		}

		// The sigla is turned into the evaluation's situation code through
		// AvaliacaoSituacoes.getCodigoFromSigla, the same conversion the reject path uses.
		this.avaliacao.setSituacao(AvaliacaoSituacoes.getCodigoFromSigla(situacao));
	}

	private void rejeitadoRH() {
		// Loads this evaluation's flow rows at sequence 0.
		List<RhAvaliacaoDesempenhoFluxoEntity> fluxos = this.repositoryAvaliacaoFluxo.getFluxosBySequencia(this.avaliacao, 0L);

		for (RhAvaliacaoDesempenhoFluxoEntity fluxo : fluxos) {
			// Rows that already carry an action keep it; only rows with an empty action receive
			// the rejection situation.
			if (EloStringUtils.isEmpty(fluxo.getAcao())) {
				fluxo.setAcao(situacao);
				this.repositoryAvaliacaoFluxo.saveOrUpdate(fluxo);
			}
		}

		this.avaliacao.setSituacao(AvaliacaoSituacoes.getCodigoFromSigla(situacao));
	}
}
