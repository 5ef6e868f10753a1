/*
 * Command that saves a single scale-member entity via SrvRhEscalaMembro.salvarEscala; the caller
 * sets it with setEscalaMembro and then calls execute. CommandSalvarListaEscalasImpl calls a
 * method of the same name with a list instead.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.portalrh.command.CommandSalvarEscalaMembro;
import br.com.ralronex.portalrh.service.SrvRhEscalaMembro;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarEscalaMembro")
public class CommandSalvarEscalaMembroImpl implements CommandSalvarEscalaMembro {

    @Resource
    private SrvRhEscalaMembro srvEscalaMembro;

    private RhEscalaMembroEntity escalaMembro;

    public void execute() throws BaseException {
        // The entity set earlier is passed as is, and no result is stored back.
        srvEscalaMembro.salvarEscala(escalaMembro);
    }

    @Override
    public void setEscalaMembro(RhEscalaMembroEntity rhEscalaMembroEntity) {
        escalaMembro = rhEscalaMembroEntity;
    }
}
