/*
 * Passes an RhAvaliacaoDesempenhoMovimentacaoEntity, a list of RhObservacaoResposta and a
 * TramiteAvaliacaoVO to SrvRhAvaliacaoDesempenhoMovimentacao.chefiaHierarquicaFinalizarAvaliacao.
 * The three setters only store references, and execute reads them at call time, so all must be set
 * first; any left unset reaches the service as null. The command keeps no result: its effect lies
 * in the service call, and exceptions from that call propagate out of execute.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.RhObservacaoResposta;
import br.com.ralronex.portalrh.command.CommandChefiaHierarquicaFinalizarAvaliacao;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandChefiaHierarquicaFinalizarAvaliacao")
@Scope(value = "prototype")
public class CommandChefiaHierarquicaFinalizarAvaliacaoImpl implements CommandChefiaHierarquicaFinalizarAvaliacao {

	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvRhAvaliacaoDesempenhoMovimento;

	private RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao;
	/**
	 * Filled by setObservacaoResposta, whose name is singular although it receives the whole list.
	 */
	private List<RhObservacaoResposta> observacaoRespostas;
	private TramiteAvaliacaoVO tramiteVO;

	@Override
	public void setAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
		this.avaliacao = avaliacao;
	}

	public void execute() throws BaseException {
		// The arguments go in the order avaliacao, observacaoRespostas, tramiteVO; the command
		// does no checks of its own before delegating.
		srvRhAvaliacaoDesempenhoMovimento.chefiaHierarquicaFinalizarAvaliacao(avaliacao, observacaoRespostas, tramiteVO);
	}

	@Override
	public void setObservacaoResposta(List<RhObservacaoResposta> observacaoRespostas) {
		this.observacaoRespostas = observacaoRespostas;
	}

	@Override
	public void setTramiteVO(TramiteAvaliacaoVO tramiteVO) {
		this.tramiteVO = tramiteVO;
	}

}
