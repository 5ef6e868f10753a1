/*
 * Takes a ConcursoVO filter through the setter. Execute then asks the repository for one
 * ConcursoVO matching that filter and stores it for the getter.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarConcursoEdital;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.portalrh.repository.RepositoryRhConcurso;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarConcursoEdital")
public class CommandCarregarConcursoEditalImpl implements CommandCarregarConcursoEdital {

    @Resource
    RepositoryRhConcurso repository;

    /**
     * Must be set before execute. The repository receives it exactly as stored, null included.
     */
    private ConcursoVO filtro;
    private ConcursoVO concurso;

    @Override
    public void setFiltroConcurso(ConcursoVO filtro) {
        this.filtro = filtro;
    }

    public void execute() throws BaseException {
        this.concurso = repository.findAllConcursoEditalByConcurso(filtro);
    }

    @Override
    public ConcursoVO getConcursoEditais() {
        return this.concurso;
    }
}
