/*
 * Command that saves one topic entity via SrvTopico: set it with setRhTopico, run execute, then
 * read the result with getRhTopico. Prototype scope gives each lookup a fresh instance, so the
 * held entity belongs to one caller.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhTopicoEntity;
import br.com.ralronex.portalrh.command.CommandSalvaRhTopico;
import br.com.ralronex.portalrh.service.SrvTopico;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvaRhTopico")
public class CommandSalvaRhTopicoImpl implements CommandSalvaRhTopico {

    private RhTopicoEntity rhTopico;

    @Resource
    private SrvTopico srvTopico;

    public void execute() throws BaseException {
        // The service result overwrites the input, so the getter afterwards returns what salvar
        // returned rather than the object passed in.
        rhTopico = srvTopico.salvar(rhTopico);
    }

    @Override
    public void setRhTopico(RhTopicoEntity rhTopicoEntity) {
        rhTopico = rhTopicoEntity;
    }

    @Override
    public RhTopicoEntity getRhTopico() {
        return rhTopico;
    }

}
