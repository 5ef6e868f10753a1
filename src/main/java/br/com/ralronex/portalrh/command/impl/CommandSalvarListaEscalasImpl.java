/*
 * Command that saves a batch of scale-member entities in one call to
 * SrvRhEscalaMembro.salvarEscala. This is the list overload of the method that
 * CommandSalvarEscalaMembroImpl calls with a single entity.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.portalrh.command.CommandSalvarListaEscalas;
import br.com.ralronex.portalrh.service.SrvRhEscalaMembro;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarListaEscalas")
public class CommandSalvarListaEscalasImpl implements CommandSalvarListaEscalas {

    @Resource
    private SrvRhEscalaMembro srvRhEscalaMembro;

    /**
     * Held by reference, not copied, so later changes to the caller's list are seen by execute.
     */
    private List<RhEscalaMembroEntity> escalas;

    public void execute() throws BaseException {
        srvRhEscalaMembro.salvarEscala(escalas);
    }

    @Override
    public void setEscalas(List<RhEscalaMembroEntity> escalas) {
        this.escalas = escalas;
    }
}
