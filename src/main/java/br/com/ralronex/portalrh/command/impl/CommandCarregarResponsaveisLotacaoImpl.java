/*
 * Fetches, through the employee repository, the list of people responsible for the given
 * employee's unit. Set the employee, run execute, then read getResponsaveis; prototype scope means
 * each lookup holds its own input and result.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.portalrh.command.CommandCarregarResponsaveisLotacao;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarResponsaveisLotacao")
public class CommandCarregarResponsaveisLotacaoImpl implements CommandCarregarResponsaveisLotacao {

    @Resource
    private RepositoryRhFuncionario repositoryFuncionario;

    private RhFuncionarioEntity funcionario;
    private List<RhLotacaoResponsavelEntity> responsaveis;

    public void execute() throws BaseException {
        // Replaces the list on each run; no check is made on the employee passed in, so any null
        // handling is left to the repository.
        responsaveis = repositoryFuncionario.carregarResponsaveisLotacao(funcionario);
    }

    @Override
    public void setFuncionario(RhFuncionarioEntity funcionario) {
        this.funcionario = funcionario;
    }

    @Override
    public List<RhLotacaoResponsavelEntity> getResponsaveis() {
        return responsaveis;
    }

}
