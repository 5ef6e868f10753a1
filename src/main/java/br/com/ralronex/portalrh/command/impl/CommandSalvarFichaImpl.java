/*
 * Command that passes a member registration form entity to SrvFichaInscricaoMembro.salvarFicha;
 * set the form with setFicha, then call execute.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFichaInscricaoMembroEntity;
import br.com.ralronex.portalrh.command.CommandSalvarFicha;
import br.com.ralronex.portalrh.service.SrvFichaInscricaoMembro;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarFicha")
public class CommandSalvarFichaImpl implements CommandSalvarFicha {

    @Resource
    private SrvFichaInscricaoMembro srvFicha;

    private RhFichaInscricaoMembroEntity ficha;

    public void execute() throws BaseException {
        // No result is kept and there is no getter, so any change the service makes is visible
        // only through the caller's own reference to the entity.
        srvFicha.salvarFicha(ficha);
    }

    @Override
    public void setFicha(RhFichaInscricaoMembroEntity rhFichaInscricaoMembroEntity) {
        ficha = rhFichaInscricaoMembroEntity;
    }
}
