/*
 * Fetches a RhLicencaPremioEntity configuration through SrvRequisicoes for a RhFuncionarioEntity
 * plus a Long key. Call both setters before execute; the getter then returns what the service
 * produced.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLicencaPremioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarConfiguracaoLicencaPremio;
import br.com.ralronex.portalrh.service.SrvRequisicoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarConfiguracaoLicencaPremio")
public class CommandCarregarConfiguracaoLicencaPremioImpl implements CommandCarregarConfiguracaoLicencaPremio {

    @Resource
    private SrvRequisicoes srvRequisicoes;

    private RhFuncionarioEntity funcionario;
    /**
     * Passed to the service together with the employee. It stays null if setLicencaPremio is never
     * called.
     */
    private Long licencaPremio;
    private RhLicencaPremioEntity configuracaoLicencaPremio;

    public void execute() throws BaseException {
        // If the service throws, this assignment is skipped. The getter then keeps returning the
        // earlier value, which is null on a fresh instance.
        configuracaoLicencaPremio = srvRequisicoes.carregarConfiguracaoLicencaPremio(funcionario, licencaPremio);
    }

    @Override
    public void setFuncionario(RhFuncionarioEntity funcionario) {
        this.funcionario = funcionario;
    }

    @Override
    public RhLicencaPremioEntity getConfiguracaoLicencaPremio() {
        return configuracaoLicencaPremio;
    }

    @Override
    public void setLicencaPremio(Long licencaPremio) {
        this.licencaPremio = licencaPremio;
    }
}
