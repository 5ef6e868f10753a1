/*
 * Runs one lookup of a worker's vacation accrual periods through the DataSnap consultation
 * service. The caller sets the worker and the two flags, calls execute, then reads the result with
 * getPeriodosAquisitivo. The prototype scope gives each Spring lookup its own instance, so these
 * fields belong to that one use.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarPeriodosAquisitivoFeriasDataSnap;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;
import br.com.ralronex.portalrh.service.SrvConsultarPeriodoAquisitivoFerias;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarPeriodosAquisitivoFeriasDataSnap")
public class CommandCarregarPeriodosAquisitivoFeriasDataSnapImpl implements CommandCarregarPeriodosAquisitivoFeriasDataSnap{

	public static final Logger logger = LoggerFactory.getLogger(CommandCarregarPeriodosAquisitivoFeriasDataSnapImpl.class);
	
	@Resource
	private SrvConsultarPeriodoAquisitivoFerias srvConsultarPeriodoAquisitivoFerias;
	
	/**
	 * Stays null until execute succeeds, so calling the getter first returns null.
	 */
	private List<PeriodoAquisitivoFeriasDataSnapVO> periodosAquisitivo;
	private RhFuncionarioEntity funcionario;
	/**
	 * Both flags default to false when their setters are not called, and are passed to the service
	 * as they are.
	 */
	private boolean isMinisterioPublico;
	private boolean vidaFuncional;
	
	@Override
	public void execute() throws BaseException {
		// A failed call leaves periodosAquisitivo as it was before execute, since the assignment
		// never happens.
		try {
			periodosAquisitivo = srvConsultarPeriodoAquisitivoFerias.carregarPeriodosAquisitivoFeriasDataSnap(funcionario, isMinisterioPublico, vidaFuncional);
		} catch (Exception e) {
			// Any exception from the service, checked or unchecked, becomes this
			// ValidacaoException with a fixed message. The original exception is not attached, so
			// callers see only this text.
			throw new ValidacaoException("Não foi possível conectar com o serviço DataSnap.");
		}
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public List<PeriodoAquisitivoFeriasDataSnapVO> getPeriodosAquisitivo() {
		return periodosAquisitivo;
	}

	@Override
	public void setMinisterioPublico(boolean isMinisterioPublico) {
		this.isMinisterioPublico = isMinisterioPublico;
	}

	@Override
	public void setVidaFuncional(boolean vidaFuncional) {
		this.vidaFuncional = vidaFuncional;
	}

}
