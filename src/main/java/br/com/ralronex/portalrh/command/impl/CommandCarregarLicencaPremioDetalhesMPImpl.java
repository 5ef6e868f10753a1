/*
 * Prototype-scoped command that loads LicencaPremioMpVO entries for one employee through
 * SrvConsultarPeriodoAquisitivoLicencaPremio.getLicencaPremioVidaFuncionalMP. The caller sets the
 * employee, runs execute, and then reads getLicencas. Four checked exception types from the
 * service call are caught inside execute instead of being thrown.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarLicencaPremioDetalhesMP;
import br.com.ralronex.portalrh.domain.vo.LicencaPremioMpVO;
import br.com.ralronex.portalrh.exception.HttpResponseFailException;
import br.com.ralronex.portalrh.service.SrvConsultarPeriodoAquisitivoLicencaPremio;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;

import org.primefaces.shaded.json.JSONException;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarLicencaPremioDetalhesMP")
public class CommandCarregarLicencaPremioDetalhesMPImpl implements CommandCarregarLicencaPremioDetalhesMP {
	
	@Resource
	private SrvConsultarPeriodoAquisitivoLicencaPremio srvLicenca;
	
	/**
	 * Initialised empty, so getLicencas returns an empty list if execute never stored a result.
	 */
	private List<LicencaPremioMpVO> licencas = Lists.newArrayList();
	private RhFuncionarioEntity funcionario;
	
	public void execute() throws BaseException {
		try {
			// The list is assigned only when the service call returns normally.
			licencas = srvLicenca.getLicencaPremioVidaFuncionalMP(funcionario);
		} catch (HttpResponseFailException | ParametroException | JSONException | IOException e) {
			// Each of the four caught exceptions is only printed. Execute then returns normally
			// and licencas keeps its earlier value, which is the empty list if no call has
			// succeeded yet.
			e.printStackTrace();
		}
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public List<LicencaPremioMpVO> getLicencas() {
		return licencas;
	}
	
}
