/*
 * Builds a small view of an evaluation's latest tramite for one person. It reads the last tramite
 * from the repository and copies two values into a new VO: whether a meeting took place and the
 * general remark. setIdAvaliacao and setPessoa must be called before execute, and getTramite
 * returns null until execute has run.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoTramiteEntity;
import br.com.ralronex.portalrh.command.CommandCarregarTramiteAvaliacao;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;
import br.com.ralronex.portalrh.repository.RepositoryAvaliacaoDesempenhoTramite;

import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarTramiteAvaliacao")
public class CommandCarregarTramiteAvaliacaoImpl implements CommandCarregarTramiteAvaliacao {

	@Resource
	private RepositoryAvaliacaoDesempenhoTramite repositoryAvaliacaoDesempenhoTramite;
	
	private TramiteAvaliacaoVO tramite;
	private Long idAvaliacao;
	private Long pessoa;
	
	@Override
	public void execute() throws BaseException {
		// A fresh VO is built on each run, so when no tramite is found the caller gets an empty
		// VO, not null or data from an earlier run.
		tramite = new TramiteAvaliacaoVO();
		RhAvaliacaoDesempenhoTramiteEntity avalicaoTramite = repositoryAvaliacaoDesempenhoTramite.carregarUltimoTramite(idAvaliacao, pessoa);
		// Only these two values are copied; the rest of the tramite entity stays out of the VO.
		if (Objects.nonNull(avalicaoTramite)) {
			tramite.setHouveReuniao(avalicaoTramite.getHouveReuniao());
			tramite.setObservacaoGeral(avalicaoTramite.getObservacaoGeral());
		}
	}

	@Override
	public void setIdAvaliacao(Long idAvaliacao) {
		this.idAvaliacao = idAvaliacao;
	}

	@Override
	public void setPessoa(Long pessoa) {
		this.pessoa = pessoa;
	}

	@Override
	public TramiteAvaliacaoVO getTramite() {
		return tramite;
	}

}
