/*
 * Loads the shift requests of one member through the service: set the employee, call execute, then
 * read the list. Prototype scope gives each Spring lookup its own instance, so the input and the
 * result held in fields belong to one caller.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhPlantaoRequerimentoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarRequerimentosMembro;
import br.com.ralronex.portalrh.service.SrvRequerimentoMembro;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarRequerimentosMembro")
public class CommandCarregarRequerimentosMembroImpl implements CommandCarregarRequerimentosMembro {

    @Resource
    private SrvRequerimentoMembro srv;

    private RhFuncionarioEntity matricula;
    /**
     * Starts as an empty list so getRequerimentos returns a list rather than null if called before
     * execute; execute then replaces the reference with whatever the service returned.
     */
    private List<RhPlantaoRequerimentoEntity> requerimentos = Lists.newArrayList();

    public void execute() throws BaseException {
        requerimentos = srv.carregarRequerimentosMembro(matricula);
    }

    @Override
    public List<RhPlantaoRequerimentoEntity> getRequerimentos() {
        return requerimentos;
    }

    @Override
    public void setMatricula(RhFuncionarioEntity matricula) {
        this.matricula = matricula;
    }

}
