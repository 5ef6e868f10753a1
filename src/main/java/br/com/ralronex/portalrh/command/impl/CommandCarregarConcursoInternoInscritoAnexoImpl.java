/*
 * Loads the RhConcursoInternoInscritoAnexoEntity list that SrvConcursoInterno returns for a
 * FiltroConcurso and stores it for the getter. Set the filter first, then call execute.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoAnexoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarConcursoInternoInscritoAnexo;
import br.com.ralronex.portalrh.filter.FiltroConcurso;
import br.com.ralronex.portalrh.service.SrvConcursoInterno;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarConcursoInternoInscritoAnexo")
public class CommandCarregarConcursoInternoInscritoAnexoImpl implements CommandCarregarConcursoInternoInscritoAnexo {

    @Resource
    private SrvConcursoInterno service;

    private FiltroConcurso filtroConcurso;
    /**
     * Starts as an empty list, so the getter returns empty before execute. Execute then swaps in
     * the service's own list instead of copying into this one.
     */
    private List<RhConcursoInternoInscritoAnexoEntity> inscritoAnexos = new ArrayList<>();

    public void execute() throws BaseException {
        // Whatever the service returns becomes the getter's result, so a null from the service
        // would surface as null there.
        this.inscritoAnexos = this.service.carregarAnexos(this.filtroConcurso);
    }

    @Override
    public void setFiltro(FiltroConcurso filtro) {
        this.filtroConcurso = filtro;
    }

    @Override
    public List<RhConcursoInternoInscritoAnexoEntity> getInscritoAnexos() {
        return this.inscritoAnexos;
    }
}
