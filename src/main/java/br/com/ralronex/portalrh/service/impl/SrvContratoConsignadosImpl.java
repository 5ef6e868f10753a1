/*
 * Service bean registered as "srvContratoConsignados" that answers a payroll-deduction loan margin
 * query for an employee by handing it straight to the margin repository.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.repository.RepositoryMargemConsignado;
import br.com.ralronex.portalrh.repository.RepositoryParametroEntidade;
import br.com.ralronex.portalrh.service.SrvContratoConsignados;

import java.math.BigDecimal;

import javax.annotation.Resource;

@EloService("srvContratoConsignados")
public class SrvContratoConsignadosImpl extends EloLogger implements SrvContratoConsignados {

    @Resource
    private RepositoryMargemConsignado repositoryMargemConsignado;

    @Resource
    private RepositoryParametroEntidade repositoryParametroEntidade;

    /**
     * Lets callers replace the injected margin repository with another instance.
     */
    public void setRepositoryMargemConsignado(RepositoryMargemConsignado repositoryMargemConsignado) {
        this.repositoryMargemConsignado = repositoryMargemConsignado;
    }

    /**
     * Returns whatever the repository computes for this employee, with no further checks or
     * rounding.
     */
    @Override
    public BigDecimal carregarMargemEmprestimo(RhFuncionarioEntity rhFuncionario) throws BaseException {
        return repositoryMargemConsignado.carregarMargemConsignado(rhFuncionario);
    }
}
