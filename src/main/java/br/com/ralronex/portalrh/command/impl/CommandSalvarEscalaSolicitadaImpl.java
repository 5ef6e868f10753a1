/*
 * Command that saves a requested vacation-scale entity through SrvRhEscalaFerias.salvarEscala.
 * Prototype scope gives each lookup its own instance, so the entity set by setEscalaSolicitada
 * belongs to one caller until execute runs.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaFeriasSolicitadaEntity;
import br.com.ralronex.portalrh.command.CommandSalvarEscalaSolicitada;
import br.com.ralronex.portalrh.service.SrvRhEscalaFerias;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarEscalaSolicitada")
public class CommandSalvarEscalaSolicitadaImpl implements CommandSalvarEscalaSolicitada {

    @Resource
    private SrvRhEscalaFerias service;

    private RhEscalaFeriasSolicitadaEntity escalaSolicitada;

    public void execute() throws BaseException {
        // Uses the entity exactly as set; calling execute before the setter passes null.
        service.salvarEscala(escalaSolicitada);
    }

    @Override
    public void setEscalaSolicitada(RhEscalaFeriasSolicitadaEntity rhEscalaFeriasSolicitadaEntity) {
        escalaSolicitada = rhEscalaFeriasSolicitadaEntity;
    }
}
