/*
 * Records an employee's refusal of a supervisor's performance evaluation. It passes the movement
 * entity, a routing value object and a list of observation answers to the evaluation-movement
 * service in one call. The three setters only store references that execute reads. Any input left
 * unset reaches the service as null, and no result is kept.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.RhObservacaoResposta;
import br.com.ralronex.portalrh.command.CommandServidorRecusarAvaliacaoSuperior;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandServidorRecusarAvaliacaoSuperior")
public class CommandServidorRecusarAvaliacaoSuperiorImpl implements CommandServidorRecusarAvaliacaoSuperior {

	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvRhAvaliacaoDesempenhoMovimento;
	private RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao;

	private TramiteAvaliacaoVO tramiteVO;
	/**
	 * The list is held by reference, so the service sees any changes the caller makes to it before
	 * execute.
	 */
	private List<RhObservacaoResposta> observacaoRespostas;

	@Override
	public void setRhAvaliacaoDesempenhoMovimentacao(
			RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao) {
		this.rhAvaliacaoDesempenhoMovimentacao = rhAvaliacaoDesempenhoMovimentacao;
	}

	public void execute() throws BaseException {

		srvRhAvaliacaoDesempenhoMovimento.servidorRecusarAvaliacaoSuperior(rhAvaliacaoDesempenhoMovimentacao,
				this.tramiteVO, this.observacaoRespostas);

	}

	@Override
	public void setTramiteVO(TramiteAvaliacaoVO tramiteVO) {
		this.tramiteVO = tramiteVO;
	}

	@Override
	public void setObservacoesRespostas(List<RhObservacaoResposta> observacoesRespostas) {

		this.observacaoRespostas = observacoesRespostas;

	}

}
