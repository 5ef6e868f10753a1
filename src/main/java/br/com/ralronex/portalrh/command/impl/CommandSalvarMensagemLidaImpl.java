/*
 * Command that saves a candidate message entity straight through
 * RespositoryConsultasCandidato.saveOrUpdate; setMensagem must come before execute.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhCandidatoMensagensEntity;
import br.com.ralronex.portalrh.command.CommandSalvarMensagemLida;
import br.com.ralronex.portalrh.repository.RespositoryConsultasCandidato;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarMensagemLida")
public class CommandSalvarMensagemLidaImpl implements CommandSalvarMensagemLida {

    /**
     * Stays null until setMensagem is called.
     */
    private RhCandidatoMensagensEntity mensagem;

    @Resource
    private RespositoryConsultasCandidato repository;

    public void execute() throws BaseException {
        // Any field changes must already be on the entity, since execute only forwards it and
        // stores nothing back.
        repository.saveOrUpdate(mensagem);
    }

    @Override
    public void setMensagem(RhCandidatoMensagensEntity mensagem){
        this.mensagem = mensagem;
    }
}
