/*
 * Command that asks SrvControleHolerite to create the holerite controls that are not yet
 * registered, scoped by a filter. The caller sets the filter, then calls execute, and nothing
 * comes back.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCriarControlesHoleritesNaoRegistrados;
import br.com.ralronex.portalrh.domain.vo.ControleHoleriteVO;
import br.com.ralronex.portalrh.service.SrvControleHolerite;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Prototype scope gives each lookup its own instance, so a filter set by one caller never leaks
 * into another's run.
 */
@Scope("prototype")
@EloCommand("commandCriarControlesHoleritesNaoRegistrados")
public class CommandCriarControlesHoleritesImpl implements CommandCriarControlesHoleritesNaoRegistrados {

    @Resource
    private SrvControleHolerite srvControleHolerite;

    /**
     * Stays null until setFiltro runs; execute passes it on unchanged.
     */
    private ControleHoleriteVO filtro;

    @Override
    public void execute() throws BaseException {
        srvControleHolerite.criarControleHoleritesNaoRegistrados(this.filtro);
    }

    @Override
    public void setFiltro(ControleHoleriteVO filtro) {
        this.filtro = filtro;
    }
}
