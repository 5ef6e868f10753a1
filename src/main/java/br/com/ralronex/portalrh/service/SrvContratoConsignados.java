/*
 * Service contract returning an employee's loan margin as a BigDecimal, throwing BaseException on
 * failure.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

import java.math.BigDecimal;

public interface SrvContratoConsignados {

    BigDecimal carregarMargemEmprestimo(RhFuncionarioEntity funcionario) throws BaseException;

}
