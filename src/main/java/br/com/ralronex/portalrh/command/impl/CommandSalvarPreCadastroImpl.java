/*
 * Command that passes a pre-registration entity to SrvPreCadastro.salvarPreCadastro. Callers set
 * it with setPreCadastro and then call execute, and there is nothing to read back.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhPreCadastroEntity;
import br.com.ralronex.portalrh.command.CommandSalvarPreCadastro;
import br.com.ralronex.portalrh.service.SrvPreCadastro;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarPreCadastro")
public class CommandSalvarPreCadastroImpl implements CommandSalvarPreCadastro {

    @Resource
    private SrvPreCadastro service;

    private RhPreCadastroEntity preCadastro;

    public void execute() throws BaseException {
        // Any result of the service call is dropped; the field keeps the caller's entity.
        service.salvarPreCadastro(preCadastro);
    }

    @Override
    public void setPreCadastro(RhPreCadastroEntity rhPreCadastroEntity) {
        preCadastro = rhPreCadastroEntity;
    }
}
