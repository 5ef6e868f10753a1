/*
 * Fetches a RhFeriasEntity configuration for one RhFuncionarioEntity through SrvRequisicoes. Set
 * the employee, run execute, then read the result from the getter.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFeriasEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarConfiguracaoFerias;
import br.com.ralronex.portalrh.service.SrvRequisicoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarConfiguracaoFerias")
public class CommandCarregarConfiguracaoFeriasImpl implements CommandCarregarConfiguracaoFerias {

    @Resource
    private SrvRequisicoes srvRequisicoes;

    private RhFuncionarioEntity funcionario;
    /**
     * Null until execute runs. Each execute overwrites it with the service's latest answer for the
     * current employee.
     */
    private RhFeriasEntity configuracaoFerias;

    public void execute() throws BaseException {
        // A BaseException from the service goes straight to the caller and skips this assignment,
        // so the previous configuration stays in place.
        configuracaoFerias = srvRequisicoes.carregarConfiguracaoFerias(funcionario);
    }

    @Override
    public void setFuncionario(RhFuncionarioEntity funcionario) {
        this.funcionario = funcionario;
    }

    @Override
    public RhFeriasEntity getConfiguracaoFerias() {
        return configuracaoFerias;
    }
}
