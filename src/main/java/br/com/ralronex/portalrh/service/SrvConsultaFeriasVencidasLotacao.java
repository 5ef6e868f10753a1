/*
 * Serializable service contract returning acquisition-period value objects for overdue vacations
 * in an employee's workplace, with base-layer, I/O and JSON failures passed to callers.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.primefaces.shaded.json.JSONException;

public interface SrvConsultaFeriasVencidasLotacao extends Serializable {

	List<PeriodoAquisitivoFeriasDataSnapVO> carregarFeriasVencidasLotacaoDataSnap(RhFuncionarioEntity funcionario) throws BaseException, IOException, JSONException;

}
