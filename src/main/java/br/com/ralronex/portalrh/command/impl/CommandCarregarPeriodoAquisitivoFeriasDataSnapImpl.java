/*
 * Fetches an employee's PeriodoAquisitivoFeriasDataSnapVO through
 * SrvConsultarPeriodoAquisitivoFerias: setFuncionario, then execute, then getPeriodoAquisitivo.
 * Any failure of the service call reaches the caller as a ValidacaoException rather than the
 * service's own exception type.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarPeriodoAquisitivoFeriasDataSnap;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;
import br.com.ralronex.portalrh.service.SrvConsultarPeriodoAquisitivoFerias;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarPeriodoAquisitivoFeriasDataSnap")
public class CommandCarregarPeriodoAquisitivoFeriasDataSnapImpl
				implements CommandCarregarPeriodoAquisitivoFeriasDataSnap {

	public static final Logger logger = LoggerFactory
			.getLogger(CommandCarregarPeriodoAquisitivoFeriasDataSnapImpl.class);
	
	@Resource
	private SrvConsultarPeriodoAquisitivoFerias srvConsultarPeriodoAquisitivoFerias;

	private PeriodoAquisitivoFeriasDataSnapVO periodoAquisitivo;
	private RhFuncionarioEntity funcionario;

	@Override
	public void execute() throws BaseException {
		try {
			this.periodoAquisitivo = this.srvConsultarPeriodoAquisitivoFerias.carregarPeriodoAquisitivoFeriasDataSnap(this.funcionario);
		} catch (Exception sqlException) {
			// The catch takes Exception, so any failure from the service, checked or unchecked,
			// becomes a ValidacaoException with a fixed message about the DataSnap service; only
			// that message reaches the caller, and periodoAquisitivo keeps its previous value,
			// null on a fresh instance.
			throw new ValidacaoException("Não foi possível conectar com o serviço DataSnap.");
		}
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public PeriodoAquisitivoFeriasDataSnapVO getPeriodoAquisitivo() {
		return periodoAquisitivo;
	}
}
