/*
 * Asks the lotacao service's verficarChefiaSuperior about an employee and keeps the boolean
 * answer. Set funcionario, run execute, then read isFuncionarioChefiaSuperior.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandVerificarChefiaSuperior;
import br.com.ralronex.portalrh.service.SrvRhLotacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandVerificarChefiaSuperior")
public class CommandVerificarChefiaSuperiorImpl implements CommandVerificarChefiaSuperior {

    /**
     * This is false until execute runs, so isFuncionarioChefiaSuperior reports false for a command
     * that has not been run.
     */
    private boolean chefiaSuperior;
    private RhFuncionarioEntity funcionario;

    @Resource
    private SrvRhLotacao srvLotacao;

    public void execute() throws BaseException {
        // Each run replaces the flag, so running again after a new setFuncionario gives a fresh
        // answer.
        chefiaSuperior = srvLotacao.verficarChefiaSuperior(funcionario);
    }

    @Override
    public void setFuncionario(RhFuncionarioEntity funcionario) {
        this.funcionario = funcionario;
    }

    @Override
    public boolean isFuncionarioChefiaSuperior() {
        return chefiaSuperior;
    }

}
