/*
 * Runs findAll on the injected repository in execute and keeps the entities for getTipos. Before
 * execute has run, getTipos returns null.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoCriterioInscricaoTipoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarConcursoCriterioInscricaoTipo;
import br.com.ralronex.portalrh.repository.RepositoryRhConcursoCriterioInscricaoTipo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarConcursoCriterioInscricaoTipo")
public class CommandCarregarConcursoCriterioInscricaoTipoImpl implements CommandCarregarConcursoCriterioInscricaoTipo {

    @Resource
    RepositoryRhConcursoCriterioInscricaoTipo repository;

    /**
     * Each execute replaces this reference outright, so a second call discards the earlier list
     * instead of merging into it.
     */
    private List<RhConcursoCriterioInscricaoTipoEntity> tipos;

    public void execute() throws BaseException {
        this.tipos = repository.findAll();
    }

    @Override
    public List<RhConcursoCriterioInscricaoTipoEntity> getTipos() {
        return this.tipos;
    }
}
