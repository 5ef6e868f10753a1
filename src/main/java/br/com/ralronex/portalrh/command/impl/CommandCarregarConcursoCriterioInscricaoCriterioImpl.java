/*
 * Runs findAll on the injected repository when execute is called and keeps the resulting list for
 * the getter. Because of this, execute must come before getCriterios.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoCriterioInscricaoCriterioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarConcursoCriterioInscricaoCriterio;
import br.com.ralronex.portalrh.repository.RepositoryRhConcursoCriterioInscricaoCriterio;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Prototype scope makes Spring build a new instance each time the bean is requested, so one
 * caller's loaded list is not shared with another caller that gets its own instance.
 */
@Scope("prototype")
@EloCommand("commandCarregarConcursoCriterioInscricaoCriterio")
public class CommandCarregarConcursoCriterioInscricaoCriterioImpl implements CommandCarregarConcursoCriterioInscricaoCriterio {

    /**
     * Holds null until execute runs, then whatever the repository's findAll returned.
     */
    private List<RhConcursoCriterioInscricaoCriterioEntity> criterios;

    @Resource
    RepositoryRhConcursoCriterioInscricaoCriterio repository;

    public void execute() throws BaseException {
        criterios = repository.findAll();
    }

    @Override
    public List<RhConcursoCriterioInscricaoCriterioEntity> getCriterios() {
        return this.criterios;
    }
}
