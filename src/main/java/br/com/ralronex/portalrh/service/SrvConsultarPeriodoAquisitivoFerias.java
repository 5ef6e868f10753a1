/*
 * Serializable service contract for one employee's vacation acquisition periods: a single period,
 * a list, and per-semester periods. The first two declare failures for an unselected employee, a
 * failed HTTP response, a parameter problem, I/O and JSON.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasVO;
import br.com.ralronex.portalrh.exception.FuncionarioNaoSelecionadoException;
import br.com.ralronex.portalrh.exception.HttpResponseFailException;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.primefaces.shaded.json.JSONException;

public interface SrvConsultarPeriodoAquisitivoFerias extends Serializable {

    PeriodoAquisitivoFeriasDataSnapVO carregarPeriodoAquisitivoFeriasDataSnap(RhFuncionarioEntity funcionario) throws
            FuncionarioNaoSelecionadoException, HttpResponseFailException, ParametroException, IOException, JSONException;

    /**
     * Adds the isMinisterioPublico and vidaFuncional flags to the employee argument, while the
     * single-period method above takes only the employee.
     */
    List<PeriodoAquisitivoFeriasDataSnapVO> carregarPeriodosAquisitivoFeriasDataSnap(RhFuncionarioEntity funcionario, boolean
            isMinisterioPublico, boolean vidaFuncional) throws FuncionarioNaoSelecionadoException, HttpResponseFailException, ParametroException, IOException, JSONException;
    
    /**
     * Unlike the other two methods, declares no checked exceptions, so callers need no handling
     * for it.
     */
    List<PeriodoAquisitivoFeriasVO> carregarPeriodosFeriasSemestre(RhFuncionarioEntity rhFuncionario);

}
