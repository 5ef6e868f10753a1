/*
 * Serializable service contract for one employee's premium leave: an acquisition period for a
 * given leave id, the leaves that have a balance, and the service-record leave list of the MP
 * variant.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.LicencaPremioMpVO;
import br.com.ralronex.portalrh.domain.vo.LicencaPremioVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;
import br.com.ralronex.portalrh.exception.FuncionarioNaoSelecionadoException;
import br.com.ralronex.portalrh.exception.HttpResponseFailException;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.primefaces.shaded.json.JSONException;

public interface SrvConsultarPeriodoAquisitivoLicencaPremio extends Serializable {

	/**
	 * Declares failures for an unselected employee, a failed HTTP response, a parameter problem,
	 * I/O and JSON, all of which callers must handle.
	 */
	PeriodoAquisitivoVO carregarPeriodoAquisitivoLicencaPremioDataSnap(RhFuncionarioEntity funcionario, Long licencaPremio)
			throws FuncionarioNaoSelecionadoException, HttpResponseFailException, ParametroException, IOException, JSONException;

	/**
	 * Declares no checked exceptions, unlike the other two methods.
	 */
	List<LicencaPremioVO> getLicencaPremioComSaldo(RhFuncionarioEntity funcionario);

	List<LicencaPremioMpVO> getLicencaPremioVidaFuncionalMP(RhFuncionarioEntity funcionario)
			throws HttpResponseFailException, ParametroException, JSONException, IOException;

}
