/*
 * Records an employee's acceptance of a supervisor's performance evaluation. It passes the
 * movement entity and a routing value object to the evaluation-movement service. execute reads
 * both fields and keeps no result, so both setters should be called before it.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.command.CommandServidorAceitarAvaliacaoSuperior;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandServidorAceitarAvaliacaoSuperior")
public class CommandServidorAceitarAvaliacaoSuperiorImpl implements CommandServidorAceitarAvaliacaoSuperior {

	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvRhAvaliacaoDesempenhoMovimento;
	private RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao;

	/**
	 * This is passed as the service's second argument and is null if setTramiteVO is never called.
	 */
	private TramiteAvaliacaoVO tramiteVO;

	@Override
	public void setRhAvaliacaoDesempenhoMovimentacao(
			RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao) {
		this.rhAvaliacaoDesempenhoMovimentacao = rhAvaliacaoDesempenhoMovimentacao;
	}

	public void execute() throws BaseException {

		// The call's outcome is not stored on the command, so a second execute simply repeats it
		// with the same inputs.
		srvRhAvaliacaoDesempenhoMovimento.servidorAceitarAvaliacaoSuperior(rhAvaliacaoDesempenhoMovimentacao,
				this.tramiteVO);

	}

	@Override
	public void setTramiteVO(TramiteAvaliacaoVO tramiteVO) {
		this.tramiteVO = tramiteVO;
	}

}
