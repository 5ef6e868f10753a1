/*
 * Queries RhConcursoEntity rows by filter through the repository. Inside execute it makes
 * Hibernate load each contest's getEditais and getDatas collections, so callers get contests with
 * both already fetched. Set the filter first, then run execute; carregarConcursos returns the
 * list.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarConcursos;
import br.com.ralronex.portalrh.filter.FiltroConcurso;
import br.com.ralronex.portalrh.repository.RepositoryRhConcurso;
import br.com.ralronex.util.list.EloListUtils;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarConcursos")
public class CommandCarregarConcursosImpl implements CommandCarregarConcursos {

    @Resource
    RepositoryRhConcurso repository;
    private FiltroConcurso filtro;
    /**
     * Starts as an empty Guava list, but execute replaces the reference with the repository's
     * result.
     */
    private List<RhConcursoEntity> listaConcursos = Lists.newArrayList();

    @Override
    public void setFiltro(FiltroConcurso filtro) {
        this.filtro = filtro;
    }

    @Override
    public List<RhConcursoEntity> carregarConcursos() {
        return listaConcursos;
    }

    public void execute() throws BaseException {
        listaConcursos = repository.carregarConcursos(filtro);

        // When the utility reports the list empty, initialization is skipped and the repository's
        // result is kept as is.
        if (!EloListUtils.safeIsEmpty(listaConcursos)) {
            for (RhConcursoEntity concurso : listaConcursos) {
                // Hibernate.initialize forces a lazy collection to load now. Doing this inside
                // execute means the getter's contests already carry both collections before they
                // leave this command.
                Hibernate.initialize(concurso.getEditais());
                Hibernate.initialize(concurso.getDatas());
            }
        }
    }
}
