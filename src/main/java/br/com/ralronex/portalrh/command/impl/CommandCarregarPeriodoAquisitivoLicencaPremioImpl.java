/*
 * Computes the licença-prêmio período aquisitivo for an employee through SrvProgramacaoPremio,
 * passing only the funcionario, unlike the DataSnap command that also takes a licencaPremio:
 * setFuncionario, then execute, then getPeriodoAquisitivo.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarPeriodoAquisitivoLicencaPremio;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;
import br.com.ralronex.portalrh.service.SrvProgramacaoPremio;

import java.sql.SQLException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarPeriodoAquisitivoLicencaPremio")
public class CommandCarregarPeriodoAquisitivoLicencaPremioImpl implements CommandCarregarPeriodoAquisitivoLicencaPremio {

	private final static Logger logger = LoggerFactory.getLogger(CommandCarregarPeriodoAquisitivoLicencaPremioImpl.class);

	@Resource
	private RepositoryRhFuncionario repositoryRhFuncionario;

	@Resource
	private SrvProgramacaoPremio srvProgramacaoPremio;

	private PeriodoAquisitivoVO periodoAquisitivo;
	private RhFuncionarioEntity funcionario;

	@Override
	public void execute() throws BaseException {
		try {
			this.periodoAquisitivo = this.srvProgramacaoPremio.carregarPeriodoAquisitivoLicencaPremio(this.funcionario);
		} catch (SQLException sqlException) {
			// A SQLException is logged with its stack trace and not rethrown, so execute completes
			// normally and getPeriodoAquisitivo returns the previous value, null on a fresh
			// instance; a caller has to check for null to notice the failure.
			logger.error(sqlException.getMessage(), sqlException);
		}
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public PeriodoAquisitivoVO getPeriodoAquisitivo() {
		return this.periodoAquisitivo;
	}
}
