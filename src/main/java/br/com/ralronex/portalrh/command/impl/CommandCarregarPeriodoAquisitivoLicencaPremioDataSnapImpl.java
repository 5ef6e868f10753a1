/*
 * Fetches a PeriodoAquisitivoVO for one employee and one licença-prêmio through
 * SrvConsultarPeriodoAquisitivoLicencaPremio. The caller sets funcionario and licencaPremio in any
 * order, runs execute, then reads getPeriodoAquisitivo. Any failure of the service call surfaces
 * as a ValidacaoException.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarPeriodoAquisitivoLicencaPremioDataSnap;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;
import br.com.ralronex.portalrh.service.SrvConsultarPeriodoAquisitivoLicencaPremio;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarPeriodoAquisitivoLicencaPremioDataSnap")
public class CommandCarregarPeriodoAquisitivoLicencaPremioDataSnapImpl implements CommandCarregarPeriodoAquisitivoLicencaPremioDataSnap {

	public static final Logger logger = LoggerFactory.getLogger(CommandCarregarPeriodoAquisitivoLicencaPremioDataSnapImpl.class);
	
	@Resource
	private SrvConsultarPeriodoAquisitivoLicencaPremio srvConsultarPeriodoAquisitivoLicencaPremio;

	private PeriodoAquisitivoVO periodoAquisitivo;
	private RhFuncionarioEntity funcionario;
	/**
	 * Passed with the funcionario as the service's second argument; null if setLicencaPremio is
	 * not called before execute.
	 */
	private Long licencaPremio;

	@Override
	public void execute() throws BaseException {
		try {
			this.periodoAquisitivo = this.srvConsultarPeriodoAquisitivoLicencaPremio.carregarPeriodoAquisitivoLicencaPremioDataSnap(this.funcionario, this.licencaPremio);
		} catch (Exception sqlException) {
			// Any exception, including unchecked ones, is turned into a ValidacaoException
			// carrying a fixed DataSnap message, so callers cannot tell a connection failure from
			// other errors by type; periodoAquisitivo keeps its previous value.
			throw new ValidacaoException("Não foi possível conectar com o serviço DataSnap.");
		}
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public PeriodoAquisitivoVO getPeriodoAquisitivo() {
		return periodoAquisitivo;
	}

	@Override
	public void setLicencaPremio(Long licencaPremio) {
		this.licencaPremio = licencaPremio;
	}
}
