/*
 * Loads ConcursoVO results for a FiltroConcurso from SrvConcursoInterno into one list that the
 * getter returns. Set the filter before calling execute.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarConcursoInterno;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.portalrh.filter.FiltroConcurso;
import br.com.ralronex.portalrh.service.SrvConcursoInterno;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandCarregarConcursoInterno")
public class CommandCarregarConcursoInternoImpl implements CommandCarregarConcursoInterno {

    @Resource
    private SrvConcursoInterno service;

    private FiltroConcurso filtro;
    /**
     * Created empty with the JCommander Lists helper and never reassigned, so the getter never
     * yields null. Execute reuses this same instance.
     */
    private List<ConcursoVO> editais = Lists.newArrayList();

    public void execute() throws BaseException {
        // Clearing before adding makes a second execute replace the earlier results instead of
        // appending to them.
        editais.clear();
        editais.addAll(this.service.getConcursoComInscricaoEEditalComArquivo(this.filtro));
    }

    @Override
    public void setFiltro(FiltroConcurso filtro) {
        this.filtro = filtro;
    }

    @Override
    public List<ConcursoVO> getConcursosInternos() {
        return this.editais;
    }
}
