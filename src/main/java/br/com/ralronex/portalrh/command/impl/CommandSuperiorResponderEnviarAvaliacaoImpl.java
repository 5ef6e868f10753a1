/*
 * Runs the evaluation movement service's superiorResponderEnviarAvaliacao on a movement entity and
 * a processing VO, both supplied through the setters. The flow is the same as the plain answer
 * command; only the service method called is different. execute returns nothing and reports
 * problems only through BaseException.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.command.CommandSuperiorResponderEnviarAvaliacao;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Prototype scope gives each lookup a new instance, which keeps one caller's entity and VO apart
 * from another's.
 */
@Scope("prototype")
@EloCommand("commandSuperiorResponderEnviarAvaliacao")
public class CommandSuperiorResponderEnviarAvaliacaoImpl implements CommandSuperiorResponderEnviarAvaliacao {

	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvRhAvaliacaoDesempenhoMovimento;

	private RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao;

	private TramiteAvaliacaoVO tramiteVO;

	@Override
	public void setRhAvaliacaoDesempenhoMovimentacao(RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao) {
		this.rhAvaliacaoDesempenhoMovimentacao = rhAvaliacaoDesempenhoMovimentacao;
	}

	public void execute() throws BaseException {
		srvRhAvaliacaoDesempenhoMovimento.superiorResponderEnviarAvaliacao(rhAvaliacaoDesempenhoMovimentacao, tramiteVO);
	}

	@Override
	public void setTramiteVO(TramiteAvaliacaoVO tramiteVO) {
		this.tramiteVO = tramiteVO;
	}

}
