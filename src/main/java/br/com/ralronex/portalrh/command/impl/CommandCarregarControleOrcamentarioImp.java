/*
 * Produces ControleOrcamentarioVO results from a list of FiltroControleOrcamentario through
 * SrvControleOrcamentario. Set the filter list, call execute, then read the results.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarControleOrcamentario;
import br.com.ralronex.portalrh.domain.vo.ControleOrcamentarioVO;
import br.com.ralronex.portalrh.filter.FiltroControleOrcamentario;
import br.com.ralronex.portalrh.service.SrvControleOrcamentario;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarControleOrcamentario")
public class CommandCarregarControleOrcamentarioImp implements CommandCarregarControleOrcamentario {

    @Resource
    private SrvControleOrcamentario srvControleOrcamentario;

    private List<FiltroControleOrcamentario> listFiltros;
    /**
     * Begins as an empty Guava list, so the getter returns empty rather than null before execute.
     * Execute then replaces the reference with the service's list.
     */
    private List<ControleOrcamentarioVO> listControleOrcamentario = Lists.newArrayList();

    public void execute() throws BaseException {
        // The whole filter list goes to the service in a single call, and the list it returns
        // becomes the result unchanged.
        listControleOrcamentario = srvControleOrcamentario.carregarControleOrcamentario(listFiltros);
    }

    @Override
    public void setListFiltros(List<FiltroControleOrcamentario> listFiltros) {
        this.listFiltros = listFiltros;
    }

    @Override
    public List<ControleOrcamentarioVO> getControleOrcamentario() {
        return listControleOrcamentario;
    }
}
