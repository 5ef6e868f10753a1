/*
 * Prototype-scoped command that asks
 * SrvConsultarPeriodoAquisitivoLicencaPremio.getLicencaPremioComSaldo for the LicencaPremioVO list
 * of one employee. The caller sets the employee, runs execute, and then reads
 * getLicencaPremioComSaldo.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarLicencaPremioComSaldo;
import br.com.ralronex.portalrh.domain.vo.LicencaPremioVO;
import br.com.ralronex.portalrh.service.SrvConsultarPeriodoAquisitivoLicencaPremio;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarLicencaPremioComSaldo")
public class CommandCarregarLicencaPremioComSaldoImpl implements CommandCarregarLicencaPremioComSaldo {

	@Resource
	private SrvConsultarPeriodoAquisitivoLicencaPremio srvLicencaPremio;

	private RhFuncionarioEntity funcionario;
	/**
	 * Starts empty, so the getter returns an empty list before execute rather than null.
	 */
	private List<LicencaPremioVO> licencas = Lists.newArrayList();

	public void execute() throws BaseException {
		// Replaces the stored list with the service result. Any BaseException from the service
		// propagates unchanged.
		licencas = srvLicencaPremio.getLicencaPremioComSaldo(funcionario);
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		// Read by execute and forwarded to the service as is.
		this.funcionario = funcionario;
	}

	@Override
	public List<LicencaPremioVO> getLicencaPremioComSaldo() {
		return this.licencas;
	}
}
