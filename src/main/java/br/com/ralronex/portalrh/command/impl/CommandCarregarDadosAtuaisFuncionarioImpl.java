/*
 * Reads the DadosAtuaisFuncionarioEntity for one RhFuncionarioEntity straight from
 * RepositoryVidaFuncional, with no service in between. Set the employee, run execute, then read
 * the getter.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.DadosAtuaisFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarDadosAtuaisFuncionario;
import br.com.ralronex.portalrh.repository.RepositoryVidaFuncional;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarDadosAtuaisFuncionario")
public class CommandCarregarDadosAtuaisFuncionarioImpl implements CommandCarregarDadosAtuaisFuncionario {

    @Resource
    private RepositoryVidaFuncional repositoryDadosAtuaisFuncionario;

    private RhFuncionarioEntity funcionario;
    /**
     * Null until execute runs. Each run overwrites it with the repository's answer for the current
     * employee.
     */
    private DadosAtuaisFuncionarioEntity dadosAtuaisFuncionario;

    public void execute() throws BaseException {
        dadosAtuaisFuncionario = repositoryDadosAtuaisFuncionario.carregarDadosAtuaisFuncionario(funcionario);
    }

    @Override
    public void setFuncionario(RhFuncionarioEntity funcionario) {
        this.funcionario = funcionario;
    }

    @Override
    public DadosAtuaisFuncionarioEntity getDadosAtuaisFuncionario() {
        return dadosAtuaisFuncionario;
    }
}
