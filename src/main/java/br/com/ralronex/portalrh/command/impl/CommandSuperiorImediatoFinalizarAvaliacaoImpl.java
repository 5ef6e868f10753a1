/*
 * Runs the evaluation movement service's superiorImediatoValidarAvaliacao on a movement entity and
 * a processing VO. Callers set both through the two setters and then call execute, which passes
 * them on unchanged. Nothing is returned, so the result shows only in the service's side effects
 * or in a BaseException.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.command.CommandSuperiorImediatoFinalizarAvaliacao;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Prototype scope gives each lookup its own instance, so the fields one caller sets are never
 * shared with another caller's command.
 */
@Scope("prototype")
@EloCommand("commandSuperiorImediatoFinalizarAvaliacao")
public class CommandSuperiorImediatoFinalizarAvaliacaoImpl implements CommandSuperiorImediatoFinalizarAvaliacao {

	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvRhAvaliacaoDesempenhoMovimento;

	private RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao;

	private TramiteAvaliacaoVO tramiteVO;

	@Override
	public void setRhAvaliacaoDesempenhoMovimentacao(RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao) {
		this.rhAvaliacaoDesempenhoMovimentacao = rhAvaliacaoDesempenhoMovimentacao;
	}

	@Override
	public void setTramiteAvalicaoVO(TramiteAvaliacaoVO tramiteVO) {
		this.tramiteVO = tramiteVO;
	}

	public void execute() throws BaseException {
		srvRhAvaliacaoDesempenhoMovimento.superiorImediatoValidarAvaliacao(rhAvaliacaoDesempenhoMovimentacao, tramiteVO);
	}

}
