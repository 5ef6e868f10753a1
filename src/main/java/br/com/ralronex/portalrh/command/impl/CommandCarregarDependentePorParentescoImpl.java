/*
 * Loads the dependents of one employee for a given kinship degree. A caller sets the employee and
 * the degree, then calls execute, which passes both to the dependent repository. The result is
 * read back through getDependentes.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhDependenteEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarDependentePorParentesco;
import br.com.ralronex.portalrh.repository.RepositoryRhDependente;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Prototype scope gives each lookup its own instance, so the inputs and result list of one caller
 * are not shared with another.
 */
@Scope("prototype")
@EloCommand("commandCarregarDependentePorParentesco")
public class CommandCarregarDependentePorParentescoImpl implements CommandCarregarDependentePorParentesco {
    @Resource
    private RepositoryRhDependente          repositoryRhDependente;
    private RhFuncionarioEntity             funcionario;
    /**
     * Starts as an empty list, so getDependentes returns an empty list rather than null when
     * called before execute; execute then replaces it with the repository's list.
     */
    private List<RhDependenteEntity>        dependentes = Lists.newArrayList();
    private Long                            grauParentesco;
    
    @Override
    public void execute() throws BaseException {
        // Both inputs must be set before this call. The list is replaced wholesale, not appended
        // to, so running execute twice keeps only the second result.
        this.dependentes = this.repositoryRhDependente.carregarDependentesPorParentesco(this.funcionario, this.grauParentesco);
    }

    @Override
    public void setFuncionario(RhFuncionarioEntity funcionario) {
        this.funcionario = funcionario;
    }

    @Override
    public void setGrauParentesco(Long grau) {
        this.grauParentesco = grau;
    }

    @Override
    public List<RhDependenteEntity> getDependentes() {
        return this.dependentes;
    }
}
